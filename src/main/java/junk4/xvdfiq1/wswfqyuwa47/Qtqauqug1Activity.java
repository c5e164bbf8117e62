/*
 * Sets one layout on creation and does nothing else. Its three static readers take no arguments
 * and each returns a fixed value, so repeated calls give identical results.
 */
package junk4.xvdfiq1.wswfqyuwa47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtqauqug1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xvdfiq1_wswfqyuwa47_activity_qtqauqug1);
    }

    public static int readCount() {
        return -768963971;
    }

    public static float readRate() {
        return 0.19149345f;
    }

    public static String readLabel() {
        return "bifmbddm";
    }
}
