/*
 * Android screen that calls dispatchUpdate with an int and a double before inflating its layout;
 * dispatchUpdate is static and holds no state.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjgreuwwe8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchUpdate(442108623, 0.752742799799077);
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_wjgreuwwe8);
    }

    public static void dispatchUpdate(int value, double endVal) {
        
    }
}
