/*
 * Shows one screen: onCreate runs the platform setup, calls maxDuration, then inflates its layout
 * resource.
 */
package junk2.yimvl9.ddxkpuq134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrnkvg6Activity extends Activity {

  /**
   * Takes no input and returns the same long on every call.
   */
  public static long maxDuration() {

      return 7193714040801593464L;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    maxDuration();
    setContentView(R.layout.junk2_yimvl9_ddxkpuq134_activity_mrnkvg6);
  }
}
