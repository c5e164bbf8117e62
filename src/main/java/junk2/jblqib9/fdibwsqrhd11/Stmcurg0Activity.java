/*
 * Shows one screen: onCreate runs the platform setup, passes a fixed timeout to applyTimeout, then
 * inflates its layout.
 */
package junk2.jblqib9.fdibwsqrhd11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stmcurg0Activity extends Activity {

  /**
   * None of the four arguments is read, so any start, length, scale or count gives the same long.
   */
  public static long measureSpan(float start, double length, float scale, int count) {

      return -4150355428619154751L;
    }

  public static String describeFlag(boolean flag) {

      return "oofmiev";
    }

  /**
   * The body is empty, so the timeout is neither stored nor acted on.
   */
  public static void applyTimeout(long timeout) {
  }

  /**
   * The body is empty, so nothing is recorded for the event or timestamp.
   */
  public static void logEvent(String event, long timestamp) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyTimeout(6040781469517376885L);
    setContentView(R.layout.junk2_jblqib9_fdibwsqrhd11_activity_stmcurg0);
  }
}
