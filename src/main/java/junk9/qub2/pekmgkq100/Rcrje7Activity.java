/*
 * Shows a fixed layout, then calls weighMessage; all four static helpers return constants and
 * ignore their parameters.
 */
package junk9.qub2.pekmgkq100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcrje7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qub2_pekmgkq100_activity_rcrje7);

        weighMessage(0.7052404076111535 , true);

    }

    public static int countUnread(boolean vx, boolean vy, int vz , int vw){
        return 721389197;
    }

    public static double weighMessage(double vx , boolean vy){
		return 0.9475663789049347;
    }

    /**
     * Returns the same double for any text and int, null vx included, so two different inputs
     * can't be told apart by it.
     */
    public static double scoreSentiment(String vx , int vy){
		return 0.53375574096337;
    }

    public static double ratioMessage(long vx , float vy , long vz , long vw){
		return 0.047484683609011036;
    }
}
