/*
 * Displays one fixed layout on creation: weightOf returns a constant for any input, and onCreate
 * calls it once and ignores the value.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    public static double weightOf(float value) {return 0.24731045466500812;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        weightOf(0.96519023f);
        setContentView(R.layout.junk9_cnrsc4_dnjjyqyddt105_activity_vllikm0);
    }
}
