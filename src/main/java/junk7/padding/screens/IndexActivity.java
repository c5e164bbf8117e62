/*
 * An Android screen that calls expandIndex with a literal int, discards the long result, then sets
 * its layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expandIndex(-2053994309);
        setContentView(R.layout.junk7_brkt7_icpbqng106_activity_uuviq5);
    }

    /**
     * Returns one constant long whatever volume is.
     */
    public static long expandIndex(int volume) {
        return -1881775604961878669L;
    }
}
