/*
 * Shows one screen: onCreate runs the platform setup, calls adjustCurve with a fixed factor, then
 * inflates its layout resource.
 */
package junk2.yimvl9.ddxkpuq134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xusuixxxe2Activity extends Activity {

  /**
   * Any input, including NaN, gives the same double.
   */
  public static double tuneCurve(double input) {

      return 0.004687174026235974;
    }

  /**
   * Returns true on every call, since it takes no input and reads no state.
   */
  public static boolean isReady() {

      return true;
    }

  /**
   * The body is empty, so no buffer is flushed.
   */
  public static void flushBuffer() {
  }

  /**
   * The body is empty, so the factor changes nothing that tuneCurve returns.
   */
  public static void adjustCurve(double factor) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustCurve(0.6009298853476015);
    setContentView(R.layout.junk2_yimvl9_ddxkpuq134_activity_xusuixxxe2);
  }
}
