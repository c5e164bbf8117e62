/*
 * An activity that calls a label helper and then inflates its own layout.
 */
package junk3.bvo4.llmoncoce43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awxiylxoq0Activity extends Activity {

    /**
     * Returns the same string on every call and reads no input or state.
     */
    public static String getLabel() {
        return "cjy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk3_bvo4_llmoncoce43_activity_awxiylxoq0);
    }

    /**
     * Returns one constant float, whatever seed is passed.
     */
    public static float getRatio(long seed) {
        return 0.18930942f;
    }
}
