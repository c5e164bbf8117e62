/*
 * Displays a fixed layout when created. The static helpers return constants and configure has an
 * empty body, so the call in onCreate changes no state.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcquedoq6Activity extends Activity {
  public static long readTimeout() {
    return -6378889221508189427l;
  }

  public static void configure(int i, long l) {
  }

  public static boolean isEnabled() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.configure(937056625,8902772723260095980L);
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_gcquedoq6);
  }
}
