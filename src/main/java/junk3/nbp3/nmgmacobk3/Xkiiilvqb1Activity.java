/*
 * Loads the layout before calling profileBase; profileBase and profileScore each return a fixed
 * double, so the active and verified flags change nothing.
 */
package junk3.nbp3.nmgmacobk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkiiilvqb1Activity extends Activity {
    public static double profileScore(boolean active,float weight,boolean verified,double base){
        return 0.13082821508184206;
        }
public static double profileBase(boolean active){
return 0.1313066279505083;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        setContentView( R.layout.junk3_nbp3_nmgmacobk3_activity_xkiiilvqb1);
        profileBase(false);
    }
}
