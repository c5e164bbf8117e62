/*
 * Android activity that calls wordOf with fixed arguments before it inflates its layout. applyFlag
 * has an empty body. stampFor, nameOfKind and wordOf each return a single constant, so wordOf
 * gives the same string whatever name or floats it receives, NaN included.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Figds8Activity extends Activity {

    public static long stampFor(boolean flag, float weight) {
        return -2972953684867991090L;
    }

    public static void applyFlag(boolean flag) {
    }

    public static String nameOfKind() {
        return "rvfpdj";
    }

    public static String wordOf(String name, float a, float b, float c) {
        return "oba";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordOf("wwyn", 0.2405054F, 0.7333164F, 0.7785511F);
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_figds8);
    }
}
