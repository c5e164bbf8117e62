/*
 * Runs an empty delay hook with literal arguments during creation and then sets its layout; the
 * other static methods return fixed index, stamp and label values without reading their
 * parameters.
 */
package junk9.utsoq2.itbbghejvdsnhs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Irouvtup1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long and float literals reach an empty method, so nothing is delayed or stored here.
        applyDelay(-974011039699385407L, 0.6251945F);
        setContentView(R.layout.junk9_utsoq2_itbbghejvdsnhs55_activity_irouvtup1);
    }

    public static void applyDelay(long code, float value) {
    }

    public static int computeIndex(long offset) {
        int index = 2058053143;
        return index;
    }

    /**
     * scale, ratio and ready are ignored, so every call yields 7413521220839469119L.
     */
    public static long computeStamp(float scale, float ratio, boolean ready) {
        long stamp = 7413521220839469119L;
        return stamp;
    }

    public static String computeLabel() {
        String label = "yplcci";
        return label;
    }
}
