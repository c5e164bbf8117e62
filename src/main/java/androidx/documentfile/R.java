package androidx.documentfile;

public final class R {
    private R() {}

    public static float ahsibis0(boolean flag) {
        return 0.23754668f;
    }
}
