/*
 * On creation calls computeRate, which returns the same double for any arguments, then inflates
 * this activity's layout.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxifff0Activity extends Activity {
  public static double computeRate(int i, float f, int i2) {
    return 0.9961019787491232d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A static method called through this, so it binds by class, not instance.
    this.computeRate(483967464,0.6542696f,-1705458446);
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_oxifff0);
  }
}
