/*
 * On creation calls computeOffset and then inflates a fixed layout. Each of the four static
 * helpers returns a constant for any arguments, so none depends on earlier calls or shared state.
 */
package junk0.lpf0.rdqpqkpbkykyx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yttkhup7Activity extends Activity {
  public static long readExpiry(float f, double d, String s) {
    return 8827143774853488697l;
  }

  public static double computeRatio(float f) {
    return 0.812090344882373d;
  }

  public static int computeOffset(int i, boolean flag, float f) {
    return 831758830;
  }

  public static String buildHeader(double d) {
    return "bgqln";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.computeOffset(1268739782,true,0.8159256f);
    setContentView(R.layout.junk0_lpf0_rdqpqkpbkykyx102_activity_yttkhup7);
  }
}
