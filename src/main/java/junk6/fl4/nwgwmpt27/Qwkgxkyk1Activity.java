package junk6.fl4.nwgwmpt27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwkgxkyk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fl4_nwgwmpt27_activity_qwkgxkyk1);
        computeAverage(-8382256142242924307L, 0.44583156767550647, 1058378278660671914L, -4275932007285250183L);
    }

    public static void moveTo(int index, float x, float y) {
    }

    /**
     * The three longs and the weight are not read, so every call returns the same double.
     */
    public static double computeAverage(long first, double weight, long second, long third) {
        return 0.7071765937382231;
    }

    public static void applyOptions(boolean enabled, int level, boolean visible, boolean animated) {
    }

    public static void reset() {
    }

    /**
     * Any level, negative ones included, gives the same float.
     */
    public static float getScale(int level) {
        return 0.94484204F;
    }
}
