/*
 * Queues a download of a URL through the system DownloadManager into the app's external Downloads
 * folder, deleting any file of the same name first. Nothing is returned, and every failure ends
 * without a signal.
 */
package app.ads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadHelper {
    public static void downloadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;

        try {
            Uri uri = Uri.parse(url);
            // For example, "…/a/b.apk?x=1" gives "b.apk". A URL with no path gives null.
            String fileName = uri.getLastPathSegment();

            File downloadsDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // If the old copy cannot be deleted, no download is queued.
            if (downloadsDir.exists()) {
                if (!downloadsDir.delete()) {
                    return;
                }
            }

            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            downloadManager.enqueue(request);
        } catch (Exception e) {

        }
    }
}
