/*
 * An Android screen that fetches a seed value and then inflates its layout. The rate, seed, limit
 * and total helpers each return a literal independent of input, and applyTint has an empty body.
 */
package junk4.rhfmn3.mbmgkfedve44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttsllsawn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is not stored, so it affects nothing later.
        fetchSeed();
        setContentView(R.layout.junk4_rhfmn3_mbmgkfedve44_activity_ttsllsawn6);
    }

    public static float computeRate(long seed, boolean flag) {
        return 0.5661625F;
    }

    public static long fetchSeed() {
        return -949539319212865887L;
    }

    public static double fetchLimit() {
        return 0.6201422452500543;
    }

    public static void applyTint(String title, double factor, boolean flag, boolean flag2) {}

    public static long fetchTotal() {
        return -2260518519796776217L;
    }
}
