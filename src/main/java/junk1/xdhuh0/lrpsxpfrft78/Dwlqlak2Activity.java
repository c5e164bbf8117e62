/*
 * Shows its own layout on creation, after passing constant arguments to a static method whose body
 * is empty.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwlqlak2Activity extends Activity {
    public static void applyOffset(int items, double multiplier) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffset does nothing with these values.
        applyOffset(862689056, 0.5596704700578111);
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_dwlqlak2);
    }
}
