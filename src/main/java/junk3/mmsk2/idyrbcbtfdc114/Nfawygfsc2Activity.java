/*
 * averageScore returns a fixed double for any input, so a zero count causes no division; onCreate
 * calls it before setting the layout.
 */
package junk3.mmsk2.idyrbcbtfdc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfawygfsc2Activity extends Activity {
    public static double averageScore(int total,String name,boolean rounded,int count){
        return 0.7654325279357875;
        }
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        averageScore(-298614111,"ifbwm",true,1328905463);
        setContentView( R.layout.junk3_mmsk2_idyrbcbtfdc114_activity_nfawygfsc2);
    }
}
