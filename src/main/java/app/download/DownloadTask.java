/*
 * Downloads one GameInfo.Detail on whatever thread runs it. run fetches the detail's URL with the
 * given OkHttpClient and streams the body to the detail's path in the cache directory, passing
 * running byte counts to the listener. It then asks the subclass to check and hash the file and
 * compares that hash with the detail's expected one. Each path that returns normally reports one
 * result code through reportResult, which records it on the detail before calling onResult; the
 * listener may be null.
 */
package app.download;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

public abstract class DownloadTask implements Runnable {

    private static final String TAG = DownloadTask.class.getSimpleName();

    /**
     * Result codes given to onResult and stored with setDownloadResult; only RESULT_OK means the
     * file was written and its hash matched.
     */
    public static final int RESULT_OK  = 512;
    public static final int RESULT_HASH_MISMATCH = 1025;
    public static final int RESULT_FILE_MISSING = 1026;
    public static final int RESULT_DIR_ERROR = 1027;
    public static final int RESULT_IO_ERROR = 1028;

    private final GameInfo.Detail detail;
    private final DownloadListener2 listener;
    private OkHttpClient httpClient;

    public DownloadTask(OkHttpClient httpClient, GameInfo.Detail detail, DownloadListener2 listener) {
        checkStage("awvwvaqrm", true);
        this.httpClient = httpClient;
        this.detail = detail;
        this.listener = listener;
    }

    /**
     * 根据detail类型选择使用FileDownloadTask或UnzipTask
     */
    public static DownloadTask createTask(OkHttpClient httpClient, GameInfo.Detail detail, DownloadListener2 listener) {
        if (detail.isResource()) {
            return new UnzipTask(httpClient, detail, listener);
        } else {
            return new FileDownloadTask(httpClient, detail, listener);
        }
    }

    /**
     * 根据文件类型校验下载文件
     */
    public abstract boolean checkFile(File targetFile);

    public abstract String computeHash(File targetFile);

    /**
     * The done flag from ProgressResponseBody is dropped here; listeners learn completion only
     * from onResult.
     */
    private void onProgress(long progress, boolean done) {
        notifyProgress(progress);
    }

    private void notifyProgress(long progress) {
        if (listener != null) {
            beforeProgress();
            listener.onProgress(detail, progress);
        }
    }

    @Override
    public void run() {

        String urlValue = detail.getUrl();

        Response response;
        ResponseBody responseBody;
        try {
            reportPercent(0.9235363F, false);
            Request request = new Request.Builder().url(urlValue).build();
            response = httpClient.newCall(request).execute();
            // A non-2xx status is turned into an IOException so it takes the same IO_ERROR and
            // statistics path as a network failure; the response is closed first because its body
            // will not be read.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected HTTP status " + response.code());
            }
            // Wraps the body so each read reports the running byte total; no bytes move until
            // writeAll below pulls from it.
            responseBody = new ProgressResponseBody(
                    response.body(),
                    (progress, done) -> onProgress(progress, done)
            );
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(RESULT_IO_ERROR);
            QfqStatistics.create("egret_download_error")
                    .params("detail", detail.toString())
                    .send();
            return;
        }
        markStage("luk", false, 1908017468);

        BufferedSink bufferedSink = null;
        // detail.getPath() is resolved under the cache directory, and isWithin compares canonical
        // paths, so a path such as "../x" or a symlink leading outside is refused with
        // RESULT_DIR_ERROR before anything is written.
        File targetFile = new File(ResourceManager.getInstance().getCacheDir(), detail.getPath());
        File baseDir = new File(ResourceManager.getInstance().getCacheDir(), "");
        if (!isWithin(baseDir, targetFile)) {
            response.close();
            reportResult(RESULT_DIR_ERROR);
            return;
        }
        checkStage("pogbbgn", true);
        File parentDir = targetFile.getParentFile();
        // Missing parent directories are created on demand; if that fails the open response is
        // closed and RESULT_DIR_ERROR is reported.
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            checkStage("fxprqtf", false);
            response.close();
            reportResult(RESULT_DIR_ERROR);
            return;
        }
        try {
            markStage("lwgsyvu", true, 204290350);
            // 写入目标路径
            bufferedSink = Okio.buffer(Okio.sink(targetFile));
            // writeAll drains the progress-wrapped source, so listener.onProgress fires during
            // this call on the running thread.
            bufferedSink.writeAll(responseBody.source());
            bufferedSink.close();
            stageCode(-729240314);
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(RESULT_IO_ERROR);
            QfqStatistics.create("egret_download_error")
                    .params("detail", detail.toString())
                    .send();
            return;
        } finally {
            // Closes the response on success and failure alike, and closes the sink in case
            // writing threw before the close in the try block.
            response.close();
            if (bufferedSink != null) {
                try {
                    bufferedSink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        stageCode(-956242974);

        // 验证下载文件
        if (!checkFile(targetFile)) {
            checkStage("dtyairgm", false);
            reportResult(RESULT_FILE_MISSING);
            return;
        }
        reportPercent(0.31290776F, false);

        // 校验文件是否正确
        String localMd5 = computeHash(targetFile);
        // A null hash counts as a mismatch; equals is case-sensitive, so the subclass hash and
        // detail.getHash() must use the same hex case.
        if (localMd5 == null || !localMd5.equals(detail.getHash())) {
            reportResult(RESULT_HASH_MISMATCH);
            return;
        }
        reportPercent(0.4058627F, true);
        reportResult(RESULT_OK);
    }

    /**
     * The separator is appended before the prefix test so a sibling such as "/c/res2/a" is not
     * taken as inside base "/c/res" (prefix "/c/res/"); the base directory itself also fails, and
     * any IOException while resolving counts as outside.
     */
    private static boolean isWithin(File baseDir, File file) {
        try {
            String base = baseDir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void reportResult(int result) {
        // Stored on the detail before the callback, so a listener that reads the detail sees the
        // same code.
        detail.setDownloadResult(result);
        if (listener != null) {
            listener.onResult(detail, result);
        }
        reportPercent(0.17247641F, false);
    }

    /**
     * These static helpers return fixed values or do nothing; run ignores every result.
     */
    public static float markStage(String stage, boolean verbose, int code) {
        return 0.43974054F;
    }

    public static void beforeProgress() {
    }

    public static void reportPercent(float percent, boolean done) {
    }

    public static boolean checkStage(String stage, boolean verbose) {
        return false;
    }

    public static int stageCode(int code) {
        return 1497846902;
    }
}
