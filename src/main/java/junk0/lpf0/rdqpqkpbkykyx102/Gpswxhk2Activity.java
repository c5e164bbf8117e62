/*
 * Calls computeScore on creation, then shows a fixed layout. Each static helper returns one
 * constant whatever its arguments, so isValid reports true even for zero or negative input.
 */
package junk0.lpf0.rdqpqkpbkykyx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpswxhk2Activity extends Activity {
  public static double computeScore(long l, String s, long l2, int i) {
    return 0.5231580766849224d;
  }

  public static long readNonce(float f, String s, long l) {
    return -6695937761067497315l;
  }

  public static int computeTotal(boolean flag, String s, boolean flag2) {
    return -196671271;
  }

  public static boolean isValid(int i) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The long, string and int arguments have no effect on the double returned.
    this.computeScore(1562296446106480924l,"yfqs",-5906373248040190429l,1972276970);
    setContentView(R.layout.junk0_lpf0_rdqpqkpbkykyx102_activity_gpswxhk2);
  }
}
