/*
 * onCreate calls sessionWeight, a constant whatever its flags and float, then sets the layout;
 * clearSession has an empty body and touches no state.
 */
package junk3.mmsk2.idyrbcbtfdc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrosp1Activity extends Activity {
    public static void clearSession(){
}
public static double sessionWeight(boolean active,boolean cached,float y){
return 0.6798440363126862;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        sessionWeight(true,true,0.6969091f);
        setContentView( R.layout.junk3_mmsk2_idyrbcbtfdc114_activity_yrosp1);
    }
}
