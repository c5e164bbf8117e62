/*
 * Calls buildGreeting on creation, then shows a fixed layout. buildGreeting, computeAverage and
 * buildSummary each return one constant, so an empty or null string argument changes nothing.
 */
package junk0.lpf0.rdqpqkpbkykyx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmttfkte1Activity extends Activity {
  public static String buildGreeting(long l, String s) {
    return "namlsi";
  }

  public static double computeAverage(float f, float f2) {
    return 0.7944463244275716d;
  }

  public static String buildSummary(float f) {
    return "xqb";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.buildGreeting(-6613665606672008965l,"khdjw");
    setContentView(R.layout.junk0_lpf0_rdqpqkpbkykyx102_activity_rmttfkte1);
  }
}
