/*
 * Displays one fixed layout on creation: defaultGain returns a constant, and onCreate calls it
 * without keeping the value.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DefaultsActivity extends Activity {
    public static float defaultGain() {return 0.12845051f;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        defaultGain();
        setContentView(R.layout.junk9_dmk5_brvkyjfirpkfvu7_activity_qlrip4);
    }
}
