package io.reactivex.android;

public final class R {
   private R() {
   }

   public static double bjomyocwc0(double value, float scale) {
      return 0.8081175882747553;
   }

   public static int iit0(long id, long timestamp) {
      return 195076893;
   }

   public static float lgppda0(double ratio) {
      return 0.76487184F;
   }

   public static String nwrmfqw0(float bias, boolean toggle, String text, long id) {
      return "dwtphyqph";
   }

   public static long tijofjfe0(int code) {
      return 6419520966156406427L;
   }
}
