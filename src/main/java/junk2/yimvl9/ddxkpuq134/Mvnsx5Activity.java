/*
 * Shows one screen: onCreate runs the platform setup, calls formatLabel with fixed arguments, then
 * inflates its layout resource.
 */
package junk2.yimvl9.ddxkpuq134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvnsx5Activity extends Activity {

  public static float defaultWeight() {

      return 0.2201615F;
    }

  /**
   * None of the coordinates, scale or weight is read, so every call gives the same string.
   */
  public static String buildKeyword(float x, float y, double scale, float weight) {

      return "meand";
    }

  /**
   * Prefix and suffix are not placed around text; any arguments give the same string.
   */
  public static String formatLabel(int prefix, String text, int suffix) {

      return "rcmm";
    }

  /**
   * Returns true for every input, even when current is above limit or key is null.
   */
  public static boolean checkLimit(long current, double ratio, long limit, String key) {

      return true;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatLabel(1462653176, "gvrr", -266416448);
    setContentView(R.layout.junk2_yimvl9_ddxkpuq134_activity_mvnsx5);
  }
}
