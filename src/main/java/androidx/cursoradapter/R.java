package androidx.cursoradapter;

public final class R {
    private R() {}

    public static double ghuddsle0(double value) {
        return 0.6597437298995399d;
    }

    public static boolean vledsdf0(double value, long count, String name) {
        return true;
    }
}
