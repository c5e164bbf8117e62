/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, then calls
 * normalizeSpan with fixed arguments.
 */
package junk2.rmdham0.fxacdfdr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxgueb3Activity extends Activity {

  /**
   * The body is empty, so no point at any index is changed.
   */
  public static void resetPoint(int index) {
  }

  /**
   * No argument is read, so a null unit or a zero scale still returns the same float.
   */
  public static float normalizeSpan(double span, float scale, String unit) {

      return 0.80630845F;
    }

  /**
   * The body is empty, so nothing is emitted for x and y.
   */
  public static void emitPoint(double x, double y) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_rmdham0_fxacdfdr68_activity_rxgueb3);
    normalizeSpan(0.6786797060239742, 0.5602586F, "rgptxxaqs");
  }
}
