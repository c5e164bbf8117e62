/*
 * Shows one screen: onCreate calls isReady, then inflates its layout.
 */
package junk1.mepyqj7.vogwdvsq123;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aubujcg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.5498819779693332, "looql");
        setContentView(R.layout.junk1_mepyqj7_vogwdvsq123_activity_aubujcg7);
    }

    /**
     * Returns true for any weight and nick; onCreate does not branch on it.
     */
    public static boolean isReady(double weight, String nick) {
        return true;
    }

    public static float gainLevel(float limit, long total, int seed) {
        return 0.9434739f;
    }
}
