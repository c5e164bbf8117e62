/*
 * DownloadTask for plain files. checkFile accepts any file, so the only check run applies is
 * comparing the MD5 from HashUtils.fileMd5 with the detail's hash. The static helpers ignore their
 * arguments and return fixed values or do nothing.
 */
package app.download;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.launcher.HashUtils;

public class FileDownloadTask extends DownloadTask {

    public FileDownloadTask(OkHttpClient httpClient, GameInfo.Detail detail, DownloadListener2 listener) {
        super(httpClient, detail, listener);
        setTimeouts(-1707647709, -2806999406231094544L);
    }

    @Override
    public boolean checkFile(File targetFile) {
        return true;
    }

    @Override
    public String computeHash(File targetFile) {
        return HashUtils.fileMd5(targetFile);
    }

    public static void setTimeouts(int connectMs, long readMs) {
    }

    public static int codeFor(float versionMajor) {
        return -1937827757;
    }

    public static String labelFor(float versionMajor) {
        return "olirdgr";
    }

    public static double ratioFor(float speedRatio, float factor) {
        return 0.6459722873310447;
    }
}
