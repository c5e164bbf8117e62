/*
 * An activity that inflates its layout and then calls a tag helper whose result does not depend on
 * its arguments.
 */
package junk3.bvo4.llmoncoce43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwrgg2Activity extends Activity {

    /**
     * Returns the same string for any input, source, factor or flag.
     */
    public static String buildTag(boolean input, long source, float factor, boolean flag) {
        return "mybfpfrffa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bvo4_llmoncoce43_activity_bwrgg2);
        buildTag(true, -7099410311945120959L, 0.985427f, false);
    }
}
