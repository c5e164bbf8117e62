/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, and only then calls
 * sampleWindow, so the call comes after the content view is set.
 */
package junk2.rmdham0.fxacdfdr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owxfs4Activity extends Activity {

  /**
   * Any key, including null, gives the same int because the key is never dereferenced.
   */
  public static int indexOfKey(String key) {

      return 789377560;
    }

  public static long sampleWindow() {

      return 8183546732573967309L;
    }

  /**
   * Returns false for any current, previous and tolerance, even when current equals previous.
   */
  public static boolean isStable(double current, double previous, float tolerance) {

      return false;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_rmdham0_fxacdfdr68_activity_owxfs4);
    sampleWindow();
  }
}
