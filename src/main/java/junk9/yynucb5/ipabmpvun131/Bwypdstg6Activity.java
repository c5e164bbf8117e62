/*
 * Computes a height from a fixed ratio on creation, keeps nothing and sets the layout; the width,
 * height and readiness helpers return literals whatever is passed.
 */
package junk9.yynucb5.ipabmpvun131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Bwypdstg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHeight(0.8994958579869796);
        setContentView(R.layout.junk9_yynucb5_ipabmpvun131_activity_bwypdstg6);
    }

    public static double computeWidth(boolean visible, String code) {
        double width = 0.2824539586538444;
        return width;
    }

    /**
     * ratio is not used, so 0.8994958579869796 and any other value both give 0.7261753014311986.
     */
    public static double computeHeight(double ratio) {
        double height = 0.7261753014311986;
        return height;
    }

    /**
     * Reports true for any code, scale, flag and limit, including a null code.
     */
    public static boolean isReady(String code, double scale, boolean enabled, int limit) {
        boolean ready = true;
        return ready;
    }
}
