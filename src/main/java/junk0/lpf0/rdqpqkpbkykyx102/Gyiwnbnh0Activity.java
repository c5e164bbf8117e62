/*
 * On creation calls checkRange, which returns true for every int and long pair, then inflates the
 * activity's layout.
 */
package junk0.lpf0.rdqpqkpbkykyx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyiwnbnh0Activity extends Activity {
  public static boolean checkRange(int i, long l) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.checkRange(-86346246,-7832109679816427848l);
    setContentView(R.layout.junk0_lpf0_rdqpqkpbkykyx102_activity_gyiwnbnh0);
  }
}
