/*
 * An activity that only inflates its layout, with an update helper that does nothing.
 */
package junk3.khkar0.ucvcilraw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddiaefui2Activity extends Activity {

    /**
     * The body is empty, so input and source have no effect.
     */
    public static void notifyUpdate(double input, int source) {

    }

    /**
     * The platform requires super.onCreate to run before setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_khkar0_ucvcilraw95_activity_ddiaefui2);
    }
}
