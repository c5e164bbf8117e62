/*
 * An activity that, on creation, restores base state, passes a fixed scale to a helper with an
 * empty body, then inflates its layout.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euces3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // applyScale ignores its argument, so this call changes nothing before setContentView
        // runs.
        applyScale(0.85371244F);
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_euces3);
    }

    public static void applyScale(float value) {
        // do nothing 
    }
    
    /**
     * Returns true unconditionally; no state is consulted.
     */
    public static boolean isEnabled() {
        return true;
    }


}
