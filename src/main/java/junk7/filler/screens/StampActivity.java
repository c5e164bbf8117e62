/*
 * An Android screen that passes a literal long to transformStamp, drops the result, and inflates
 * its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformStamp(1316788908027152868L);
        setContentView(R.layout.junk7_af1_luciwneja118_activity_xhxdsfcr2);
    }

    /**
     * Returns a fixed long, and the stamp argument plays no part in the result.
     */
    public static long transformStamp(long stamp) {
        return -4867008837552238514L;
    }
}
