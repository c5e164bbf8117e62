/*
 * Sets its layout first and then calls priceFactor; all four helpers return literals, so isOpen is
 * false and blendRate fixed for any time, day or endpoints.
 */
package junk3.nbp3.nmgmacobk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwafutw3Activity extends Activity {
    public static String storeCode(int storeId){
        return "voxqpkxl";
        }
public static boolean isOpen(long time,int day){
return false;
}
public static double priceFactor(long price,boolean discounted){
return 0.05471455894644883;
}
public static float blendRate(float from,float to){
return 0.13691807f;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        setContentView( R.layout.junk3_nbp3_nmgmacobk3_activity_hwafutw3);
        priceFactor(1361262584188925396L,false);
    }
}
