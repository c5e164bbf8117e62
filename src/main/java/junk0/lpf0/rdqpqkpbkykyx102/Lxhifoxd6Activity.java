/*
 * Calls computeSum on creation and then inflates a fixed layout. computeSum and readWeight each
 * return a constant regardless of the floating-point values they are given.
 */
package junk0.lpf0.rdqpqkpbkykyx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxhifoxd6Activity extends Activity {
  public static float readWeight(long l) {
    return 0.51744753f;
  }

  public static long computeSum(float f, double d, double d2, double d3) {
    return -4820737948232357306l;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.computeSum(0.29954886f,0.410906268658188d,0.74457432780617d,0.4090526538800143d);
    setContentView(R.layout.junk0_lpf0_rdqpqkpbkykyx102_activity_lxhifoxd6);
  }
}
