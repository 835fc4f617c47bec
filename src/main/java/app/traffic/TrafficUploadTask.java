/*
 * Posts a prepared byte body to a URL on an AsyncTask background thread through HttpUtil2, logs
 * once the call returns, and prints and discards any exception; it produces no result for
 * onPostExecute.
 */
package app.traffic;

import android.os.AsyncTask;

import app.navi.util.HttpUtil2;

import com.tencent.navi.surport.logutil.TLog;

class TrafficUploadTask extends AsyncTask<Void, Void, Void> {
    final TrafficTracker tracker;
    final String url;
    final byte[] body;

    TrafficUploadTask(TrafficTracker trafficTracker, String url, byte[] body) {
        this.tracker = trafficTracker;
        this.url = url;
        this.body = body;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            HttpUtil2.doHttpPost(this.url, null, this.body);
            // Reached only when doHttpPost returns without throwing; the response itself is not
            // read.
            TLog.e("[navisdk_traffic]", 4, "traffic response on stop navi!");
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
