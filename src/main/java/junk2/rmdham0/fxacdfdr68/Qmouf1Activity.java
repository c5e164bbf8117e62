/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, then calls
 * formatCoordinates with three fixed doubles.
 */
package junk2.rmdham0.fxacdfdr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmouf1Activity extends Activity {

  /**
   * Neither string is dereferenced, so two nulls, two equal strings or swapped arguments all give
   * the same long.
   */
  public static long hashPair(String first, String second) {

      return -3580712513726154608L;
    }

  /**
   * The coordinates are not read, so every x, y, z gives the same string.
   */
  public static String formatCoordinates(double x, double y, double z) {

      return "oonp";
    }

  /**
   * The result does not depend on fraction, so fractions of 0 and 1 do not return start and end.
   */
  public static double interpolateValue(double start, double end, float fraction, long duration) {

      return 0.8174584150056715;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_rmdham0_fxacdfdr68_activity_qmouf1);
    formatCoordinates(0.6079520663428668, 0.9677527020598001, 0.8863813133370213);
  }
}
