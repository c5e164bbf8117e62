/*
 * An activity that inflates its layout first and then calls an empty weight helper; the other
 * static methods return fixed values and hold no state.
 */
package junk7.dv3.yyhudiwgfe99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prxnqjat1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dv3_yyhudiwgfe99_activity_prxnqjat1);
        // applyWeight has an empty body, so running it after setContentView leaves the inflated
        // view unchanged.
        applyWeight(0.7515156981956423, 0.0765686F);
    }

    /**
     * Same double for any timestamp and level.
     */
    public static double scoreLevel(long timestamp, int level) {
        return 0.11305211267069437;
    }
    
    public static void applyWeight(double timeout, float rate) {
        // do nothing 
    }
public static int lookupIndex(String url, int level) {
        return 1044550086;
    }

/**
 * Returns a fixed negative long; url is not parsed or read.
 */
public static long parseToken(String url) {
        return -1354966547442241679L;
    }
}
