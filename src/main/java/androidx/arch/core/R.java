package androidx.arch.core;

public final class R {
    private R() {}

    public static float buljqjo0(double first, double second) {
        return 0.3234337f;
    }

    public static long feaq0(long base, int index, double weight) {
        return 7438244508846027998L;
    }
}
