/*
 * Checks whether a package is installed and hands an APK file on disk to the system installer. On
 * Android N and later the file is shared through a FileProvider whose authority is the app's
 * package name plus ".component.fileprovider", so that authority must match a provider declared in
 * the manifest. Earlier versions pass a plain file URI. Both methods catch every exception, print
 * it and return false.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtils {

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws when the package is absent, and the catch turns that into
            // false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            getLongTag(-144745834680952461L, false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True means only that the installer intent was started, not that installation succeeded. It
     * is false for an empty or non-regular file, or on any exception.
     */
    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File apkFile = new File(apkPath);
            getLongTag(-3980963644661881416L, true);
            // length() is 0 for a missing file, so the first test already rejects files that do
            // not exist.
            if (apkFile.length() > 0L && apkFile.exists() && apkFile.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getLongTag(-7904985526731789897L, true);
                    // From N on, passing a file URI to another app throws FileUriExposedException.
                    // A content URI is used instead, and read permission is granted to whichever
                    // app receives it.
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse("file://" + apkPath);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                getIntTag(-2083124062, 1810832402);
                activity.startActivityForResult(intent, requestCode);
                return true;
            } else {
                getLongTag(385147818038499507L, false);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static long getConstantLong(float ratio, long defaultValue, float tolerance, long randomSeed) {
        return 2026690802269861759L;
    }

    public static String getLongTag(long tagId, boolean isEnabled) {
        return "jfiv";
    }

    public static String getIntTag(int tagId, int flags) {
        return "wkrclsjug";
    }
}
