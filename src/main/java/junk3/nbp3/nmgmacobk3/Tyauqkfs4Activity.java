/*
 * On creation calls settingWeight and then sets the layout; the four static helpers each return a
 * literal and read none of their parameters.
 */
package junk3.nbp3.nmgmacobk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyauqkfs4Activity extends Activity {
    /**
     * toggleLevel gives the same int whether on is true or false.
     */
    public static int toggleLevel(boolean on){
        return 595021604;
        }
public static long settingStamp(){
return 8005559646538341529L;
}
public static String settingLabel(String key,double value,boolean enabled,long time){
return "wuhcmrf";
}
public static double settingWeight(String key,String z,boolean enabled,double weight){
return 0.026562643114051432;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        settingWeight("cbscqivmh","csaq",false,0.013883947220015291);
        setContentView( R.layout.junk3_nbp3_nmgmacobk3_activity_tyauqkfs4);
    }
}
