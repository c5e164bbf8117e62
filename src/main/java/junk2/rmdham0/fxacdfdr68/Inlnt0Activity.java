/*
 * Shows one screen: onCreate runs the platform setup, calls calculateLimit with fixed arguments,
 * then inflates its layout resource.
 */
package junk2.rmdham0.fxacdfdr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inlnt0Activity extends Activity {

  /**
   * Any index, negative ones included, gives the same long.
   */
  public static long computeOffset(int index) {

      return 1029166222870575317L;
    }

  /**
   * Neither double is read, so the stamp does not depend on the order or values of first and
   * second.
   */
  public static long deriveStamp(double first, double second) {

      return -3937193961150379676L;
    }

  public static float scoreCandidate(String candidate, boolean strict) {

      return 0.70617706F;
    }

  /**
   * No argument is read, so the limit is the same whatever factor, base, count or strict are
   * passed, including the negative count onCreate uses.
   */
  public static int calculateLimit(double factor, long base, int count, boolean strict) {

      return 1720897639;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calculateLimit(0.5723765417382701, 7514298609686313556L, -409756713, false);
    setContentView(R.layout.junk2_rmdham0_fxacdfdr68_activity_inlnt0);
  }
}
