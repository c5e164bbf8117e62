/*
 * An activity that sets its layout and then calls checkAccess, whose result is dropped.
 */
package junk8.kpga1.rhjtpymdqod84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iapread0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kpga1_rhjtpymdqod84_activity_iapread0);
        checkAccess("jklmf", "xdf", 5630265081162661081L, 0.18717575F);
    }

    /**
     * Returns false whatever is passed; no field or system state is consulted.
     */
    public static boolean checkAccess(String flag, String group, long off, float stride) {
        return false;
    }

}
