/*
 * An Android screen that requests a code with fixed arguments and then shows its layout; each of
 * the five helpers returns one literal and shares no state with the others.
 */
package junk4.bpbwq9.qwmkirba90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvuakqqr0Activity extends Activity {

    public static String buildName(boolean flag, long id, float weight)   { return "qfjwfbpfou"; }
    /**
     * Returns one fixed int for any flag and pair of ints; the ints are never added, so values
     * such as 1342897574 and -1718539149 cannot overflow here.
     */
    public static int getCode(boolean flag, int first, int second)   { return 1541892403; }
    public static double getRatio(String name, boolean flag, double factor, int count)   { return 0.08669446786199886; }
    public static int getSize()   { return -461925178; }
    public static float getPadding()   { return 0.20868021f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCode(true, 1342897574, -1718539149);
        setContentView(R.layout.junk4_bpbwq9_qwmkirba90_activity_bvuakqqr0);
    }
}
