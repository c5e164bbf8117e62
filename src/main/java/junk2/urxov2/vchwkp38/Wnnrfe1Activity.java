/*
 * Shows one screen: onCreate runs the platform setup, calls baseRatio, then inflates its layout
 * resource.
 */
package junk2.urxov2.vchwkp38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnnrfe1Activity extends Activity {

  /**
   * Takes no input and returns the same float on every call.
   */
  public static float baseRatio() {

      return 0.17021286F;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    baseRatio();
    setContentView(R.layout.junk2_urxov2_vchwkp38_activity_wnnrfe1);
  }
}
