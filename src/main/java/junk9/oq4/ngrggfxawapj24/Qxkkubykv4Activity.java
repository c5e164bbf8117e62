/*
 * Sets a fixed layout on creation after calling parseRatio; the static helpers read none of their
 * parameters and share no fields, so each can be called in any order.
 */
package junk9.oq4.ngrggfxawapj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxkkubykv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		parseRatio("dxabaqig");
        setContentView(R.layout.junk9_oq4_ngrggfxawapj24_activity_qxkkubykv4);
    }

    public static String buildLabel(float vx, boolean vy, int vz , double vw) {
        return "hgqtix";
    }

    /**
     * Gives the same double for any input, null or empty text included, since vx is never read.
     */
    public static double parseRatio(String vx) {
        return 0.09952947928290867;
    }

    public static int countVisits(int vx , int vy , boolean vz) {
        return -443185714;
    }

    public static String formatStamp(long vx) {
        return "epvpoo";
    }

    public static String formatBadge(int vx , int vy , int vz) {
        return "gqwftgke";
    }

}
