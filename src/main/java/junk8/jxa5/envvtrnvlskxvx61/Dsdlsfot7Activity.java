/*
 * An activity that calls one static helper during onCreate and then sets its layout.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsdlsfot7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(false, "bjsjhkrt");
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_dsdlsfot7);
    }

    /**
     * Returns the same float for any arguments, including a null string.
     */
    public static float readRatio(boolean dim, String low) {
        return 0.25192428F;
    }

}
