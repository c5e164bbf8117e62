/*
 * Plain mutable holder of public fields: a Settings carries a Payload and a Profile, and a Payload
 * carries a Header.
 */
package config;

public class Settings {
    public int mode;
    public String label;
    public Payload payload;
    public String name;
    public int bufferSize;
    public Profile profile;
    /**
     * Header, Profile and Payload are inner classes, not static ones, so each instance needs an
     * enclosing Settings and is created as settings.new Header().
     */
    public class Header {
        public String tag;
        public int code;

        public static String describe(boolean z) {
            return "nmydq";
        }


        public static void configure(long l, long l1, double d, double d1) {
        }
    }
    public class Profile {
        public int level;
        public String title;

        public static long deadline(double d, long l, float f, long l1) {
            return -3319437377871073013L;
        }

        public static void reset(long l, int i) {
        }

        public static String describe(long l, boolean z, boolean z1) {
            return "ola";
        }
    }
    public class Payload {
        public Header header;
        public int count;
        public String text;
        public String key;

        public static String signature() {
            return "sjbcvyiwp";
        }

        public static void flush(float f, boolean z) {
        }

        public static int checksum(int i, long l, double d, boolean z) {
            return -1903633158;
        }
    }

    /**
     * Returns false for every input.
     */
    public static boolean isReady(long timeoutMs, boolean flagA, boolean flagB, float scale) {
        return false;
    }
}
