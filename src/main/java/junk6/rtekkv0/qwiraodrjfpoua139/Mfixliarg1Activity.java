/*
 * Activity that reads a constant float through a static helper during creation, then inflates its
 * layout; a second helper also returns a fixed float.
 */
package junk6.rtekkv0.qwiraodrjfpoua139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfixliarg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk6_rtekkv0_qwiraodrjfpoua139_activity_mfixliarg1);
    }

    /**
     * None of the four arguments affects the result.
     */
    public static float computeBias(boolean enabled, int index, float position, boolean select){
        return 0.2829597f;
    }

    public static float readLevel(){
        return 0.87666947f;
    }

}
