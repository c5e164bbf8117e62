/*
 * Downloads an APK from a URL passed in the start intent, shows progress in a custom notification,
 * then opens the system installer on the downloaded file. onStartCommand reads the URL, builds the
 * notification and starts DownloadTask, whose background step calls downloadFile. downloadFile
 * checks free space through checkSpace, which also picks the target folder and creates the empty
 * file via prepareApkFile, then streams the body into that file while refreshing the notification.
 * The result code returns to DownloadTask on the main thread, which updates the same notification
 * (id 0) to success or failure and stops the service. The fields are shared state filled in
 * onStartCommand and checkSpace and read by the task through the static accessors.
 */
package app.base.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import cn.talrolor.promotion.R;

import app.support.ResourceUtils;
import app.support.StorageHelper;

public class DownloadService extends Service {

    /**
     * Result codes returned by downloadFile. DownloadTask.onPostExecute compares against the
     * literal values 1, -1 and -2, so changing a value here means changing it there too.
     */
    private static final int RESULT_ERROR = -2;
    private static final int RESULT_NO_SPACE = -1;
    private static final int RESULT_OK = 1;
    /**
     * Binary unit sizes used by formatSize to pick B, KB or MB. Each is a power of two, so
     * GIGABYTE (1,073,741,824) is exact as a float.
     */
    private static final float KILOBYTE = 1024.0F;
    private static final float MEGABYTE = KILOBYTE * KILOBYTE;
    private static final float GIGABYTE = KILOBYTE * KILOBYTE * KILOBYTE;
    /**
     * Every field starts null, and onStartCommand and checkSpace fill them before DownloadTask
     * reads any.
     */
    public DownloadService() {
        this.appName = null;
        this.apkUrl = null;
        this.downloadDir = null;
        this.apkFile = null;
        this.notificationManager = null;
        this.notification = null;
        this.intent = null;
        this.pendingIntent = null;
    }
    /**
     * Download target. It stays null until checkSpace succeeds and prepareApkFile sets it, and
     * downloadFile writes to it only after that.
     */
    private File apkFile;
    private String apkUrl;
    private String appName;
    private File downloadDir;
    private Intent intent;
    private Notification notification;
    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;

    /**
     * These static accessors let DownloadTask read and replace the service's state.
     */
    public static NotificationManager getNotificationManager(DownloadService downloadService) {
        return downloadService.notificationManager;
    }

    public static int downloadApk(DownloadService downloadService, String url) {
        return downloadService.downloadFile(url);
    }

    /**
     * Returns whether size bytes plus 1 MB fit, preferring external app storage over internal, and
     * as a side effect creates the empty apk file in the chosen place. Example: a 10 MB body needs
     * more than 11,534,336 free bytes; if external storage is mounted but has only 8 MB free,
     * internal storage is tried next. When the server sends no length, size is -1 and the
     * requirement drops to 1,048,575 bytes.
     */
    private boolean checkSpace(long size) {
        // keep 1 MB of headroom on top of the download size
        long required = size + 1048576L;
        if (StorageHelper.isExternalStorageMounted()) {

            if (StorageHelper.getExternalFreeSpace(getApplicationContext()) > required) {
                prepareApkFile(true);
                return true;
            } else if (StorageHelper.getInternalFreeSpace() <= required) {
                return false;
            } else {
                prepareApkFile(false);
                return true;
            }
        } else if (StorageHelper.getInternalFreeSpace() <= required) {
            return false;
        } else {
            prepareApkFile(false);
            return true;
        }
    }

    public static PendingIntent getPendingIntent(DownloadService downloadService) {
        return downloadService.pendingIntent;
    }

    public static File getApkFile(DownloadService downloadService) {
        return downloadService.apkFile;
    }

    public static String getApkUrl(DownloadService downloadService) {
        return downloadService.apkUrl;
    }

    public static PendingIntent setPendingIntent(DownloadService downloadService, PendingIntent pendingIntent) {
        downloadService.pendingIntent = pendingIntent;
        return pendingIntent;
    }

    public static String getAppName(DownloadService downloadService) {
        return downloadService.appName;
    }

    /**
     * Percentage with one decimal inside parentheses, e.g. 512 of 2048 gives 25.0 and "(25.0%)". A
     * zero total skips the division and yields "(0.0%)".
     */
    public static String formatProgressPercent(long current, long total) {
        String str = "0.0";
        if (total != 0) {
            str = new DecimalFormat(str).format((((double) current) / ((double) total)) * 100.0d);
        }
        return "(" + str + "%)";
    }

    /**
     * Streams the HTTP body at url into apkFile and returns one of the RESULT_ codes. A non-200
     * status, any thrown exception or a body shorter than the announced length leaves
     * RESULT_ERROR, and a failed space check gives RESULT_NO_SPACE. Runs on the task's background
     * thread, yet updates the notification directly.
     */
    private int downloadFile(String url) {
        HttpURLConnection httpURLConnection = null;
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        int result = RESULT_ERROR;

        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();

            if (httpURLConnection.getResponseCode() == 200) {
                // getContentLength is -1 when the server omits the length. In that case checkSpace
                // asks for less than 1 MB and the final length test always passes.
                long contentLength = (long) httpURLConnection.getContentLength();
                if (!checkSpace(contentLength)) {
                    result = RESULT_NO_SPACE;
                } else {
                    inputStream = httpURLConnection.getInputStream();
                    if (inputStream != null) {
                        // Append mode is false, so the stream truncates the file and no bytes from
                        // an earlier run remain.
                        fileOutputStream = new FileOutputStream(this.apkFile, false);
                        byte[] buffer = new byte[4096];
                        long totalRead = 0L;
                        int nextPercent = 0;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            totalRead += read;
                            // refresh the notification about every 5 percent
                            if (nextPercent == 0 || ((int) ((totalRead * 100) / contentLength)) >= nextPercent) {
                                nextPercent += 5;

                                // Only the speed text changes; re-posting id 0 replaces the
                                // notification already shown.
                                this.notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(totalRead, contentLength));
                                this.notificationManager.notify(0, this.notification);
                            }
                        }
                        fileOutputStream.flush();
                        // A body shorter than contentLength, such as one cut off by a dropped
                        // connection, keeps RESULT_ERROR.
                        if (totalRead >= contentLength) {
                            result = RESULT_OK;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the output file first, then the input stream, then the connection; if one
            // close throws, the later ones in this try are skipped.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Notification getNotification(DownloadService downloadService) {
        return downloadService.notification;
    }

    /**
     * Joins both sizes and the percentage, e.g. 1536 of 3072 bytes gives "1.5KB/3.0KB (50.0%)".
     */
    public static String formatProgress(long current, long total) {
        return new StringBuffer().append(formatSize(current)).append("/").append(formatSize(total)).append(" ").append(formatProgressPercent(current, total)).toString();
    }

    /**
     * Sets downloadDir and apkFile and leaves an empty file named after appName with an .apk
     * suffix. External storage uses a fixed subfolder of the app's Downloads files directory;
     * otherwise the app's internal files directory is used directly. appName must already be set
     * by onStartCommand, or the name becomes null.apk.
     */
    private void prepareApkFile(boolean insExternalAvailable) {
        String str = "daren";
        if (insExternalAvailable) {
            this.downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), str);
        } else {
            this.downloadDir = getFilesDir();
        }
        this.apkFile = new File(this.downloadDir.getPath(), this.appName + ".apk");
        // The folder is created before createNewFile, because creating a file inside a missing
        // folder fails.
        if (!this.downloadDir.exists()) {
            this.downloadDir.mkdirs();
        }
        if (!this.apkFile.exists()) {
            try {
                this.apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // An existing file is deleted and recreated, so each download starts from an empty
            // file.
            this.apkFile.delete();
            try {
                this.apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a builder bound to a channel whose id is the package name and whose name is the app
     * name. On API 26+ the channel is created at high importance (4) with lights, vibration and
     * sound off and hidden on the lock screen (-1 is VISIBILITY_SECRET), inside a group with the
     * same id. Creation is skipped when the manager is null. Below API 26, NotificationCompat
     * ignores the channel id.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String packageName = context.getPackageName();
        String channelName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(packageName, channelName, 4);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(-1);
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(packageName, channelName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                notificationChannel.setGroup(notificationChannelGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // setOngoing keeps the progress notification from being swiped away while the download
        // runs.
        return new NotificationCompat.Builder(context, packageName).setAutoCancel(true).setOngoing(true).setVibrate(new long[]{0}).setSound(null);
    }

    /**
     * Formats with one decimal in the largest fitting unit: 512 gives "512.0B", 1536 gives
     * "1.5KB", and 5,242,880 gives "5.0MB". Negative values and sizes of a gigabyte or more fall
     * through to an empty string.
     */
    public static String formatSize(long bytes) {
        if (bytes >= 0 && ((float) bytes) < KILOBYTE) {
            return (((double) Math.round(((float) bytes) * 10.0f)) / 10.0d) + "B";
        }
        float f = (float) bytes;
        if (f >= KILOBYTE && f < MEGABYTE) {
            return (((double) Math.round((f / KILOBYTE) * 10.0f)) / 10.0d) + "KB";
        }
        if (f >= MEGABYTE && f < GIGABYTE) {
            return (((double) Math.round((f / MEGABYTE) * 10.0f)) / 10.0d) + "MB";
        }
        return "";
    }

    /**
     * The service is started, not bound, so returning null rejects binding.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reads the download URL from the "appurl" extra, posts the initial progress notification
     * under id 0, and starts DownloadTask as the last step. Any exception, including one from a
     * null intent, is logged and stops the service. START_REDELIVER_INTENT asks the system to
     * restart the service with the same intent if it is killed before stopSelf.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bitmap bitmap;
        int mipmapId;
        int layout;
        RemoteViews remoteViews;
        NotificationCompat.Builder createNotificationBuilder;
        try {
            // appName must be set before checkSpace runs, because prepareApkFile builds the file
            // name from it.
            this.appName = getResources().getString(R.string.app_name);
            this.apkUrl = intent.getStringExtra("appurl");

            this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mipmapId = ResourceUtils.getMipmapId(getApplicationContext(), "ic_launcher");
            bitmap = ResourceUtils.loadIconBitmap(getApplication(), "ic_launcher");
            layout = R.layout.qfq_download_notification;
            remoteViews = new RemoteViews(getPackageName(), layout);
            remoteViews.setImageViewBitmap(R.id.imageIv, bitmap);
            createNotificationBuilder = createNotificationBuilder(this, this.notificationManager);
            createNotificationBuilder.setSmallIcon(mipmapId).setLargeIcon(bitmap).setContent(remoteViews).setDefaults(8);
            this.notification = createNotificationBuilder.build();
            this.notification.icon = mipmapId;
            this.notification.tickerText = "正在下载 " + this.appName;
            this.notification.when = System.currentTimeMillis();
            this.intent = new Intent();
            this.intent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            this.pendingIntent = PendingIntent.getActivity(this, 0, this.intent, 0);
            this.notification.contentIntent = this.pendingIntent;
            this.pendingIntent.cancel();
            this.notification.contentView = remoteViews;
            this.notification.contentView.setTextViewText(R.id.download_notice_namme_tv, this.appName + " 正在下载");
            // The speed text starts at a zero placeholder that downloadFile overwrites on its
            // first chunk.
            this.notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
            this.notificationManager.notify(0, this.notification);
            createNotificationBuilder.build();
            // Starts the download off the main thread. The task reads apkUrl when it runs, not
            // when it is created.
            new DownloadTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Runs downloadFile in the background and then, on the main thread, turns its result code into
     * the final notification state. Each of the three branches posts id 0 again with the
     * auto-cancel flag and stops the service.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {
        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == 1) {
                // Sets the file to mode 644, readable by every user; if exec throws, the error is
                // only logged.
                String command = "chmod 644 " + DownloadService.getApkFile(DownloadService.this).getPath();
                try {
                    Runtime.getRuntime().exec(command);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri fromFile;
                if (Build.VERSION.SDK_INT >= 24) {
                    fromFile = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(),
                            DownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider",
                            DownloadService.getApkFile(DownloadService.this));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    fromFile = Uri.fromFile(DownloadService.getApkFile(DownloadService.this));
                }

                // NEW_TASK is required because the activity is started from a Service context, not
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(fromFile, "application/vnd.android.package-archive");
                // The new PendingIntent replaces the content intent, so tapping the finished
                // notification opens the installer again.
                DownloadService.setPendingIntent(DownloadService.this, PendingIntent.getActivity(DownloadService.this, 0, intent, 0));
                DownloadService.getNotification(DownloadService.this).contentIntent = DownloadService.getPendingIntent(DownloadService.this);
                DownloadService.getNotification(DownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");

                DownloadService.getNotification(DownloadService.this).tickerText = DownloadService.getAppName(DownloadService.this)+"下载完成";
                DownloadService.getNotification(DownloadService.this).when = System.currentTimeMillis();

                // 16 is Notification.FLAG_AUTO_CANCEL, so tapping the notification dismisses it.
                DownloadService.getNotification(DownloadService.this).flags |= 16;

                DownloadService.getNotificationManager(DownloadService.this).notify(0, DownloadService.getNotification(DownloadService.this));
                // The installer opens right away, without waiting for a tap.
                DownloadService.this.startActivity(intent);
                DownloadService.this.stopSelf();
            } else if (result == -1) {

                // RESULT_NO_SPACE sets a failure ticker and an out-of-space message; the content
                // intent set in onStartCommand stays unchanged.
                DownloadService.getNotification(DownloadService.this).tickerText = DownloadService.getAppName(DownloadService.this)+"下载失败";
                DownloadService.getNotification(DownloadService.this).when = System.currentTimeMillis();
                DownloadService.getNotification(DownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                DownloadService.getNotification(DownloadService.this).flags |= 16;
                DownloadService.getNotificationManager(DownloadService.this).notify(0, DownloadService.getNotification(DownloadService.this));
                DownloadService.this.stopSelf();
            } else if (result == -2) {
                // RESULT_ERROR covers bad status codes, exceptions and short bodies alike, so the
                // shown text cannot tell them apart.
                DownloadService.getNotification(DownloadService.this).tickerText = DownloadService.getAppName(DownloadService.this)+"下载失败";
                DownloadService.getNotification(DownloadService.this).when = System.currentTimeMillis();

                DownloadService.getNotification(DownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                DownloadService.getNotification(DownloadService.this).flags |= 16;

                DownloadService.getNotificationManager(DownloadService.this).notify(0, DownloadService.getNotification(DownloadService.this));
                DownloadService.this.stopSelf();
            }
        }

        @Override
        public Integer doInBackground(Void... params) {
            return DownloadService.downloadApk(DownloadService.this, DownloadService.getApkUrl(DownloadService.this));
        }
    }
}
