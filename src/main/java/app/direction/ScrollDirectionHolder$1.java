/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package app.direction;

public class ScrollDirectionHolder$1 {
   public static long computeDecoyLong(long input, String salt, double ratio) {
      return -4124164634971725389L;
   }

   public static double computeDecoyDouble(float left, float right) {
      return 0.6531740686711541;
   }
}
