/*
 * Displays one fixed layout on creation: the three mode helpers return constants regardless of
 * input, and onCreate calls modeCode only to discard the result.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity extends Activity {
    public static int modeCode(String mode) {return -609960893;}
    /**
     * Answers false for every combination of arguments.
     */
    public static boolean modeAllowed(boolean enabled, float level, double ratio, String mode) {return false;}
    public static double modeRatio(int mode, double base) {return 0.2814460267505454;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        modeCode("aeupemuu");
        setContentView(R.layout.junk9_datear6_lotwqggk126_activity_wucviii7);
    }
}
