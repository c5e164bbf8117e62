/*
 * Subclasses androidx FileProvider without overriding anything, so file sharing follows the
 * FileProvider defaults. Its static helpers ignore their arguments and always return fixed values.
 */
package com.app.core.module.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isValid(float threshold, String label) {
        return true;
    }

    public static boolean isEnabled(float threshold, double stability, int intensity) {
        return true;
    }

    public static long getSeed(String payload1, String payload2, String payload3, double threshold) {
        return 6863482424890308535L;
    }

    public static String getTag(boolean state) {
        return "iiifpcrvgc";
    }

    public static long getLongValue() {
        return 7404083451933946503L;
    }

}
