/*
 * Shows one screen: onCreate runs the platform setup, calls currentIndex, then inflates its layout
 * resource.
 */
package junk2.urxov2.vchwkp38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rteotg4Activity extends Activity {

  /**
   * Takes no input and returns the same negative int on every call.
   */
  public static int currentIndex() {

      return -1492768095;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    currentIndex();
    setContentView(R.layout.junk2_urxov2_vchwkp38_activity_rteotg4);
  }
}
