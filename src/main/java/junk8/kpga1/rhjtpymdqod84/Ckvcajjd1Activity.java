/*
 * An activity that inflates its layout first and then calls renderPanel, whose body is empty, so
 * the screen shows only what the layout defines.
 */
package junk8.kpga1.rhjtpymdqod84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckvcajjd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kpga1_rhjtpymdqod84_activity_ckvcajjd1);
        renderPanel(0.4822886613631967, 352760819, false, false);
    }

    public static void renderPanel(double radius, int smartPrice, boolean dojo, boolean eend) {
    }
}
