/*
 * An Android screen that calls computeMargin and then inflates its layout. The margin, gap and
 * label helpers each return one literal regardless of their arguments, and applyBorder does
 * nothing.
 */
package junk4.rhfmn3.mbmgkfedve44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgaxish5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned margin is not applied to any view.
        computeMargin(true, 1102641371, -40892472);
        setContentView(R.layout.junk4_rhfmn3_mbmgkfedve44_activity_rgaxish5);
    }

    public static float computeMargin(boolean flag, int count, int index) {
        return 0.081383884F;
    }

    public static float computeGap(boolean flag, double factor) {
        return 0.9443429F;
    }

    public static void applyBorder(long seed, float jitter, String title) {}

    public static String buildLabel(long seed, double factor, int count, long stamp) {
        return "uftyjof";
    }
}
