/*
 * Shows a fixed layout when created. buildCode, called first in onCreate, returns one constant
 * string, the other helpers also return constants and applyFlag does nothing, so no state is
 * shared.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwvvtrt3Activity extends Activity {
  public static long readStamp() {
    return 976407217756301070l;
  }

  public static String formatText(String s) {
    return "lqk";
  }

  public static String buildCode(double d, int i) {
    return "gikr";
  }

  public static void applyFlag(boolean flag) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.buildCode(0.42436757365478384d,-1396102279);
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_uwvvtrt3);
  }
}
