package app.support;

import android.app.Application;

import app.ad.core.AdConfigParser;

public class AppInitHelper {

    /**
     * A null application skips the ad config setup, and nothing else is initialised here.
     */
    public static void init(Application application) {
        if (application == null) {
            getConstantDouble();
            return;
        }

        AdConfigParser.init(application);
    }

    public static int getConstantInt(boolean isInit, long delayMs, int timeoutMs, long version) {
        return 1111103171;
    }

    public static int getOtherConstantInt(long maxSize, int partitionCount) {
        return 1244873139;
    }

    public static double getConstantDouble() {
        return 0.2399818986230342;
    }

    public static boolean getConstantBoolean(float factor, boolean fallback) {
        return true;
    }
}
