/*
 * Shows one screen: onCreate runs the platform setup, calls applyFactor with a fixed factor and
 * false, then inflates its layout resource.
 */
package junk2.urxov2.vchwkp38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsvqfe3Activity extends Activity {

  /**
   * The body is empty, so neither factor nor enabled has any effect.
   */
  public static void applyFactor(double factor, boolean enabled) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFactor(0.21375383449040974, false);
    setContentView(R.layout.junk2_urxov2_vchwkp38_activity_wsvqfe3);
  }
}
