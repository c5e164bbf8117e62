/*
 * Creation evaluates computeCode and drops its result before inflating the layout; each static
 * method returns a literal, including isEnabled, which reports true for any count.
 */
package junk9.utsoq2.itbbghejvdsnhs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Nehex3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned int 1059396764 is discarded, so only the call itself happens here.
        computeCode(0.54894847F);
        setContentView(R.layout.junk9_utsoq2_itbbghejvdsnhs55_activity_nehex3);
    }

    /**
     * count is not read, so negative, zero or large counts all give true.
     */
    public static boolean isEnabled(int count) {
        boolean enabled = true;
        return enabled;
    }

    public static int computeLevel() {
        int level = -430728856;
        return level;
    }

    public static int computeCode(float value) {
        int code = 1059396764;
        return code;
    }
}
