/*
 * An Android screen that sets its layout first and then calls a level helper, keeping none of its
 * result; all three helpers ignore their inputs.
 */
package junk4.ale2.kooatpsbkoodik28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpmehuyqq1Activity extends Activity {

    public static float scaleLevel(int level)   { return 0.42835557f; }
    public static float parseWeight(String text)   { return 0.2913882f; }
    /**
     * Returns the same label for any weight, ratio or index, so its output cannot tell inputs
     * apart.
     */
    public static String buildLabel(float weight, double ratio, int idx)   { return "bgkjoe"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ale2_kooatpsbkoodik28_activity_rpmehuyqq1);

        scaleLevel(2005425701);
    }
}
