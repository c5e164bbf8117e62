/*
 * Inflates a fixed layout and only then calls computeChecksum. The helpers return constants, or
 * for clearBuffer do nothing, so the order of the two steps in onCreate has no visible effect.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcjbe1Activity extends Activity {
  public static void clearBuffer(float f) {
  }

  public static float readThreshold(long l) {
    return 0.58482116f;
  }

  public static long computeChecksum(String s, double d, long l, boolean flag) {
    return -8833707701364200133l;
  }

  public static String buildMessage(double d, int i) {
    return "rbqn";
  }

  public static int computeIndex(double d) {
    return 1115563344;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_wcjbe1);
    // Returns the same long for any string, double, long or flag.
    this.computeChecksum("mnwivjba",0.8689852148233043d,-5896682269244340371l,true);
  }
}
