/*
 * Calls cartSize, which returns the same negative int for any cart id, then shows this activity's
 * layout.
 */
package junk3.mmsk2.idyrbcbtfdc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytmnfp6Activity extends Activity {
    public static int cartSize(long cartId){
        return -2075122765;
        }
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        cartSize(4587194305154700757L);
        setContentView( R.layout.junk3_mmsk2_idyrbcbtfdc114_activity_ytmnfp6);
    }
}
