/*
 * An activity that calls an id helper before inflating its layout; both static methods return
 * constants.
 */
package junk7.dv3.yyhudiwgfe99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfnskreny3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // computeId ignores its string, rate and flag and returns one fixed int, which is not
        // kept.
        computeId("nwgdw", 0.7635784F, false);
        setContentView(R.layout.junk7_dv3_yyhudiwgfe99_activity_hfnskreny3);
    }

/**
 * Takes no input and returns a fixed name string.
 */
public static String fetchName() {
        return "akhh";
    }

public static int computeId(String value, float rate, boolean flag) {
        return -1946054677;
    }
}
