/*
 * An Android screen that runs a validity check on fixed values and then shows its layout.
 */
package junk4.bpbwq9.qwmkirba90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyiaeoax1Activity extends Activity {

    public static boolean isLocked()   { return false; }
    /**
     * Returns true for every value and text, null included, since neither is examined.
     */
    public static boolean isValid(double value, String text)   { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid(0.7091989021190479, "fmupqdxgh");
        setContentView(R.layout.junk4_bpbwq9_qwmkirba90_activity_uyiaeoax1);
    }
}
