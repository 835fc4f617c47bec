package appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.brivozo.common.data.entity.UpdateEntity;

import manager.AppManager;
import update.UpdateAppUtils;

/**
 * Offers a new version on the current screen and downloads it with the system DownloadManager; a
 * forced update cannot be put off.
 */
public class AppUpdateHelper {

    public static void downloadConfig(UpdateEntity entity, boolean forced) {
        // With no current screen, the offer is dropped silently.
        Activity activity = AppManager.getScreenManager().currentActivity();
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + entity.getVersion())
                .setMessage(entity.getUpdateLog())
                .setCancelable(!forced)
                .setPositiveButton("立即更新", (dialog, which) -> download(activity, entity));
        // Only an optional update gets a put-off button; a forced one can also not be dismissed by
        // back or by tapping outside.
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    public static void download(Activity activity, UpdateEntity entity) {
        // Uses UpdateAppUtils.context when it is set, and otherwise the activity's application
        // context.
        Context context = UpdateAppUtils.context != null ? UpdateAppUtils.context : activity.getApplicationContext();
        // The system DownloadManager does the work, and its notification stays after completion.
        // Nothing here installs the file.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(entity.getFile()))
                .setTitle("版本 " + entity.getVersion())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
