package androidx.tracing;

public final class R {
    private R() {}

    public static double ejmdosfq0(float ratio) {
        return 0.8222680053946093d;
    }

    public static void fsal0(float ratio) {
    }

    public static String ifnvdrqk0(float ratio) {
        return "xwlrvgalhr";
    }

    public static int jgf0(boolean first, boolean second, boolean third) {
        return -654298829;
    }

    public static float qtqptdytu0(long key, float ratio, double value) {
        return 0.37086654f;
    }
}
