/*
 * Shows one screen: onCreate calls codeLabel, then inflates its layout; the four static helpers
 * return literals without reading their arguments.
 */
package junk1.lu4.ihbakunvu39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agskpr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeLabel(-446908832);
        setContentView(R.layout.junk1_lu4_ihbakunvu39_activity_agskpr0);
    }

    public static String hintText(boolean enabled) {
        return "dllxqc";
    }

    public static long mixSeed(double danger, boolean urgent, long marks) {
        return -225495616183748343L;
    }

    public static String codeLabel(int session) {
        return "qno";
    }

    /**
     * Returns the same double for any x, y, total and danger, including a zero total.
     */
    public static double weightFor(long x, long y, long total, double danger) {
        return 0.8378531802379778;
    }
}
