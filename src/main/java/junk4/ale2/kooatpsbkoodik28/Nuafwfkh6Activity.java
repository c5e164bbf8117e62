/*
 * An Android screen that runs a check with fixed arguments and then shows its layout; neither
 * helper reads its arguments or holds state.
 */
package junk4.ale2.kooatpsbkoodik28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuafwfkh6Activity extends Activity {

    public static float scaleRatio(double bias, float factor)   { return 0.3533631f; }
    /**
     * Always returns false, whatever bias, value or key is passed, null strings included.
     */
    public static boolean checkInput(double bias, String value, String key)   { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkInput(0.6469425204578949, "msg", "gvwqflil");
        setContentView(R.layout.junk4_ale2_kooatpsbkoodik28_activity_nuafwfkh6);
    }
}
