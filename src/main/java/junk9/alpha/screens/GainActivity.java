/*
 * Displays one fixed layout on creation: parseGain returns a constant whatever text it gets,
 * applyLevel does nothing, and onCreate discards parseGain's result before setting the view.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {
    public static float parseGain(String text) {return 0.7096884f;}
    public static void applyLevel(float level, boolean muted, double ramp) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        parseGain("klpnmar");
        setContentView(R.layout.junk9_cnrsc4_dnjjyqyddt105_activity_jvldm4);
    }
}
