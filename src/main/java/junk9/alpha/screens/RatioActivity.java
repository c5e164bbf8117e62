/*
 * Displays one fixed layout on creation: labelFor and readRatio return constants, and onCreate
 * calls readRatio without using its value before setting the content view.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    public static String labelFor(long id, boolean shortForm, int index) {return "fpjfxpy";}
    public static double readRatio() {return 0.3155449969317259;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk9_cnrsc4_dnjjyqyddt105_activity_rhxfgq5);
    }
}
