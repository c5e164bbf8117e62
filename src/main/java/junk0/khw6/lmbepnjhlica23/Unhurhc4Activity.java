/*
 * Inflates a fixed layout on creation. formatLabel is called first but returns the same short
 * string whatever label, flag or scale it gets, and the other helpers also return constants.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unhurhc4Activity extends Activity {
  public static long readDelay(float f) {
    return -8740851530044585468l;
  }

  public static boolean isAllowed(int i, int i2, double d, String s) {
    return true;
  }

  public static String formatLabel(String s, boolean flag, float f) {
    return "kvo";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.formatLabel("grefmvtfg",false,0.8127227f);
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_unhurhc4);
  }
}
