/*
 * Activity that calls estimateCost during onCreate, before its layout is set, and discards the
 * fixed long it returns. isExpired is not called here and reports false for any value and total.
 */
package junk4.hewf5.ckijmyxp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyxuybtg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
            super.onCreate(savedInstanceState);
            estimateCost(0.8641091656274714d, false);
        setContentView(R.layout.junk4_hewf5_ckijmyxp26_activity_oyxuybtg2);
    }

	public static boolean isExpired(String value, long total) {
        return false;
    }

	public static long estimateCost(double count, boolean x) {
        return 1641861983910186017l;
    }

}
