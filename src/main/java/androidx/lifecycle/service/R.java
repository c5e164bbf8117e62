package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static String unsjeglk0() {
        return "wijcqdn";
    }
}
