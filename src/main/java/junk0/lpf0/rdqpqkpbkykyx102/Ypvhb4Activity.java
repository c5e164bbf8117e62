/*
 * Calls buildNote, which returns one fixed string for either flag value, then inflates this
 * activity's layout.
 */
package junk0.lpf0.rdqpqkpbkykyx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypvhb4Activity extends Activity {
  public static String buildNote(boolean flag) {
    return "ydepr";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.buildNote(false);
    setContentView(R.layout.junk0_lpf0_rdqpqkpbkykyx102_activity_ypvhb4);
  }
}
