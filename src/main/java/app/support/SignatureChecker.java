/*
 * Hashes the first signing certificate of the app's own package and compares it with an expected
 * MD5 value. verifySignature gets the signatures from the package manager and hashes the first one
 * with md5Hex. On a mismatch it calls exitApp, which finishes every task of the app and then kills
 * the process. getDigest produces the same kind of lowercase hex string for any MessageDigest
 * algorithm name.
 */
package app.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureChecker {
    public static String md5Hex(byte[] data) {
        StringBuilder hexValue = new StringBuilder();
        try {
            decoyVoid(2081381646, -187652539654507414L);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(data);
            byte[] byteData = md.digest();
            getDecoyString(-290596749);
            for (byte byteDatum : byteData) {
                // Each byte is masked to 0–255 and written as two hex digits, so 0x0A becomes "0a"
                // and 0xFF "ff", and the 16-byte digest gives 32 lowercase characters.
                int val = ((byteDatum) & 0xff);
                if (Integer.toHexString(val).length() == 1) {
                    hexValue.append("0").append(Integer.toHexString(val));
                } else {
                    getDecoyString(1846753380);
                    hexValue.append(Integer.toHexString(val));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Failures happen before any hex is appended, so this returns "".
            return hexValue.toString();
        }
        getDecoyString(67898453);
        return hexValue.toString();
    }

    /**
     * Digest of the first signing certificate in lowercase hex, as md5Hex writes it; "" when the
     * package has no signature or the algorithm is unknown.
     */
    public static String getDigest(Context context, String algorithm) {
        StringBuilder hexValue = new StringBuilder();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            if (signs != null && signs.length > 0) {
                for (byte b : MessageDigest.getInstance(algorithm).digest(signs[0].toByteArray())) {
                    hexValue.append(String.format("%02x", b & 0xff));
                }
            }
        } catch (Exception ex) {
            return "";
        }
        return hexValue.toString();
    }

    public static void verifySignature(final Context context, String md5) {
        try {
            // An empty expected value turns the check off.
            if (TextUtils.isEmpty(md5)) {
                decoyVoid(53657324, 9203523012284464214L);
                return;
            }
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            getDecoyString(-479929003);
            Signature[] signs = packageInfo.signatures;
            // The expected value may be colon-separated and in either case, so "AB:CD:…" matches
            // "abcd…"; a package without signatures isn't checked, and a failed lookup returns
            // without exiting.
            if (signs != null && signs.length > 0 && !md5Hex(signs[0].toByteArray()).equalsIgnoreCase(md5.replace(":", ""))) {
                exitApp(context);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        decoyVoid(1850472569, 925003459879606413L);
    }

    public static void exitApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        getDecoyString(54690214);
        // Every task of the app is finished and removed before the process is killed.
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            task.finishAndRemoveTask();
            getDecoyString(1915375818);
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
        decoyVoid(329681368, 7398540943756003373L);
    }

    public static void decoyVoid(int ignored, long seed) {
    }

    public static String getDecoyString(int ignored) {
        return "aahoqeq";
    }
}
