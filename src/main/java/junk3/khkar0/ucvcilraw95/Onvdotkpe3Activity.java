/*
 * An activity that only inflates its layout, with static helpers that either return fixed strings
 * or have empty bodies.
 */
package junk3.khkar0.ucvcilraw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onvdotkpe3Activity extends Activity {

    /**
     * The body is empty, so flag, factor and seed have no effect.
     */
    public static void updateBounds(boolean flag, double factor, double seed) {

    }

    /**
     * The body is empty, so no task is scheduled for any arguments.
     */
    public static void scheduleTask(int input, long factor, boolean enabled, long mode) {

    }

    /**
     * Returns the same string on every call.
     */
    public static String getHost() {
        return "ruoptmmy";
    }

    public static String buildName(double seed) {
        return "doih";
    }

    /**
     * No record is stored, and index may be null because it is not read.
     */
    public static void saveRecord(double factor, String index) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_khkar0_ucvcilraw95_activity_onvdotkpe3);
    }
}
