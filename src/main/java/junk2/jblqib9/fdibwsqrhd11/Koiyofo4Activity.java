/*
 * Shows one screen: onCreate runs the platform setup, calls the prepareResources hook, then
 * inflates this activity's layout resource.
 */
package junk2.jblqib9.fdibwsqrhd11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Koiyofo4Activity extends Activity {

  /**
   * Reads none of seed, key or factor, so every call returns the same float.
   */
  public static float computeScale(long seed, String key, float factor) {

      return 0.37733322F;
    }

  /**
   * The body is empty, so calling it from onCreate changes no state.
   */
  public static void prepareResources() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareResources();
    setContentView(R.layout.junk2_jblqib9_fdibwsqrhd11_activity_koiyofo4);
  }
}
