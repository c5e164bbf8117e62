/*
 * Sets the content view first and only then calls sumWeights; both helpers return constants, and
 * checkWeights is true whatever the min and max bounds.
 */
package junk3.mmsk2.idyrbcbtfdc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Damvnqpqn0Activity extends Activity {
    public static long sumWeights(boolean first,String name,boolean second,float weight){
        return -34723807460536210L;
        }
public static boolean checkWeights(double total,boolean strict,float min,float max){
return true;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        setContentView( R.layout.junk3_mmsk2_idyrbcbtfdc114_activity_damvnqpqn0);
        sumWeights(true,"iwr",false,0.6709234f);
    }
}
