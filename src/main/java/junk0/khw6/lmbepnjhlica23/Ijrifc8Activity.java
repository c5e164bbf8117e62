/*
 * Inflates one layout on creation after calling readSeed, which returns a fixed long, as
 * computeHash does. resetState has an empty body.
 */
package junk0.khw6.lmbepnjhlica23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijrifc8Activity extends Activity {
  public static void resetState(long l, String s, long l2) {
  }

  public static long computeHash(String s, double d) {
    return 4875109057255347250l;
  }

  public static long readSeed() {
    return 1933954163535380584l;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This must come first, because Android checks that the superclass call was made.
    super.onCreate(savedInstanceState);
    this.readSeed();
    setContentView(R.layout.junk0_khw6_lmbepnjhlica23_activity_ijrifc8);
  }
}
