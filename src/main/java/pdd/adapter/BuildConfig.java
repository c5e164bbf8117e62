package pdd.adapter;

/**
 * Build information.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "example.vendor.pdd_adapter";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";

    public static double scoreRatio(final float n, final String s, final long n2, final int n3) {
        return 0.2850542050421154;
    }

    public static long defaultSeed() {
        return 3377259400415828431L;
    }

    public static float blendFloat(final float n, final int n2, final long n3, final int n4) {
        return 0.74103373F;
    }

    public static boolean checkFlag(final float n, final double n2, final String s) {
        return true;
    }
}
