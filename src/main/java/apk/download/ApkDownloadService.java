/*
 * Downloads an APK described by a DownloadTaskInfo through the system DownloadManager into the
 * app's external downloads directory, then renames it from a temporary name and hands it to an
 * installer. Each start intent carries a task. The service either reuses a file already at the
 * final path or enqueues a request that writes to "<name>.apk.tmp", and it registers a receiver
 * for completion. When the task's disAutoInstall is not positive, a content observer starts a
 * two-second poll whose byte counts pass through the handler and are broadcast locally as a
 * percentage. The downloadId, apkFile, tmpFile and apkInfo fields are shared between the start
 * path and the completion receiver, so they reflect the latest start.
 */
package apk.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ad.model.info.DownloadTaskInfo;

import app.ads.AdSdkUtils;
import app.ads.JsonUtils;
import app.ads.ReceiverCompat;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ApkDownloadService extends Service {

    private DownloadManager downloadManager;
    public static final String ACTION_DOWNLOAD = "qufenqian.sdk.ad:action_download";

    /**
     * Id returned by enqueue; progress queries filter by it, and the completion receiver matches
     * broadcasts against it.
     */
    private long downloadId;
    private static final String TAG = ApkDownloadService.class.getSimpleName();
    private DownloadTaskInfo apkInfo;
    private LocalBroadcastManager localBroadcastManager;
    public static final String EXTRA_APK_INFO = "download_apk_info";
    private BroadcastReceiver downloadReceiver;
    private DownloadObserver downloadObserver;
    public static final int MSG_PROGRESS = 1;
    private ScheduledExecutorService scheduler;
    /**
     * Final path "<pkName>.apk"; the download writes to tmpFile and is renamed here only after
     * DownloadManager reports completion.
     */
    private File apkFile;
    private File tmpFile;
    private ScheduledFuture progressFuture;
    /**
     * Created on the service's main thread, so progress computed on the scheduler thread is
     * applied and broadcast here.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 is bytes so far and arg2 is total bytes; the -1 defaults from
            // queryDownloadProgress, or a total of 0 before the size is known, are skipped so the
            // division never runs on zero.
            if (msg.arg1 < 0 || msg.arg2 <= 0) {
                return;
            }
            // Float division then truncation: 3,000,000 of 4,000,000 bytes gives 0.75 * 100 = 75.
            apkInfo.progress = (int) ((float) msg.arg1 / msg.arg2 * 100);
            broadcastApkInfo(apkInfo);
        }
    };
    /**
     * Runs on the scheduler thread, which is why its result is passed to the handler rather than
     * broadcast directly.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the observer, receiver and polling, so no callbacks reach the service after it
        // stops.
        unregisterDownloadObserver();
        unregisterDownloadReceiver();
        stopProgressUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            // The task is replaced on every start, so a later start overwrites the state the
            // completion receiver of an earlier download reads.
            apkInfo = (DownloadTaskInfo) intent.getParcelableExtra(EXTRA_APK_INFO);
            switch (action) {
                case ACTION_DOWNLOAD:
                    // A positive disAutoInstall means a background download that only fetches when
                    // no valid APK exists and never installs; otherwise prepareDownload may
                    // install at once.
                    if (apkInfo != null && apkInfo.disAutoInstall > 0) {
                        redownloadIfMissing();
                    } else {
                        prepareDownload();
                    }
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void prepareDownload() {
        String downloadApkUrl = apkInfo.pkUrl;
        if (JsonUtils.isBlankText(apkInfo.pkName)) {
            int fileNameLastIndex = downloadApkUrl.lastIndexOf("/");
            int fileNameFirstIndex = downloadApkUrl.lastIndexOf(".");
            if (fileNameFirstIndex <= fileNameLastIndex) {
                fileNameFirstIndex = downloadApkUrl.length();
            }
            String name = downloadApkUrl.substring(fileNameLastIndex + 1, fileNameFirstIndex);
            apkInfo.pkName = name;
        }

        apkFile = downloadFile(".apk");
        tmpFile = downloadFile(".apk.tmp");
        // A name that escapes the directory ends the start with no download and no broadcast.
        if (apkFile == null || tmpFile == null) {
            return;
        }
        // When installApk succeeds on a file already at the final path, the download is skipped
        // and 100 is broadcast at once.
        if (AdSdkUtils.installApk(getApplicationContext(), apkFile.getAbsolutePath(), null)) {
            registerDownloadReceiver();
            apkInfo.progress = 100;
            broadcastApkInfo(apkInfo);
            return;
        }
        enqueueDownload(downloadApkUrl);
    }

    /**
     * Builds dir/<pkName><suffix> and returns null when its canonical path is not strictly inside
     * the canonical downloads directory, so a name containing "../" that resolves elsewhere is
     * rejected; an IOException also yields null.
     */
    private File downloadFile(String suffix) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, apkInfo.pkName + suffix);
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            if (!file.getCanonicalPath().startsWith(base + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    private void enqueueDownload(String downloadApkUrl) {
        // 初始化 DownloadManager
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        // 创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadApkUrl));
        // Limited to mobile and Wi-Fi, with roaming disallowed below.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        if (apkInfo.disAutoInstall > 0) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        } else {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // The old observer and scheduler are released first because the DownloadObserver
            // constructor replaces the scheduler field.
            unregisterDownloadObserver();
            stopProgressUpdates();
            downloadObserver = new DownloadObserver();
            registerDownloadObserver();
        }
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        // Written to the temporary file; the completion receiver renames it to apkFile.
        request.setDestinationUri(Uri.fromFile(tmpFile));
        //意图安装
        request.setMimeType("application/vnd.android.package-archive");
        // 开始下载
        downloadId = downloadManager.enqueue(request);
        //检测安装
        registerDownloadReceiver();
    }


    /**
     * 进度查询任务
     */
    public class DownloadObserver extends ContentObserver {

        /**
         * Each observer gets a fresh single-thread scheduler, since stopProgressUpdates shuts the
         * previous one down and a shut-down executor cannot be reused.
         */
        public DownloadObserver() {
            super(handler);
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            // Called on the handler's thread when the downloads provider reports a change; once
            // stopProgressUpdates has shut the scheduler down, no polling is scheduled.
            if (!scheduler.isShutdown()) {
                //2秒1次
                progressFuture = scheduler.scheduleAtFixedRate(progressRunnable, 0, 2, TimeUnit.SECONDS);
            }
        }
    }


    public class DownloadCompleteReceiver extends BroadcastReceiver {

        /**
         * Only registerDownloadReceiver creates instances.
         */
        private DownloadCompleteReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1, which the check below rejects along with ids of other
            // downloads.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            String action = intent.getAction();
            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    if (ApkDownloadService.this.downloadId == downloadId && downloadId != -1) {
                        // downloadManager is null until enqueueDownload has run, so a receiver
                        // registered only by the reuse path in prepareDownload does nothing.
                        if (downloadManager != null) {
                            stopProgressUpdates();
                            if (ApkDownloadService.this.apkInfo != null && ApkDownloadService.this.apkInfo.disAutoInstall > 0) {
                                // Background downloads are only renamed: no progress broadcast and
                                // no install.
                                tmpFile.renameTo(apkFile);
                            } else {
                                //100%
                                apkInfo.progress = 100;
                                // 100 is broadcast before the rename and install, so listeners see
                                // completion even if installation does not start.
                                broadcastApkInfo(apkInfo);
                                tmpFile.renameTo(apkFile);
                                AdSdkUtils.installApk(getApplicationContext(), apkFile.getAbsolutePath(), null);
                            }
                        }
                    }
                    break;
            }
        }
    }

    private void registerDownloadReceiver() {
        // Any previous receiver is removed first so at most one is registered.
        unregisterDownloadReceiver();
        //接收broadcast
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver();
        downloadReceiver = downloadCompleteReceiver;
        ReceiverCompat.registerReceiver(this, downloadCompleteReceiver, intentFilter, false);
    }

    /**
     * 广播进度
     */
    private void broadcastApkInfo(DownloadTaskInfo apkInfo) {
        Intent intent = new Intent();
        // Listeners match this action and read the task back from EXTRA_APK_INFO.
        intent.setAction("qufenqian.sdk.ad:action_download_broad_cast");
        intent.putExtra(EXTRA_APK_INFO, apkInfo);
        localBroadcastManager.sendBroadcast(intent);
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            // Cleared so a later call, such as from onDestroy, does not unregister the same
            // receiver twice.
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    private void unregisterDownloadObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    private void registerDownloadObserver() {
        if (downloadObserver != null) {
            // With notifyForDescendants false, only changes reported on this exact URI call
            // onChange.
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, downloadObserver);
        }
    }

    private void stopProgressUpdates() {
        // cancel(true) interrupts a poll in progress, and shutdown stops further scheduling, which
        // onChange checks.
        if (scheduler != null && !scheduler.isShutdown()) {
            if (progressFuture != null && !progressFuture.isCancelled()) {
                progressFuture.cancel(true);
            }
            scheduler.shutdown();
        }
        if (handler != null) {
            // Pending progress messages are dropped so a stale percentage cannot follow the final
            // 100.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Entry point for callers; the task travels as a parcelable extra and is read back in
     * onStartCommand.
     */
    public static void startDownload(Context context, DownloadTaskInfo apkInfo) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.setAction(ApkDownloadService.ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_APK_INFO, apkInfo);
        context.startService(intent);
    }

    private void redownloadIfMissing() {
        String downloadApkUrl = apkInfo.pkUrl;
        apkFile = downloadFile(".apk");
        if (apkFile == null) {
            return;
        }
        // An existing valid APK ends the background start with nothing downloaded or broadcast.
        if (AdSdkUtils.isValidApkFile(apkFile.getAbsolutePath())) {
            return;
        }

        tmpFile = downloadFile(".apk.tmp");
        if (tmpFile == null) {
            return;
        }
        enqueueDownload(downloadApkUrl);
    }

    //-----------------------------进度部分------------------------
    private void updateProgress() {
        int[] downloadProgress = queryDownloadProgress(downloadId);
        // The array holds bytes so far, total and status, sent as arg1, arg2 and obj; the handler
        // does not read the status.
        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, downloadProgress[0], downloadProgress[1], downloadProgress[2]));
    }

    private int[] queryDownloadProgress(long mDownloadId) {
        // The -1 defaults remain when the cursor is empty, and the handler then discards the
        // message.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bytesAndStatus;
    }
}
