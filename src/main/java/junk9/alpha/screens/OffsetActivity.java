/*
 * Displays one fixed layout on creation: applyOffset has an empty body and the other two helpers
 * return constants, so the applyOffset call in onCreate leaves no trace before setContentView.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    public static void applyOffset(double offset, boolean relative, int index) {}
    public static double sampleRate(boolean fast) {return 0.08793607451473229;}
    public static float scaleGain(float gain) {return 0.3660648f;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyOffset(0.1618283210231667, false, -778777370);
        setContentView(R.layout.junk9_cnrsc4_dnjjyqyddt105_activity_jhmfhtxd2);
    }
}
