/*
 * Calls configure, whose body is empty, with fixed arguments and then inflates its layout, so
 * creation only shows the screen.
 */
package junk4.xey4.cngafclt59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Soyijg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(-7905508270628515661L, 0.17916810175918252, -1956451620, "enlukoxek");
        setContentView(R.layout.junk4_xey4_cngafclt59_activity_soyijg1);
    }

    /**
     * None of the four parameters is read.
     */
    public static void configure(long time, double value, int count, String text) {
    }
}
