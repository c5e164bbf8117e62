/*
 * Shows a fixed layout on creation. onCreate calls none of the static helpers, and each of them
 * returns the same constant for any arguments.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwlbbrvs5Activity extends Activity {
  public static int readLimit() {
    return 621143478;
  }

  public static boolean checkState(double d, String s, double d2) {
    return false;
  }

  public static int computeCount(long l, boolean flag, long l2, float f) {
    return -1672881086;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Passes the saved state up before the view is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_iwlbbrvs5);
  }
}
