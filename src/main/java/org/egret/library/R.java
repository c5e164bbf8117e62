package org.egret.library;

public final class R {

    private R() {}

    public static long getLibraryCode(String unused, long seed, double unused2) {
        return -6444804931477520239L;
    }

    public static float computeBlend(float unused, float unused2) {
        return 0.7314781f;
    }

    public static float getDefaultAlpha() {
        return 0.48913687f;
    }

    public static double getScaleFactor(long unused) {
        return 0.007179462203539155;
    }
}
