/*
 * Checks the app's API key against a remote service and caches the outcome in preferences.
 * checkAuth starts an AuthTask: onPreExecute builds the query from device and package details,
 * doInBackground sends it with sendRequest and times the call, and onPostExecute parses the JSON
 * reply. When no reply came, onPostExecute posts a RetryTask that calls checkAuth again five
 * seconds later. The numeric fields are written on both the background and main threads and are
 * reported together as one beacon event per attempt.
 */
package navi.auth;

import app.navi.util.NaviUtil;
import app.navi.util.PreferenceUtil;
import app.navi.util.StreamUtil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.navi.surport.logutil.TLog;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthChecker {
	/**
	 * Result of the last parsed reply; false until a reply with nav_sdk.enable equal to 1 arrives.
	 */
	private boolean keyValid;

	private StringBuffer query;
	private long startTime;
	private long elapsedTime;
	/**
	 * Beacon values: authResult is 1 after a successful parse and 0 after a failed request,
	 * statusCode is the last non-200 HTTP code (200 if none), networkError is 1 after a timeout,
	 * and errorCode is the server's info.error.
	 */
	private int authResult;
	private int statusCode;
	private int networkError;
	private int errorCode;

	private Context mContext;

	public AuthChecker(Context context) {
		keyValid = false;

		startTime = 0;
		elapsedTime = 0;
		authResult = 1;
		statusCode = 200;
		networkError = 0;
		errorCode = 0;

		// Keeps the application context, so a checker does not hold on to an Activity passed in.
		mContext = context.getApplicationContext();
		query = new StringBuffer(300);
	}

	/**
	 * One check attempt; an AsyncTask instance can execute only once, so every check and retry
	 * creates a new one.
	 */
	class AuthTask extends
	AsyncTask<Void, Integer, String> {
		// outer checker, used by RetryTask to start the check again
		final AuthChecker authChecker = AuthChecker.this;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Clears text left by an earlier attempt so buildQuery does not append a second copy
			// of every parameter.
			if (query.length() != 0) {
				query = new StringBuffer(300);
			}
			buildQuery();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result == null) {
				// A null result means the request failed; RetryTask runs on the main thread after
				// 5000 ms and starts a fresh AuthTask, so attempts repeat until a response is
				// read.
				new Handler(Looper.getMainLooper()).postDelayed(
						new RetryTask(this), 5000L);
			} else {
				parseResponse(result);
			}
		}

		@Override
		protected String doInBackground(Void[] params) {
			startTime = System.currentTimeMillis();
			String response = sendRequest(query);
			elapsedTime = System.currentTimeMillis() - startTime;
			// On failure the event is sent here; on success parseResponse sends it after reading
			// the reply.
			if (response == null) {
				networkError = 0;
				errorCode = 0;
				authResult = 0;
				BeaconHelper.sentSearchEvent(BeaconHelper.BEA_AUTHENT,
						authResult, errorCode, networkError, statusCode,
						elapsedTime, "");
			}
			return response;
		}
	}

	/**
	 * Expects info.error, and when it is 0 also detail.user_id and detail.cfg.nav_sdk with enable
	 * and local_cache_expire. Bad JSON or a missing key is only logged, so no event is sent and
	 * IsKeyValid is not written, while values stored before the failing key, such as UserId, stay
	 * stored.
	 */
	private void parseResponse(String json) {
		if (TextUtils.isEmpty(json)) {
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject infoJson = jsonObject.getJSONObject("info");
			int error = infoJson.getInt("error");
			if (error == 0) {
				JSONObject detailJson = jsonObject.getJSONObject("detail");
				String userId = detailJson.getString("user_id");
				PreferenceUtil.put(mContext, "UserId", userId);

				JSONObject cfgJson = detailJson.getJSONObject("cfg");
				JSONObject navSdkJson = cfgJson.getJSONObject("nav_sdk");
				int keyValidValue = navSdkJson.getInt("enable");
				this.keyValid = (keyValidValue == 1);
				long cacheExpire = navSdkJson.getInt("local_cache_expire");
				PreferenceUtil.put(mContext, "CacheExpire", cacheExpire);
				// EditTime records when this reply was stored, in milliseconds since the epoch,
				// next to the server's expiry value.
				PreferenceUtil.put(mContext, "EditTime",
						System.currentTimeMillis());
				this.authResult = 1;
				this.networkError = 0;
				this.errorCode = 0;
				TLog.i("[navisdk_auth]", 1,
						new StringBuilder().append("KeyValid_cacheExpire:")
						.append(cacheExpire).append(",mIsKeyValid:")
						.append(this.keyValid).toString());
			} else {
				TLog.e("[navisdk_auth]", 1,
						new StringBuilder().append("KeyValid_error:")
						.append(error).toString());
				this.keyValid = false;
				this.errorCode = error;
			}
			TLog.d(
					"[navisdk_auth]",
					1,
					new StringBuilder().append("KeyValid_statusCode:")
					.append(this.statusCode).toString());
			BeaconHelper.sentSearchEvent(BeaconHelper.BEA_AUTHENT,
					this.authResult, this.errorCode, this.networkError,
					this.statusCode, this.elapsedTime, "");
			// Written after both branches, so a nonzero server error stores false.
			PreferenceUtil.put(mContext, "IsKeyValid", keyValid);
		} catch (JSONException e) {
			TLog.e("[navisdk_auth]", 1, e, new Object[0]);
		}
	}

	/**
	 * Returns an empty string when there is no connectivity service or no active network.
	 */
	private String getNetworkType() {
		ConnectivityManager conMgr = (ConnectivityManager) mContext
				.getSystemService("connectivity");
		String netType = "";
		if (conMgr != null) {
			NetworkInfo info = conMgr.getActiveNetworkInfo();
			if (info != null) {
				netType = info.getTypeName();
			}
		} else {
			TLog.e("[navisdk_auth]", 1, "conMgr null");
			netType = "";
		}
		return netType;
	}

	/**
	 * Each group of parameters has its own try block, so a failure drops only that group and the
	 * rest are still appended. If encoding the key fails, the query starts with &output.
	 */
	private void buildQuery() {
		String key = NaviUtil.getApiKey(mContext);
		try {
			String tempKey = key;
			key = URLEncoder.encode(tempKey, "UTF-8");
			query.append("key=");
			query.append(key);
		} catch (Exception e) {
			TLog.e("[navisdk_auth]", 1, e, new Object[0]);
		}
		query.append("&output=json");
		query.append("&pf=android_navi_sdk");
		query.append("&ver=");
		try {
			query.append(URLEncoder.encode("5.2.9.4", "UTF-8"));
		} catch (Exception e) {
			TLog.e("[navisdk_auth]", 1, e, new Object[0]);
		}
		try {
			query.append("&hm=");
			query.append(URLEncoder.encode(Build.MODEL,
					"UTF-8"));
			query.append("&os=");
			query.append(URLEncoder.encode(
					Build.VERSION.RELEASE, "UTF-8"));
			// The SDK level follows the release with no separator, so release 9 on level 28 gives
			// os=928.
			query.append(Build.VERSION.SDK_INT);
			query.append("&pid=");
			query.append(URLEncoder.encode(mContext.getPackageName(),
					"UTF-8"));

			query.append("&nt=");
			query.append(URLEncoder.encode(getNetworkType()));
		} catch (Exception e) {
			TLog.e("[navisdk_auth]", 1, e, new Object[0]);
		}
		query.append("&suid=");
		query.append(TencentNavi.getDeviceId(mContext));
		// ref and psv are appended only when the package label and a non-empty version name could
		// be read.
		String proName = null;
		String proVersion = null;
		try {
			PackageManager pm = mContext.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(
					mContext.getPackageName(), 0);
			proName = packageInfo.applicationInfo.loadLabel(pm)
					.toString();
			String tempProVersion = packageInfo.versionName;
			if (!TextUtils.isEmpty(tempProVersion)) {
				proVersion = tempProVersion;
			}
		} catch (Exception e) {
			TLog.e("[navisdk_auth]", 1, e, new Object[0]);
		}
		if (proName != null) {
			query.append("&ref=");
			try {
				query.append(URLEncoder.encode(proName, "UTF-8"));
			} catch (Exception e) {
				TLog.e("[navisdk_auth]", 1, e, new Object[0]);
			}
		}
		if (proVersion != null) {
			query.append("&psv=");
			try {
				query.append(URLEncoder.encode(proVersion, "UTF-8"));
			} catch (Exception e) {
				TLog.e("[navisdk_auth]", 1, e, new Object[0]);
			}
		}
		try {
			DisplayMetrics dm = mContext.getResources()
					.getDisplayMetrics();
			int dpi = dm.densityDpi;
			int width = dm.widthPixels;
			int height = dm.heightPixels;
			query.append("&dpi=");
			query.append(dpi);
			// Screen size as width*height in pixels, e.g. scrn=1080*1920.
			query.append("&scrn=");
			query.append(width);
			query.append("*");
			query.append(height);
		} catch (Exception e) {
			TLog.e("[navisdk_auth]", 1, e, new Object[0]);
		}
	}

	/**
	 * The task runs asynchronously, so the returned value is the one left by an earlier completed
	 * check, false on the first call.
	 */
	public boolean checkAuth() {
		new AuthTask().execute(new Void[0]);
		return keyValid;
	}

	/**
	 * Returns the body only for HTTP 200, decoded with the platform default charset; any other
	 * code is kept in statusCode, and every failure returns null.
	 */
	private String sendRequest(StringBuffer paramsBuffer) {
		if (paramsBuffer == null) {
			return null;
		}
		try {
			String urlPath = com.tencent.map.search.SearchServerConfig.apiKeyCheckUrl + "?"
					+ paramsBuffer.toString();
			URL url = new URL(urlPath);
			HttpURLConnection con = (HttpURLConnection) url
					.openConnection();
			int responseCode = con.getResponseCode();
			if (responseCode == 200) {
				BufferedInputStream is = new BufferedInputStream(
						con.getInputStream());
				String result = new String(StreamUtil
						.toBytes(is));
				return result;
			}
			this.statusCode = con.getResponseCode();
		} catch (SocketTimeoutException e) {
			TLog.e("[navisdk_auth]", 1, e, new Object[0]);
			// Only a timeout sets networkError; unknown hosts and other errors are only logged.
			this.networkError = 1;
		} catch (UnknownHostException e) {
			TLog.e("[navisdk_auth]", 1, e.toString());
		} catch (Exception e) {
			TLog.e("[navisdk_auth]", 1, e.toString());
		}
		return null;
	}
}
