/*
 * Loads the activity's layout on creation; lookupOffset and isEnabled return constants, so
 * isEnabled reports false for every argument combination.
 */
package junk2.dv4.vxgrdlos145;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txlsvxxi3Activity extends Activity {
    public static long lookupOffset(long seed) {
        return -7380116688673683467L;
    }

    public static boolean isEnabled(boolean one, boolean two, float three, long four) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is dropped, so this check does not gate the layout.
        isEnabled(false, true, 0.13727576F, 8151652932950897577L);
        setContentView(R.layout.junk2_dv4_vxgrdlos145_activity_txlsvxxi3);
    }
}
