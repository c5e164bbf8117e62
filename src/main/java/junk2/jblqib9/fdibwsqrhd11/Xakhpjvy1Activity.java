/*
 * Shows one screen: onCreate runs the platform setup, calls computeCode with false, then inflates
 * its layout resource.
 */
package junk2.jblqib9.fdibwsqrhd11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xakhpjvy1Activity extends Activity {

  /**
   * Returns the same negative int whether flag is true or false.
   */
  public static int computeCode(boolean flag) {

      return -666079233;
    }

  /**
   * Returns true for any value, including NaN and infinities, since the argument is never
   * compared.
   */
  public static boolean isWithinRange(float value) {

      return true;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeCode(false);
    setContentView(R.layout.junk2_jblqib9_fdibwsqrhd11_activity_xakhpjvy1);
  }
}
