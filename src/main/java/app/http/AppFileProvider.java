/*
 * FileProvider subclass with no overrides, plus two static helpers that ignore their arguments and
 * return fixed constants.
 */
package app.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
   public static int resolveFlags(boolean debug, int value, int signature, long mask) {
      return -1257301113;
   }

   public static long computeSignature(String prefix, String value, int condition) {
      return -5124959165145026465L;
   }
}
