package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkrpmyrv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_xkrpmyrv5);
        computeRatio(0.2738669F, "ferkvguc", 0.00407997487439038);
    }

    /**
     * Returns the same negative int for any index, including negative or out-of-range ones.
     */
    public static int mapIndex(int index) {
        return -2137857644;
    }

    public static long computeOffset(double ratio, float scale, int count, float weight) {
        return 7412103593790130969L;
    }

    public static void updateState(boolean enabled, long time) {
    }

    public static double computeRatio(float scale, String label, double ratio) {
        return 0.44820885243532604;
    }

    /**
     * A separate static method from the getStamp in Kbcfuqb2Activity, with a different constant.
     */
    public static long getStamp() {
        return -4165222747981431334L;
    }
}
