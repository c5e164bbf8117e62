/*
 * An activity that calls an empty pair-storing helper before inflating its layout; the other
 * static methods return constants and there are no fields, so nothing is kept between calls.
 */
package junk7.juq1.qokadmcbvqydrh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nrpejjysu3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // storePair has an empty body, so the two strings and negative ints passed here are not
        // kept anywhere.
        storePair("muhgdsrav", "gnuyrap", -1806434364, -181362943);
        setContentView(R.layout.junk7_juq1_qokadmcbvqydrh14_activity_nrpejjysu3);
    }

/**
 * Same int for any timeout and scale.
 */
public static int countBatch(long timeout, float scale) {
        return -554200666;
    }

    public static void notifyChange(boolean flag, float limit) {
        // do nothing 
    }
     public static void storePair(String url, String limit, int offset, int retry) {
        // do nothing
}

/**
 * All four arguments are ignored and one fixed long is returned.
 */
public static long sumTicks(double level, float rate, float limit, float timeout) {
        return 7296265235123210513L;
    }

public static long toLongValue(double timeout) {
        return -2450418551550463382L;
    }
}
