package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static long smuc0() {
        return -4653614829547552333L;
    }
}
