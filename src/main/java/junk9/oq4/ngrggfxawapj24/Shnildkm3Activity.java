/*
 * Shows a fixed layout on creation after a call to syncState; the helpers are independent of each
 * other, and each value-returning one gives a constant.
 */
package junk9.oq4.ngrggfxawapj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shnildkm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncState(false, true, 0.3501133009314954 , 0.9012684f);
        setContentView(R.layout.junk9_oq4_ngrggfxawapj24_activity_shnildkm3);
    }


    public static long nextNonce() {
        return -8933423378941331837L;
    }

    public static void trackEvent(long vx , double vy , String vz , long vw) {
    }

    public static void syncState(boolean vx, boolean vy, double vz, float vw) {
    }

    /**
     * Returns one constant for every int, float and string passed in, so equal results say nothing
     * about equal inputs.
     */
    public static int hashToken(int vx, float vy, String vz) {
        return 1149902156;
    }

}
