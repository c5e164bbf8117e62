/*
 * Inflates a fixed layout first and then calls buildTitle, which yields the same string for any
 * input. The other helpers also return constants, and resetCounter has an empty body because the
 * class holds no fields.
 */
package junk0.lpf0.rdqpqkpbkykyx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwoqens5Activity extends Activity {
  public static String buildLabel(int i, int i2, String s) {
    return "xkmsw";
  }

  public static void resetCounter() {
  }

  public static String buildTitle(long l, boolean flag, boolean flag2, float f) {
    return "huorsio";
  }

  public static int readFlags() {
    return -1248867585;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_lpf0_rdqpqkpbkykyx102_activity_pwoqens5);
    this.buildTitle(3702145985807461633l,false,false,0.020602703f);
  }
}
