/*
 * An activity that calls an empty label helper before inflating its layout; its other static
 * methods hold no state and return fixed values.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhkat6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // setLabel has an empty body, so passing this string here has no effect on the view set
        // next.
        setLabel("fjesyptt", true);
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_mhkat6);
    }

/**
 * Returns the same constant whatever stamp, flag, level or rate is given.
 */
public static double measureRatio(long stamp, boolean flag, int level, float rate) {
        return 0.9511965356219381;
    }


    public static void applyFlags(int level, boolean flag, long stamp) {
        // do nothing 
    }
public static void setLabel(String value, boolean flag) {
        // do nothing
    }

    /**
     * Takes no input and returns a fixed double.
     */
    public static double fetchRatio() {
        return 0.23039211448334473;
    }

}
