package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static double jjqvkfwmnt0() {
        return 0.7065495594650028d;
    }

    public static double rsvs0(boolean flag, boolean other, long size) {
        return 0.8132203174770131d;
    }
}
