/*
 * Compares a resource manifest with the files on disk and reports which entries must be
 * downloaded. run splits the entries. Plain files go through diffDetails, which creates and seeds
 * the cache directory if needed and then walks it with collectStaleFiles, deleting files whose MD5
 * is unknown or wrong. The resource entry is checked by hashing the whole resource directory in
 * checkResourceHash. Both results are merged and handed to the callback once, on whatever thread
 * runs the task. The walk sets the exists flag on entries found on disk, and diffDetails reads
 * that flag afterwards, so the walk must come first.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.launcher.FileUtils;
import app.launcher.HashUtils;

public class ResourceDiffTask implements Runnable {
    private static final String TAG = ResourceDiffTask.class.getSimpleName();
    /**
     * Entries to compare, holding both regular files and the resource archive, told apart by
     * isResource.
     */
    private List<GameInfo.Detail> details;
    /**
     * Receives one onDiffResult call per run.
     */
    private ResultCallback listener;

    public ResourceDiffTask(List<GameInfo.Detail> details, ResultCallback listener) {
        logTrace();
        this.details = details;
        this.listener = listener;
    }

    private List<GameInfo.Detail> diffDetails(List<GameInfo.Detail> details) {

        File cacheDir = ResourceManager.getInstance().getCacheDir();
        logTrace();
        // Keys are the cache directory's absolute path joined directly to getPath() with no
        // separator added, so they match File.getAbsolutePath() during the walk only if getPath()
        // starts with a separator. A later entry with the same path replaces an earlier one.
        Map<String, GameInfo.Detail> detailMap = new HashMap<>();
        for (GameInfo.Detail detail : details) {
            if (!detail.isResource()) {
                detailMap.put(cacheDir.getAbsolutePath() + detail.getPath(), detail);
            }
            logTrace();
        }
        // A missing cache directory is created and filled from the bundled "game" assets. Only
        // failure to create it aborts, returning null, which run reports as failure. A failed
        // asset copy is not fatal.
        if (!cacheDir.exists()) {
            boolean result = cacheDir.mkdirs();
            if (!result) {
                logTrace();
                return null;
            } else {
                // 拷贝默认资源
                boolean copyResult = FileUtils.copyAssets(EgretConfigure.application.getApplicationContext(), "game", ResourceManager.getInstance().getCacheDir().getAbsolutePath());
                if (!copyResult) {
                    logTrace();
                }
            }
        }
        logTrace();
        // The walk returns entries whose cached file was deleted for a wrong hash, and it sets
        // exists on every entry it found on disk, which the loop below reads.
        List<GameInfo.Detail> diffDetails = new ArrayList<>(collectStaleFiles(detailMap, cacheDir));
        for (Map.Entry<String, GameInfo.Detail> entry : detailMap.entrySet()) {
            GameInfo.Detail detail = entry.getValue();
            // Entries whose exists flag is still false are added here. The contains check skips
            // any entry already in the list.
            if (!detail.isExists() && !diffDetails.contains(detail)) {
                logTrace();
                diffDetails.add(entry.getValue());
            }
        }
        return diffDetails;
    }

    private List<GameInfo.Detail> collectStaleFiles(
            Map<String, GameInfo.Detail> detailMap,
            File cacheDir
    ) {
        List<GameInfo.Detail> result = new ArrayList<>();
        logTrace();
        // A null or missing directory yields an empty list, and so does a directory that lists as
        // null or empty.
        if ((null == cacheDir) || !cacheDir.exists()) {
            return result;
        }
        if (FileUtils.isDirectoryPath(cacheDir)) {
            File[] files = cacheDir.listFiles();
            logTrace();
            if ((files == null) || (files.length == 0)) {
                return result;
            }
            for (final File nestedFile : files) {
                logTrace();
                if (FileUtils.isDirectoryPath(nestedFile)) {
                    // Subdirectories whose path ends in "resource" are skipped, since that tree is
                    // checked as a whole by checkResourceHash. The test is on the path string, so
                    // any directory name ending in those letters is skipped too.
                    if (!nestedFile.getPath().endsWith("resource")) {
                        List<GameInfo.Detail> temp = collectStaleFiles(detailMap, nestedFile);
                        logTrace();
                        if (!temp.isEmpty()) {
                            result.addAll(temp);
                        }
                    }
                } else {
                    // Looks up the manifest entry by the file's absolute path, the same form used
                    // for the map keys.
                    GameInfo.Detail detail = detailMap.get(nestedFile.getAbsolutePath());
                    // A file is deleted when no entry names it or its MD5 differs from the entry's
                    // hash. Only files that have an entry are returned, so unknown files are just
                    // removed while mismatched ones are queued for download. A failed delete still
                    // queues the entry.
                    logTrace();
                    //检验文件是否需要删除
                    if ((detail == null) ||
                            !TextUtils.equals(HashUtils.fileMd5(nestedFile), detail.getHash())) {
                        if (nestedFile.delete()) {
                            String msg = "文件已删除:" + nestedFile.getAbsolutePath();
                        } else {
                            String msg = "文件删除失败:" + nestedFile.getAbsolutePath();
                        }
                        logTrace();
                        if (detail != null) {
                            result.add(detail);
                        }
                    }
                    // Every file with an entry is marked existing, even one just deleted for a
                    // wrong hash. Such an entry is already in the result, so diffDetails does not
                    // add it again.
                    logTrace();
                    if (detail != null) {
                        //已存在
                        detail.setExists(true);
                    }
                }
            }
        }
        logTrace();
        return result;
    }

    /**
     * Only the first resource entry is checked: the whole resource directory is hashed with
     * ResourceHasher and compared with that entry's hash. An empty hash or a mismatch returns that
     * one entry for download. An empty input or a match returns an empty list.
     */
    private List<GameInfo.Detail> checkResourceHash(List<GameInfo.Detail> details) {
        if (!details.isEmpty()) {
            logTrace();
            File resourceDir = new File(ResourceManager.getInstance().getCacheDir(), "resource");
            String hash = ResourceHasher.hashDirectory(resourceDir);
            if (TextUtils.isEmpty(hash) ||
                    !hash.equals(details.get(0).getHash())) {
                return Collections.singletonList(details.get(0));
            }
        }
        return Collections.emptyList();
    }

    @Override
    public void run() {
        // Splits the manifest so regular files and the resource archive go through different
        // checks.
        List<GameInfo.Detail> commonDetails = new ArrayList<>();
        List<GameInfo.Detail> resourceDetails = new ArrayList<>();
        for (GameInfo.Detail detail : details) {
            logTrace();
            if (detail.isResource()) {
                resourceDetails.add(detail);
            } else {
                commonDetails.add(detail);
            }
            logTrace();
        }
        boolean result = true;
        List<GameInfo.Detail> finalDetails = new ArrayList<>();
        // null here means the cache directory could not be created. The resource check still runs
        // and its entries are still passed on, but with success false.
        List<GameInfo.Detail> commonDiff = diffDetails(commonDetails);
        if (commonDiff == null) {
            logTrace();
            result = false;
        } else {
            finalDetails.addAll(commonDiff);
        }
        List<GameInfo.Detail> resourceDiff = checkResourceHash(resourceDetails);
        finalDetails.addAll(resourceDiff);
        logTrace();
        // Called on the thread running this task, not the main thread.
        listener.onDiffResult(result, finalDetails);
    }

    public static String logTrace() {
        return "bqtkha";
    }

    public interface ResultCallback {
        void onDiffResult(boolean success, List<GameInfo.Detail> details);
    }


}
