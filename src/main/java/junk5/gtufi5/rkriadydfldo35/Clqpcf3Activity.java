/*
 * Displays one fixed layout, then calls shiftWindow and discards its fixed long result.
 */
package junk5.gtufi5.rkriadydfldo35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clqpcf3Activity extends Activity {
    /**
     * start is never read, so values near Long.MAX_VALUE cannot overflow here.
     */
    public static long shiftWindow(long start) {
        return 9222707413192536222L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gtufi5_rkriadydfldo35_activity_clqpcf3);

        shiftWindow(8670272230873433160L);
    }
}
