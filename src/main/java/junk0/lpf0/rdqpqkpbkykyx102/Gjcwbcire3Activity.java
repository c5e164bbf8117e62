/*
 * Inflates a fixed layout on creation. Its one static helper, computeCode, returns the same int
 * for any input and is not called here.
 */
package junk0.lpf0.rdqpqkpbkykyx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjcwbcire3Activity extends Activity {
  public static int computeCode(String s, int i) {
    return 821276444;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_lpf0_rdqpqkpbkykyx102_activity_gjcwbcire3);
  }
}
