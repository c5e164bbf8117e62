/*
 * Shows one screen: onCreate runs the platform setup, calls blendOpacity with fixed arguments,
 * then inflates its layout resource.
 */
package junk2.urxov2.vchwkp38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahwwrqjkm2Activity extends Activity {

  /**
   * Returns the same float whether enabled is true or false and for any alpha or factor.
   */
  public static float blendOpacity(boolean enabled, float alpha, double factor) {

      return 0.93919903F;
    }

  /**
   * Neither heavy, seed nor bias is read, so every call gives the same int.
   */
  public static int pickWeight(boolean heavy, long seed, float bias) {

      return 714963460;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendOpacity(true, 0.40046245F, 0.31760808845587174);
    setContentView(R.layout.junk2_urxov2_vchwkp38_activity_ahwwrqjkm2);
  }
}
