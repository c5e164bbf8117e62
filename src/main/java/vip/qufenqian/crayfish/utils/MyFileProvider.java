/*
 * Extends androidx FileProvider without overriding any of its behaviour, adding only two static
 * methods.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

    public static void handleFlagAndName(boolean flag, String name) {}

    public static void handleTimeAndRatio(long timeMillis, float ratio) {}
}
