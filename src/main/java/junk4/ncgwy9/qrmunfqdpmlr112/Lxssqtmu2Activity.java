/*
 * Calls computeOrder, then sets the layout; computeOrder and buildTitle each return a fixed value,
 * and buildTitle reads none of ratio, seed or factor, so its result never changes.
 */
package junk4.ncgwy9.qrmunfqdpmlr112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxssqtmu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       computeOrder();

        setContentView(R.layout.junk4_ncgwy9_qrmunfqdpmlr112_activity_lxssqtmu2);
    }

    public static String buildTitle(double ratio, long seed, double factor) {
        return "iyhwbnuqm";
    }

    public static int computeOrder() {
        return -779628079;
    }

}
