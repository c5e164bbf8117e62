/*
 * Calls a static adjustment with a literal seed and flag, keeps nothing from it, then sets the
 * layout. Every static method returns a fixed double, float or int, ignoring its parameters, so
 * there is no data flow between them and no shared state.
 */
package junk0.ytr9.ynifxgccvttgk127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulcmtma0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded.
        adjustByFlag(-785160435, true);
        setContentView(R.layout.junk0_ytr9_ynifxgccvttgk127_activity_ulcmtma0);
    }

    public static double readDefaultRatio() { return 0.9623641691591855d; }

    public static double adjustByFlag(int seedBase, boolean phraseMode) { return 0.7113953538782104d; }

    /**
     * None of the four inputs are blended; the value is constant.
     */
    public static double computeBlendedRatio(boolean solveSeconds, float variantBias, double minAns, float rule) { return 0.32393695324687644d; }

    /**
     * label may be null, as it is never read.
     */
    public static float scoreNamedValue(String label, long knockTime) { return 0.80283886f; }

    public static int pickDefaultCount()  { return 1222203541; }

}
