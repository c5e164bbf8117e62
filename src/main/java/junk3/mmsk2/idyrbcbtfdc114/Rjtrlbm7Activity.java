/*
 * Before loading its layout, onCreate calls queryLabel, which returns one fixed string regardless
 * of the exact flag, score or query text.
 */
package junk3.mmsk2.idyrbcbtfdc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjtrlbm7Activity extends Activity {
    public static String queryLabel(boolean exact,double score,String query){
        return "vbvmvx";
        }
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        queryLabel(false,0.18554686884164517,"mhgp");
        setContentView( R.layout.junk3_mmsk2_idyrbcbtfdc114_activity_rjtrlbm7);
    }
}
