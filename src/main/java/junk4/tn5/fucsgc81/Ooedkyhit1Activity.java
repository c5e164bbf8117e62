/*
 * An Android screen that inflates its layout and then calls fetchRatio without keeping the value.
 * The balance, ticket, slot and level helpers each return a single literal, so their flags, seeds
 * and stamps never change the outcome.
 */
package junk4.tn5.fucsgc81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooedkyhit1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tn5_fucsgc81_activity_ooedkyhit1);
        fetchRatio();
    }

    public static double computeBalance(double factor, double factor2) {
        return 0.6300194423913121;
    }

    public static double fetchRatio() {
        return 0.49191147264163504;
    }

    public static long computeTicket(long seed, boolean flag, long stamp) {
        return -6665787087757173711L;
    }

    public static int fetchSlot(boolean flag) {
        return 1252489917;
    }

    public static int fetchLevel(boolean flag, long seed) {
        return 767221865;
    }
}
