// Stand-in for ByteDance AppLog (install attribution and analytics). Its collection server can't
// be had, so nothing is sent: init only records the app id and channel and logs that it started.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static boolean encryptAndCompress;
    private static InitConfig config;

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig.autoStart) {
            Log.i("AppLog", "started for aid " + initConfig.aid + ", channel " + initConfig.channel
                    + (encryptAndCompress ? ", encrypted" : ""));
        }
    }
}
