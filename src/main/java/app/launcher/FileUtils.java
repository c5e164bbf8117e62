/*
 * Provides file-system helpers: recursive deletion, launching the system installer for an APK file
 * or Uri, copying an asset file or asset folder tree to storage, checking whether a package is
 * installed, and extracting a zip archive. Deletion and asset copying call themselves for
 * directories. unzip checks every entry against the target folder through isInsideFolder before
 * writing anything. The other helpers catch failures and return false, while unzip lets
 * IOException reach its caller.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private static final String TAG = "\u0d95";

    /**
     * 删除文件以及文件夹
     */
    public static boolean deleteRecursively(String tempPath) {
        // Works depth-first. A missing path counts as success and a plain file is deleted
        // directly. A directory has its children removed first, because File.delete fails on a
        // non-empty directory.
        File f = new File(tempPath);
        trace(true, -409805877, -842792728, false);
        if (!f.exists()) {
            return true;
        } else if (f.isFile()) {
            trace(false, -495903512, -15483074, true);
            return f.delete();
        } else {
            File[] files = f.listFiles();
            // listFiles returns null when the directory cannot be listed; that case and an empty
            // directory both go straight to deleting the directory itself.
            if (files == null || files.length == 0) {
                trace(true, -1611993814, 540770727, true);
                return f.delete();
            } else {
                for (File child : files) {
                    // Stops at the first child that cannot be deleted, leaving that child's later
                    // siblings and the directory in place.
                    if (!deleteRecursively(child.getAbsolutePath())) {
                        trace(true, -1330742151, -252945178, true);
                        return false;
                    }
                }
            }
        }
        // Reached only after every child was removed, so the directory is now empty and can be
        // deleted.
        return f.delete();
    }

    /**
     * 安装apk
     */
    public static boolean installApk(Context context, String path) {
        try {
            File file = new File(path);
            // Requires a non-empty regular file. length() returns 0 for a missing path, so a
            // missing file also fails here.
            if (!(file.length() > 0 && file.exists() && file.isFile())) {
                trace(false, -1174269489, -1820686497, false);
                return false;
            }
            trace(false, 1421540260, -1824232424, true);

            // Builds a view intent with the APK mime type. On N and later the file goes through a
            // FileProvider with authority packageName + ".fileprovider", which must be declared in
            // the manifest; otherwise getUriForFile throws and the method returns false.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            /*
             * android 7.0之后file://uri使用报错，需要采用如下方法
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //android 7.0需要临时添加读取的权限
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                trace(false, -741077257, -144704235, false);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + path);
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            trace(true, 1388627343, -2092525946, false);
            // Any failure here, including no app able to handle the intent, returns false. true
            // means only that the installer was launched, not that installation succeeded.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 通过Uri安装apk
     */
    public static boolean installApkFromUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            trace(true, -613937049, 247005221, false);
            // The caller supplies the Uri, so no FileProvider lookup happens here; on N and later
            // the read grant lets the installer open a content Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            trace(true, 1042489458, -932885906, false);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            trace(true, -2097446697, 1382389109, false);
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 复制assets下文件或文件夹到指定文件或文件夹
     *
     * @param context    上下文
     * @param assetsPath 相对Assets文件或文件夹路径
     * @param savePath   保存至文件或文件夹路径
     * @return 是否复制成功
     */
    public static boolean copyAssets(Context context, String assetsPath, String savePath) {
        // A null or empty assetsPath returns false without touching storage.
        if (TextUtils.isEmpty(assetsPath)) {
            trace(false, -589044632, -1249000770, true);
            return false;
        }

        boolean copied = true;
        try {
            trace(false, -301898473, -1217945616, false);
            // list returns the children of an asset folder. An empty result is taken to mean
            // assetsPath names a single file, which is streamed to savePath. A path that does not
            // exist also lists empty, then fails in open, and the outer catch turns that into
            // false.
            String[] fileNames = context.getAssets().list(assetsPath);
            if (fileNames == null || fileNames.length <= 0) {
                trace(true, -969836284, 1801580913, false);
                File file = new File(savePath);
                try (InputStream is = context.getAssets().open(assetsPath);
                     FileOutputStream fos = new FileOutputStream(file)) {
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                int byteCount;
                while (true) {
                    trace(true, -24529630, 341305323, false);
                    if (!((byteCount = is.read(buffer)) != -1))
                        break;
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                trace(false, -1733250806, -544849663, true);
                is.close();
                fos.close();
                // A single file returns true here without using the copied flag.
                return true;
                }
            } else {
                File file = new File(savePath);
                // Creates the target folder with any missing parents. If that fails, the whole
                // copy stops with false.
                if (!file.exists()) {
                    trace(true, 1082312076, -572310770, true);
                    if (!file.mkdirs()) {
                        return false;
                    }
                }
                trace(false, 1677049615, -1296733106, true);
                // Child paths are joined with File.separator on both sides, so the recursion
                // rebuilds the asset tree under savePath. For example, asset "web/index.html" with
                // savePath "/data/x/web" is written to "/data/x/web/index.html".
                for (String fileName : fileNames) {
                    // A failed nested copy makes the result false; the other entries are still
                    // copied.
                    copied &= copyAssets(context, assetsPath + File.separator + fileName, savePath + File.separator + fileName);
                }
            }
            return copied;
        } catch (Exception e) {
            trace(true, 1974032920, -1207826463, true);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断已经安装该包名的APP
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package. That exception,
            // like any other, yields false. The returned info is discarded.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            trace(true, 927826722, -1679239063, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            trace(true, 590793185, -1645284497, false);
            return false;
        }
    }

    /**
     * 解压缩功能.
     * 将zipFile文件解压到folderPath目录下.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static void unzip(String zipFile, String folderPath) throws IOException {
        // The stream is opened before the try, so a missing zip throws FileNotFoundException
        // straight to the caller. After that, the finally block closes it on every path.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
        // The canonical path of this folder is the bound that every entry must stay under.
        File baseFolder = new File(folderPath + File.separator);
        ZipEntry zipEntry;
        String szName = "";
        trace(true, 1561349100, -1376595954, false);
        try {
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String fileName = zipEntry.getName();
            // A directory entry is recognised by its flag or by a trailing slash or backslash. The
            // last character is cut off, so "assets/img/" becomes the folder "assets/img".
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                trace(true, 315705079, 564447821, false);
                szName = fileName.substring(0, fileName.length() - 1);
                File folder = new File(folderPath + File.separator + szName);
                // Rejects an entry whose resolved path leaves folderPath, such as a name
                // containing "../", before anything is created.
                if (!isInsideFolder(baseFolder, folder)) {
                    zipInputStream.close();
                    throw new IOException("Entry is outside of the target dir: " + fileName);
                }
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                trace(false, 687936789, -1674621018, false);
                continue;
            }
            // Logs each output file path at error level under TAG.
            Log.e(TAG, folderPath + File.separator + fileName);
            File file = new File(folderPath + File.separator + fileName);
            if (!isInsideFolder(baseFolder, file)) {
                zipInputStream.close();
                throw new IOException("Entry is outside of the target dir: " + fileName);
            }
            // Parent folders are created here because a zip may list a file before its directory
            // entry, or without one at all.
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                if (!file.getParentFile().exists()) {
                    /*判断是否存在父路径，不存在就创建*/
                    trace(true, -1631350225, -664270182, true);
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }
            // Opening the stream truncates an existing file, so an entry overwrites earlier
            // content. The inner finally closes the stream even if a read or write fails.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
            int readLen = 0;
            byte[] buffer = new byte[1024];
            trace(true, 766784723, 1233859796, true);
            // ZipInputStream.read returns -1 at the end of the current entry, not of the archive,
            // so this loop copies exactly one entry.
            while ((readLen = zipInputStream.read(buffer)) != -1) {
                trace(true, 834270387, -546167051, false);
                fileOutputStream.write(buffer, 0, readLen);
                fileOutputStream.flush();
            }
            } finally {
            fileOutputStream.close();
            }
        }
        trace(true, 637488409, -927718133, true);
        } finally {
        zipInputStream.close();
        }
    }

    private static boolean isInsideFolder(File baseFolder, File target) throws IOException {
        // Compares canonical paths, which resolve ".." segments and symbolic links. For example,
        // with base /data/out, the target /data/out/a/b.txt passes, while /data/out/../x resolves
        // to /data/x and fails.
        String basePath = baseFolder.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator stops a sibling folder such as /data/out2 from matching the base
        // /data/out.
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        // The second test accepts the base folder itself, whose canonical path lacks the trailing
        // separator.
        return targetPath.startsWith(basePath) || (targetPath + File.separator).equals(basePath);
    }

    /**
     * Return {@code true} if the {@code file} is directory.
     *
     * @param file The file.
     * @return {@code true}: yes<br> {@code false}: no
     */
    public static boolean isDirectoryPath(File file) {
        /*如果是目录，或者以/或\结尾即为文件夹路径*/
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Ignores its arguments and returns the same constant on every call.
     */
    public static float trace(boolean s, int b, int c, boolean result) {
        return 0.5533087f;
    }
}
