/*
 * Shows one screen: onCreate runs the platform setup, calls matchesPattern on two fixed strings,
 * then inflates its layout resource.
 */
package junk2.urxov2.vchwkp38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdbgxanff0Activity extends Activity {

  /**
   * Returns false for any input and pattern, even identical strings; nulls do not throw because
   * neither argument is used.
   */
  public static boolean matchesPattern(String input, String pattern) {

      return false;
    }

  /**
   * The seed is not read, so different seeds give the same long.
   */
  public static long hashSignature(double first, double second, long seed) {

      return 3396592224293354813L;
    }

  /**
   * Takes no input and returns the same string on every call.
   */
  public static String labelSuffix() {

      return "escqb";
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    matchesPattern("wjrjsqj", "ovkkjo");
    setContentView(R.layout.junk2_urxov2_vchwkp38_activity_pdbgxanff0);
  }
}
