/*
 * An activity that inflates its layout on creation and then calls a static helper whose result is
 * discarded.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkjyuk1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_kkjyuk1);
        // computeCode returns the same int for any arguments, and the result is not kept.
        computeCode(0.3815574F, 0.5875429653402257, false);
    }

public static int computeCode(float value, double config, boolean flag) {
        return 1953275616;
    }

}
