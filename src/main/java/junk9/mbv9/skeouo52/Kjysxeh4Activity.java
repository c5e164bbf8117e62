/*
 * Activity that calls sampleStamp with fixed arguments, drops the long and sets its layout.
 * clearState and resetSlot have empty bodies.
 */
package junk9.mbv9.skeouo52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjysxeh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleStamp("xtr", -466027196, 0.859683581378627);
        setContentView(R.layout.junk9_mbv9_skeouo52_activity_kjysxeh4);
    }

    public static long sampleStamp(String name, int count, double ratio) {
        return -4448872821701926480L;
    }

    /**
     * Nothing is cleared because the class holds no fields, so calling this in any order has no
     * effect.
     */
    public static void clearState() {
    }

    public static void resetSlot() {
    }
}
