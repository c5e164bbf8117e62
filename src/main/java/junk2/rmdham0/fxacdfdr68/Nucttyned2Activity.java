/*
 * Shows one screen: onCreate runs the platform setup, calls adjustLevel with a fixed negative
 * level, then inflates its layout resource.
 */
package junk2.rmdham0.fxacdfdr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nucttyned2Activity extends Activity {

  /**
   * The body is empty, so min and max are not checked against value and nothing is recorded.
   */
  public static void recordSample(double value, float min, float max, long timestamp) {
  }

  public static void resetLevel(float level) {
  }

  public static double readThreshold() {

      return 0.615834577209533;
    }

  /**
   * Returns the same negative int for any level; the input is not read.
   */
  public static int adjustLevel(int level) {

      return -834073534;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustLevel(-1806302473);
    setContentView(R.layout.junk2_rmdham0_fxacdfdr68_activity_nucttyned2);
  }
}
