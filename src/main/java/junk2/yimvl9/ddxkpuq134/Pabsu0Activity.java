/*
 * Shows one screen: onCreate runs the platform setup, calls scheduleTick with fixed arguments,
 * then inflates its layout resource.
 */
package junk2.yimvl9.ddxkpuq134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pabsu0Activity extends Activity {

  /**
   * Returns the same string whether shortForm is true or false.
   */
  public static String tagName(boolean shortForm) {

      return "ehf";
    }

  /**
   * The body is empty, so nothing is scheduled for any interval, speed or delay.
   */
  public static void scheduleTick(int interval, float speed, double delay) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scheduleTick(1588974373, 0.9205903F, 0.6749583078641944);
    setContentView(R.layout.junk2_yimvl9_ddxkpuq134_activity_pabsu0);
  }
}
