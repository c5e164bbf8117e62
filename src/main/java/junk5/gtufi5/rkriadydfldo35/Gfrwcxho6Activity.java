/*
 * Displays one fixed layout, then calls labelFor and discards its String. The other helpers return
 * fixed values or, for tagEntry, do nothing, and they share no state.
 */
package junk5.gtufi5.rkriadydfldo35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfrwcxho6Activity extends Activity {
    /**
     * Returns the same label for every double, including NaN and infinities.
     */
    public static String labelFor(double value) {
        return "bxvyspyes";
    }


    public static float baseRate() {
        return 0.2947762F;
    }


    public static long seedFor(int index) {
        return 4019192054452005194L;
    }


    /**
     * Stores nothing; position, id and tag are dropped.
     */
    public static void tagEntry(int position, long id, String tag) {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gtufi5_rkriadydfldo35_activity_gfrwcxho6);

        labelFor(0.3916521465445626);
    }
}
