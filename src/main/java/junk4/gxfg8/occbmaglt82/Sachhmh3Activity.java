/*
 * Activity that runs calculateWeight once in onCreate, between super.onCreate and setContentView,
 * and then shows its layout. calculateWeight returns the same double for any string and numbers it
 * receives, and the result is not kept.
 */
package junk4.gxfg8.occbmaglt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sachhmh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
            super.onCreate(savedInstanceState);
            calculateWeight("tnajcyqitj", 0.32192693096962477d, 0.6152210808213232d);
        setContentView(R.layout.junk4_gxfg8_occbmaglt82_activity_sachhmh3);
    }

	public static double calculateWeight(String input, double a, double b) {
        return 0.4508819871742842d;
    }

}
