/*
 * Shows one screen: onCreate runs the platform setup, calls mixStrength with fixed arguments, then
 * inflates its layout resource.
 */
package junk2.yimvl9.ddxkpuq134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccumxavvb4Activity extends Activity {

  /**
   * The body is empty, so no track is stored.
   */
  public static void recordTrack(int trackId, String name, double position, boolean looping) {
  }

  /**
   * The body is empty, so nothing is tracked for the event.
   */
  public static void trackEvent(long timestamp, String event, double value) {
  }

  /**
   * No argument is read, so null strings or a negative level give the same float.
   */
  public static float mixStrength(String first, String second, int level) {

      return 0.66870946F;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixStrength("dexo", "alk", -387792176);
    setContentView(R.layout.junk2_yimvl9_ddxkpuq134_activity_ccumxavvb4);
  }
}
