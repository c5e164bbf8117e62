/*
 * Displays one screen by inflating a fixed layout. Its static helpers each return a constant for
 * any input, and onCreate calls readTag before setting the view.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbpifa2Activity extends Activity {
  public static long readTag(boolean flag, float f, int i) {
    return -6957528969908640627l;
  }

  public static float readScale(boolean flag) {
    return 0.1976862f;
  }

  public static float readOffset(int i, long l, double d) {
    return 0.33849448f;
  }

  public static boolean isReady(double d, long l, boolean flag) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android requires the superclass onCreate to run first, or the activity fails with an
    // exception.
    super.onCreate(savedInstanceState);
    this.readTag(true,0.31019157f,1456932901);
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_fbpifa2);
  }
}
