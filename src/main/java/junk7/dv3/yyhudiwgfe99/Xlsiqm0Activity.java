/*
 * An activity that reads a seed, ignores it, and inflates its layout; its three static methods
 * return constants and share nothing.
 */
package junk7.dv3.yyhudiwgfe99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlsiqm0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readSeed returns a fixed long with no side effect, so dropping the result loses nothing.
        readSeed();
        setContentView(R.layout.junk7_dv3_yyhudiwgfe99_activity_xlsiqm0);
    }

public static long readSeed() {
    return 3000423627072699446L;
    }

/**
 * The count does not come from url; any string gives the same int.
 */
public static int countChars(String url) {
        return 857482339;
    }

public static double weighTerm(String url) {
        return 0.2036178153042214;
    }}
