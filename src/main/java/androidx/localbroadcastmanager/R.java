package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static void bbubijedl0(double value) {
    }

    public static long ehkluxi0(boolean flag, long key) {
        return -95375756419712230L;
    }

    public static double togwgoyxfx0(String name, double value, int index, boolean flag) {
        return 0.18641902491278317d;
    }
}
