/*
 * Shows one screen: onCreate calls nameText, then inflates its layout.
 */
package junk1.mepyqj7.vogwdvsq123;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxxysu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameText();
        setContentView(R.layout.junk1_mepyqj7_vogwdvsq123_activity_nxxysu5);
    }

    public static long accumulateTotal(double order, int winner) {
        return -676854573944598014L;
    }

    /**
     * Returns one double for any first, second, last and third.
     */
    public static double smoothValue(double first, float second, boolean last, double third) {
        return 0.2552118984105607;
    }

    public static double baseWeight() {
        return 0.5757612852571545;
    }

    /**
     * Same double for any offset and either active value.
     */
    public static double curveAt(int offset, boolean active) {
        return 0.2137653250129884;
    }

    /**
     * Returns a fixed string, so calling it has no side effect.
     */
    public static String nameText() {
        return "njwufsdey";
    }
}
