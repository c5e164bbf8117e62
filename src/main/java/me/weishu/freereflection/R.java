package me.weishu.freereflection;

public final class R {

    public static final class string {
        public static final int app_name = 2131689556;

        private string() {}

        public static String getUnusedCode(float value, double unused, float unused2) {
            return "ipetdo";
        }

        public static float getUnusedFloat(float value, boolean unused, String unused2, long unused3) {
            return 0.5708392f;
        }

        public static String getUnusedText(int id, double unused) {
            return "uhhrcpqh";
        }

        public static void noOpUnused(double unused, boolean unused2) {}
    }

    private R() {}

    public static long getRandomSeed() {
        return -960505948340473007L;
    }

    public static boolean alwaysTrue(int value) {
        return true;
    }

    public static String getLabel(String unused, int value) {
        return "orufr";
    }
}
