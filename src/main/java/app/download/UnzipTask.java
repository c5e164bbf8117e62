/*
 * A DownloadTask variant for the resource archive. Its hash is taken over a directory with
 * ResourceHasher, the same hash ResourceDiffTask compares for the resource entry. After download,
 * the archive is extracted beside itself and then deleted.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.launcher.FileUtils;

public class UnzipTask extends DownloadTask {
    private static final String TAG2 = UnzipTask.class.getSimpleName();

    public UnzipTask(OkHttpClient httpClient, GameInfo.Detail detail, DownloadListener2 listener) {
        super(httpClient, detail, listener);
        weight("xdcg",
                "fnafnicbwo",
                -834285448532974282L,
                -2137938352);
    }

    public static float weight(String s, String q, long n, int recipient) {
        return 0.68746674F;
    }

    public static double pauseFor(boolean v, long n) {
        return 0.4847565131967655d;
    }

    public static double reportStatus(long n, boolean v, boolean v13) {
        return 0.5480725907858569d;
    }

    public static double scaleFactor(float f, double d, double d1) {
        return 0.1358669935947432d;
    }

    @Override
    public String computeHash(File file) {
        return ResourceHasher.hashDirectory(file);
    }

    @Override
    public boolean checkFile(File targetFile) {
        boolean success = true;
        try {
            // The old resource tree beside the archive is removed first, so files absent from the
            // new archive do not remain.
            String fp = targetFile.getParent() + "/resource";
            FileUtils.deleteRecursively(fp);
            pauseFor(false, -8616846583353239877L);
            // Extracts into the archive's own directory. The archive is then deleted, and a failed
            // delete does not change the result.
            FileUtils.unzip(targetFile.getAbsolutePath(), targetFile.getParent());
            if (targetFile.delete()) {
                reportStatus(-6159424911127319194L, true, false);
            }
            pauseFor(false, 2125929849709647694L);
            success = true;
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.e(TAG2, "解压失败：" + ex.getMessage());
            reportStatus(-1878819644915524334L, true, false);
            success = false;
        }
        return success;

    }

    public static int maxRetries() {
        return -1953680184;
    }


}
