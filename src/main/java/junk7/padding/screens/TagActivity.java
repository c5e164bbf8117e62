/*
 * An Android screen that calls formatTag with a literal long and double, ignores the returned
 * string, and inflates its layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(-2400793079402473339L, 0.31972298729377746);
        setContentView(R.layout.junk7_brkt7_icpbqng106_activity_brwqkoxiu4);
    }

    /**
     * Returns the same short string for every index and threshold.
     */
    public static String formatTag(long index, double threshold) {
        return "xcsna";
    }
}
