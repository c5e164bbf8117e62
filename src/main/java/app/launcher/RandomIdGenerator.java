/*
 * Lazily creates a random id and its MD5 hash, caching both in static fields so every later call
 * in the process returns the same values.
 */
package app.launcher;

import android.text.TextUtils;

import java.util.Random;

public class RandomIdGenerator {

    private static String cachedHash;
    private static String cachedId;

    public static double computeLoad() {
        return 0.8522646828588213;
    }

    public static String getId() {
        // The id is 10 characters, each picked uniformly from 36 lowercase letters and digits,
        // giving 36^10 possible ids. Nothing stores it, so each new process gets a new id.
        if (TextUtils.isEmpty(cachedId)) {
            computeLoad();
            // 随机数生成器
            Random random = new Random();

            // 定义字母表和数字
            String characters = "abcdefghijklmnopqrstuvwxyz0123456789";
            String randomString = "";
            // 随机拼接字母和数字，生成该长度的随机字符串
            for (int i = 0; i < 10; i++) {
                computeLoad();
                int index = random.nextInt(characters.length());
                char randomChar = characters.charAt(index);
                randomString += randomChar;
            }
            cachedId = randomString;
        }
        computeLoad();
        return cachedId;
    }

    public static String getIdHash() {
        if (TextUtils.isEmpty(cachedHash)) {
            computeLoad();
            // The hash is computed from getId, so it always matches the cached id.
            cachedHash = HashUtils.md5(getId());
        }
        return cachedHash;
    }
}
