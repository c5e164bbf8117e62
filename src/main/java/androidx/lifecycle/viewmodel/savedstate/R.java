package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static boolean lxwq0(int index, boolean flag) {
        return false;
    }

    public static void nswddnohgh0() {
    }

    public static long ojmnje0(double value, int index) {
        return -4248554670907672849L;
    }

    public static double txwylejc0(boolean flag, boolean other, double value, long key) {
        return 0.9175616055286023d;
    }
}
