/*
 * Android activity that runs the base setup, inflates its layout, then calls configureView; its
 * static helpers each return a constant or have an empty body.
 */
package junk7.mmevje3.uwkejj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xyxafilm2Activity extends Activity {
    /**
     * Has an empty body, so calling it after setContentView changes no view.
     */
    public static void configureView(float ratio, double amount) {
    }

    public static String tagName() {
        return "bbasucgwei";
    }

    public static int countItems(String text, long seed, long secondSeed, long thirdSeed) {
        return 287134414;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk7_mmevje3_uwkejj4_activity_xyxafilm2);
        Xyxafilm2Activity.configureView(0.31082225f, 0.8887721714580967);
    }
}
