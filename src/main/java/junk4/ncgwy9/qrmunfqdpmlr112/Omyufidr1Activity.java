/*
 * Sets the layout first and then calls isVisible, which always returns true; isReady and isHidden
 * always return false and ignore any arguments, so the order in which these are called makes no
 * difference.
 */
package junk4.ncgwy9.qrmunfqdpmlr112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omyufidr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ncgwy9_qrmunfqdpmlr112_activity_omyufidr1);
        isVisible();
    }

    public static boolean isReady(double base, float factor, double total) {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }

    public static boolean isHidden() {
        return false;
    }
}
