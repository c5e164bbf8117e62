/*
 * Inflates a fixed layout after calling computeWeight. Every static helper returns one constant,
 * so the arguments passed in onCreate do not affect what is shown.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuphis7Activity extends Activity {
  public static float computeWeight(boolean flag, double d, String s) {
    return 0.73079133f;
  }

  public static double readRatio(long l) {
    return 0.9318680949789563d;
  }

  public static int computeLevel(double d, int i) {
    return 882772715;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, but it touches no state, so the two lines could swap places.
    this.computeWeight(false,0.08507620798610827d,"xkcgu");
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_nuphis7);
  }
}
