/*
 * Calls countSlots, which returns one fixed int whatever its argument, and then sets the
 * activity's layout on creation.
 */
package junk5.xqfvj7.ipfvt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbbsck4Activity extends Activity {
    public static int countSlots(int value1) {
        int result = -154690915;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots(1591567101);
        setContentView(R.layout.junk5_xqfvj7_ipfvt77_activity_lbbsck4);
    }
}
