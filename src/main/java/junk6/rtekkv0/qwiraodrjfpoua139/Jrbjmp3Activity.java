/*
 * Activity that runs a static helper before inflating its layout resource as the screen's content.
 */
package junk6.rtekkv0.qwiraodrjfpoua139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrbjmp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(0.6465932f, true);
        setContentView(R.layout.junk6_rtekkv0_qwiraodrjfpoua139_activity_jrbjmp3);
    }

    /**
     * Returns the same constant for every weight and flag passed in.
     */
    public static int resolveCode(float weight, boolean active){
        return 1797804598;
    }

}
