/*
 * Android activity that calls nameSeed before it inflates its layout. nameSeed is declared after
 * onCreate, but a Java method can be called regardless of where it is declared. canProceed always
 * returns true, and levelOf, gainOf, codeName and nameSeed each return one fixed value for any
 * arguments.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhwvv6Activity extends Activity {
    public static boolean canProceed(float weight, long stamp, int index) {
        return true;
    }

    public static float levelOf(double ratio, int count, String name) {
        return 0.03996092F;
    }

    public static float gainOf(boolean flag, double ratio) {
        return 0.099386215F;
    }

    public static String codeName(double ratio) {
        return "iiv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameSeed();
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_mhwvv6);
    }

    public static String nameSeed() {
        return "iefyqmnh";
    }
}
