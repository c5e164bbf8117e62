/*
 * Inflates one layout on creation; title and weigh hold no state and return fixed values, so
 * nothing they compute reaches the screen.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhrdtgimr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded before the layout is set.
        title();
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_bhrdtgimr4);
    }

    public static String title() {
        return "sfbwjvqa";
    }

    public static double weigh(double value, float factor, int count, long time) {
        return 0.058281624677618216;
    }
}
