/*
 * Inflates a fixed layout in onCreate, then calls a static method whose result is a constant that
 * does not depend on its arguments.
 */
package junk6.khjh5.sfdbbswd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrypyf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_khjh5_sfdbbswd111_activity_lrypyf3);
        // The call runs after setContentView, so any exception from it would come after the view
        // already exists. In the code shown, though, it only returns a constant.
        computeCode(0.35332784197453304, 7070351027611276122L, 7396355324077777739L);
    }

    /**
     * Returns -116439775 for any threshold, window or baseline. For example, computeCode(0.0, 0L,
     * 0L) also yields -116439775.
     */
    public static int computeCode(double threshold, long window, long baseline) {
        return -116439775;
    }
}
