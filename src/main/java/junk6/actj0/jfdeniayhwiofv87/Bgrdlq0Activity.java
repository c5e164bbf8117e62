/*
 * Shows a fixed layout on creation. First it calls checkFlag and discards the result, which is
 * false for every flag.
 */
package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgrdlq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag("bnmhjs");
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_bgrdlq0);
    }

    public static boolean checkFlag(String flag) {
        return false;
    }
}
