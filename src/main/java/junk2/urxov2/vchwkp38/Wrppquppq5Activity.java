/*
 * Shows one screen: onCreate runs the platform setup, calls checkReady, then inflates its layout
 * resource.
 */
package junk2.urxov2.vchwkp38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrppquppq5Activity extends Activity {

  /**
   * Neither value nor limit is read, so a value above the limit still gives the same float.
   */
  public static float clampRatio(double value, double limit) {

      return 0.878803F;
    }

  /**
   * Any text, including null or empty, gives the same width.
   */
  public static float measureWidth(String text) {

      return 0.9221127F;
    }

  /**
   * The body is empty, so nothing is logged.
   */
  public static void logWarning(String message) {
  }

  public static int offsetBias(float offset, int count) {

      return -710634688;
    }

  /**
   * Returns false on every call, since it takes no input and reads no state.
   */
  public static boolean checkReady() {

      return false;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkReady();
    setContentView(R.layout.junk2_urxov2_vchwkp38_activity_wrppquppq5);
  }
}
