/*
 * Inflates a fixed layout, then calls primeBuffer; the other static helpers return constants and
 * none keeps state between calls.
 */
package junk9.qub2.pekmgkq100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uomeaf0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qub2_pekmgkq100_activity_uomeaf0);

        primeBuffer(0.08807963f, "boixtcp", -299405507879740752L);

    }

    public static float bufferRatio(){
        return 0.76280296f;
    }

    /**
     * Answers true for every mix of arguments, null vw included.
     */
    public static boolean isPlayable(long vx , boolean vy , boolean vz , String vw){
		return true;
    }

    /**
     * Gives the same negative long for any input, NaN vw included.
     */
    public static long sessionSeed(String vx , int vy , long vz , double vw){
        return -2926802065862564505L;
    }

    public static void primeBuffer(float vx, String vy, long vz){
    }
}
