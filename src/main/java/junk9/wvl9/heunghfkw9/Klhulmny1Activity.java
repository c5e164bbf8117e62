/*
 * During creation it gets a handle from fixed arguments, ignores it and inflates the layout.
 */
package junk9.wvl9.heunghfkw9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Klhulmny1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHandle(736764902, "gdkge", true, false);
        setContentView(R.layout.junk9_wvl9_heunghfkw9_activity_klhulmny1);
    }

    /**
     * code, label and both flags are not used in the body, so the handle is -3624771048171543326L
     * for every combination, including a null label.
     */
    public static long computeHandle(int code, String label, boolean visible, boolean selected) {
        long handle = -3624771048171543326L;
        return handle;
    }
}
