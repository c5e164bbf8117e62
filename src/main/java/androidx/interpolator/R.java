package androidx.interpolator;

public final class R {
    private R() {}

    public static String datjk0() {
        return "phmgi";
    }

    public static String nnt0(int index, double value) {
        return "gmng";
    }

    public static int roqc0(boolean flag) {
        return 2138398046;
    }

    public static void tksafll0() {
    }

    public static int ycifi0(int index, double value, boolean flag, int count) {
        return -2144775514;
    }
}
