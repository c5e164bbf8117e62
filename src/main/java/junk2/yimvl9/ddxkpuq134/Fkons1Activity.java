/*
 * Shows one screen: onCreate runs the platform setup, calls combineTokens with fixed arguments,
 * then inflates its layout resource.
 */
package junk2.yimvl9.ddxkpuq134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkons1Activity extends Activity {

  /**
   * No argument is read, so swapping first and second or changing weight or seed gives the same
   * int.
   */
  public static int combineTokens(int first, int second, float weight, long seed) {

      return 739253024;
    }

  /**
   * The token is not dereferenced, so a null token still returns the same float.
   */
  public static float scaleToken(String token, double factor, int count) {

      return 0.3965972F;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    combineTokens(822642647, -1404798895, 0.34820873F, 4786038265850776951L);
    setContentView(R.layout.junk2_yimvl9_ddxkpuq134_activity_fkons1);
  }
}
