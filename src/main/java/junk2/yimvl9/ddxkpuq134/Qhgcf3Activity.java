/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, then calls weighValue
 * with fixed arguments.
 */
package junk2.yimvl9.ddxkpuq134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhgcf3Activity extends Activity {

  /**
   * Any timestamp gives the same double.
   */
  public static double scaleStamp(long timestamp) {

      return 0.9541810756142332;
    }

  /**
   * Returns true for every timestamp, including zero and negative ones.
   */
  public static boolean isExpired(long timestamp) {

      return true;
    }

  /**
   * The duration is not used as a divisor, so a zero duration neither throws nor changes the
   * result.
   */
  public static double deriveRate(double amount, long duration) {

      return 0.5000405723758253;
    }

  /**
   * No argument is read, so every call gives the same string.
   */
  public static String composeTitle(float size, String text, double weight) {

      return "tobotqq";
    }

  /**
   * Strict, value, weight and label are not read, so the same double comes back for any input.
   */
  public static double weighValue(boolean strict, double value, float weight, String label) {

      return 0.7216175088168361;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_yimvl9_ddxkpuq134_activity_qhgcf3);
    weighValue(false, 0.2706896032964836, 0.81193197F, "qtquj");
  }
}
