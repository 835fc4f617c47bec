/*
 * Receives the outcome for a URL: the downloaded bytes, a cancellation, or a failure.
 */
package app.download;

public interface DownloadCallback {
    void onDownloaded(String url, byte[] data);

    void onCancelled(String url);

    void onFail(String url);
}
