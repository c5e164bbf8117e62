package app.support;

import android.app.Application;

import app.ad.core.AdSdkFacade;

public class AppInitHelper {

    /**
     * After the privacy consent: sets up the ad SDK part that needs it (its web engine). A null
     * application skips it, and nothing else is initialised here.
     */
    public static void init(Application application) {
        if (application == null) {
            getConstantDouble();
            return;
        }

        AdSdkFacade.init(application);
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
