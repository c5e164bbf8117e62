/*
 * Displays one fixed layout on creation: normalizeValue returns a constant for any input, and
 * onCreate calls it once and ignores the result.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NormalizeActivity extends Activity {
    public static double normalizeValue(double value) {return 0.36862832383114896;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        normalizeValue(0.8997224309719428);
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_dupeiutxh6);
    }
}
