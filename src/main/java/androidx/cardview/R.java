package androidx.cardview;

public final class R {
    private R() {}

    public static double agswwgd0(double value, String label, boolean enabled) {
        return 0.7742499747350127d;
    }

    public static void ahlmkkdt0(double value, int count, float scale, long id) {
    }

    public static float aukgldwm0(String name, long size, double limit, float factor) {
        return 0.480335f;
    }

    public static long qiqistdd0(long key, boolean flag) {
        return -1591278523897015714L;
    }

    public static long vicbhbfca0() {
        return 908251301995719860L;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903152;
        public static final int cardCornerRadius = 2130903153;
        public static final int cardElevation = 2130903154;
        public static final int cardMaxElevation = 2130903156;
        public static final int cardPreventCornerOverlap = 2130903157;
        public static final int cardUseCompatPadding = 2130903158;
        public static final int cardViewStyle = 2130903159;
        public static final int contentPadding = 2130903234;
        public static final int contentPaddingBottom = 2130903235;
        public static final int contentPaddingLeft = 2130903236;
        public static final int contentPaddingRight = 2130903237;
        public static final int contentPaddingTop = 2130903238;

        private attr() {}

        public static String bvabk0() {
            return "khwkq";
        }

        public static void ivtd0() {
        }

        public static boolean pqcbywfhfi0(long key, boolean flag, long other, int count) {
            return true;
        }

        public static boolean txwkwpeqbg0(float ratio, double weight) {
            return true;
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034197;
        public static final int cardview_light_background = 2131034198;
        public static final int cardview_shadow_end_color = 2131034199;
        public static final int cardview_shadow_start_color = 2131034200;

        private color() {}

        public static boolean gdinromuw0(int index, boolean flag) {
            return false;
        }

        public static boolean ggisftyr0(boolean flag, long start, long end) {
            return false;
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099760;
        public static final int cardview_default_elevation = 2131099761;
        public static final int cardview_default_radius = 2131099762;

        private dimen() {}

        public static float aopr0(boolean flag, long size) {
            return 0.33368593f;
        }

        public static boolean stxgu0(float ratio, long start, long end) {
            return false;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755026;
        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        private style() {}

        public static double crhh0(boolean flag) {
            return 0.553400290577344d;
        }

        public static int jcuteljilw0() {
            return 930277087;
        }

        public static double vfcwsp0(boolean flag, boolean other, long size) {
            return 0.4655859548695952d;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130903152, 2130903153, 2130903154, 2130903156, 2130903157, 2130903158, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238};

        private styleable() {}

        public static long srak0(boolean flag, long key, boolean other, String name) {
            return 5139884844775531606L;
        }

        public static void srxkom0() {
        }

        public static String tpp0(String text, double value) {
            return "mmfk";
        }
    }
}
