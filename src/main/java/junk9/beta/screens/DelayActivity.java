/*
 * Displays one fixed layout on creation: delayCode returns a constant for any delay, and onCreate
 * calls it once and discards the code.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {
    public static int delayCode(long delay) {return -259614483;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        delayCode(3362921489895457849L);
        setContentView(R.layout.junk9_datear6_lotwqggk126_activity_fhkkvnao5);
    }
}
