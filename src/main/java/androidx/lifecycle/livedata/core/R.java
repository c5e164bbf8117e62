package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static float buinm0() {
        return 0.29797184f;
    }

    public static long mjmcn0(boolean flag, boolean other, double value) {
        return 211474190965614191L;
    }

    public static long pwmtfog0(String name, int index) {
        return 8809684793361182961L;
    }

    public static long srdfrwac0() {
        return -3042092401724592674L;
    }
}
