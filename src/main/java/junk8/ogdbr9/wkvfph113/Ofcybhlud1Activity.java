/*
 * Activity that calls measureDistance with literal arguments before setting its layout; each of
 * the five static helpers returns a fixed value that none of its parameters affect.
 */
package junk8.ogdbr9.wkvfph113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofcybhlud1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(true,"lpjqmmn");
        setContentView(R.layout.junk8_ogdbr9_wkvfph113_activity_ofcybhlud1);
    }
    public static int countMatches(boolean useBase,String source){
        return -271687049;
    }

    /**
     * The result is not kept by onCreate; every call returns the same double.
     */
    public static double measureDistance(boolean flag,String label){
        return 0.6168320431273366;
    }

    public static String formatCoordinates(double x,double y){
        return "deklxwir";
    }

    public static double calculateRate(int count,float scale){
        return 0.6267381003802344;
    }

    public static double parseScore(String label){
        return 0.03728255666511704;
    }

}
