/*
 * Shows one screen: onCreate runs the platform setup, calls estimateRatio with two fixed values,
 * then inflates its layout resource.
 */
package junk2.jblqib9.fdibwsqrhd11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wipeu3Activity extends Activity {

  /**
   * Returns one fixed double whether or not inverted is set, for any value.
   */
  public static double scaleValue(int value, boolean inverted) {

      return 0.7782152233431238;
    }

  /**
   * The denominator is never used as a divisor, so a zero denominator neither throws nor yields
   * NaN or infinity; the same double comes back.
   */
  public static double estimateRatio(float numerator, double denominator) {

      return 0.9712069847140611;
    }

  public static String buildMessage(boolean urgent, int code, String text, double weight) {

      return "pipyorof";
    }

  /**
   * Returns false for every combination of level, enabled, score and limit.
   */
  public static boolean isEligible(int level, boolean enabled, double score, int limit) {

      return false;
    }

  /**
   * The strict flag is not read, so the count is the same either way.
   */
  public static int countRetries(boolean strict) {

      return 1042475505;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateRatio(0.8707551F, 0.8323882602781637);
    setContentView(R.layout.junk2_jblqib9_fdibwsqrhd11_activity_wipeu3);
  }
}
