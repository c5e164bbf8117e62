package androidx.print;

public final class R {
    private R() {}

    public static void hbonk0() {
    }

    public static float mqyg0(boolean flag) {
        return 0.13564187f;
    }

    public static void sgiythoc0() {
    }

    public static double uejerp0() {
        return 0.8958253822629327d;
    }

    public static String xlkpi0(double first, double second) {
        return "clsljknkc";
    }
}
