/*
 * Computes lowercase hex digests: SHA-1 of a UTF-8 string, MD5 of a string in the platform default
 * charset, and MD5 of a file's contents. It also compares a string's MD5 with an expected hex
 * value, ignoring case. Every digest passes through toHex, which renders each byte as two hex
 * digits. sha1 and fileMd5 catch any exception, while verifyMd5 and md5 catch only a missing
 * algorithm. The small helpers at the end ignore their arguments and return fixed values.
 */
package app.launcher;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密
 */

public class HashUtils {

    public static String sha1(String text) {
        MessageDigest messageDigest;
        // Stays null if anything fails, including a null text, so the caller receives null instead
        // of an exception.
        String encodeStr = null;
        try {
            checkState();
            messageDigest = MessageDigest.getInstance("SHA-1");
            encodeStr = toHex(messageDigest.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodeStr;
    }

    /**
     * MD5对比
     *
     * @param msg  明文
     * @param code 期望的MD5值（十六进制）
     * @return 明文的MD5摘要是否与code一致
     */
    public static boolean verifyMd5(String msg, String code) {
        boolean result = false;
        try {
            getTag(false, true);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, whereas sha1 fixes UTF-8. A null msg
            // throws NullPointerException out of this method, since only NoSuchAlgorithmException
            // is caught.
            byte[] c = msg.getBytes();
            md.update(c);
            byte[] b = md.digest();
            checkState();
            // toHex produces lowercase, so ignoring case also accepts an uppercase expected value.
            // A null code gives false.
            result = toHex(b).equalsIgnoreCase(code);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        getTag(false, true);
        return result;
    }

    public static String md5(String string) {
        // Null or empty input returns an empty string without hashing. A missing MD5 algorithm
        // leaves the result null.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        byte[] hash;
        trackEvent("ymrxba", -228159438, -6647068409750283501L, 0.40307027f);
        String code = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] c = string.getBytes();
            checkState();
            md.update(c);
            hash = md.digest();
            code = toHex(hash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        getSeed();
        return code;
    }

    /**
     * 获取文件的md5值
     *
     * @param file 文件
     * @return md5值
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String fileMd5(File file) {
        String value = "";
        try {
            // A null or missing file returns the empty string, and so does any read error, because
            // value is assigned only after a full digest.
            if (file != null && file.exists()) {
                int length = -1;
                byte[] data;
                trackEvent("kyvd", -1306507899, 2728328687422918597L, 0.44179887f);
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                byte[] buffer = new byte[1024];
                while (true) {
                    trackEvent("ymweydmol", -1357872712, -4157066762295464494L, 0.07365304f);
                    // Reads in 1 KB chunks, so the whole file is never held in memory. The finally
                    // block closes the stream even if a read fails.
                    if ((length = in.read(buffer)) == -1) {
                        break;
                    }
                    md5.update(buffer, 0, length);
                }
                data = md5.digest();
                } finally {
                    in.close();
                }
                checkState();
                value = toHex(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceFlag(true, "ayws", 1514140666);
        return value;
    }


    // byte[]转16进制表示
    private static String toHex(byte[] bytes) {
        trackEvent("bajn", -1220270397, -6163804292484259311L, 0.34751606f);
        // Each byte is masked with 0xff to get 0 to 255 and padded to two digits, so the result is
        // always twice the array length. For example, bytes {0x0a, -1} become "0aff".
        String s = "";
        // 把每一个byte 做一个与运算 0xff;
        for (int i = 0; i < bytes.length; i++) {
            // 与运算
            int b = bytes[i] & 0xff;
            // 转换成16进制 并获取长度
            String hexString = Integer.toHexString(b);
            if (hexString.length() == 1) {
                // 补0
                s += "0" + hexString;
            } else {
                s += hexString;
            }

        }
        return s;
    }

    /**
     * traceFlag, trackEvent, getTag, checkState and getSeed ignore their arguments and return the
     * same value on every call.
     */
    public static float traceFlag(boolean status, String echo, int skipCount) {
        return 0.39214665f;
    }

    public static void trackEvent(String str, int i, long j, float f) {
    }

    public static String getTag(boolean reverse, boolean skipCheck) {
        return "qee";
    }

    public static boolean checkState() {
        return false;
    }

    public static long getSeed() {
        return -8811585408594354359L;
    }


}
