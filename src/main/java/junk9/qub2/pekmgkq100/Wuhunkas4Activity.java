/*
 * Calls formatReview and then shows a fixed layout; each of the four static helpers returns a
 * constant and reads none of its parameters.
 */
package junk9.qub2.pekmgkq100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuhunkas4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReview(-206719628, 746316973, 7033934221887387413L, false);
        setContentView(R.layout.junk9_qub2_pekmgkq100_activity_wuhunkas4);
    }

    /**
     * Returns true for every input, NaN vx or null vy included.
     */
    public static boolean isApproved(double vx , String vy , float vz , long vw){
		return true;
    }

    public static String formatReview(int vx , int vy , long vz , boolean vw){
        return "sonkl";
    }

    /**
     * Like isApproved, answers true for any arguments.
     */
    public static boolean isVerified(double vx , int vy , long vz){
		return true;
    }

    public static double scoreReview(long vx , double vy){
		return 0.5690639089262887;
    }
}
