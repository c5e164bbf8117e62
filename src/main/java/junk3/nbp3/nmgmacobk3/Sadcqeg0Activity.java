/*
 * detailCode returns one fixed negative int whatever its flag, name, value or id; onCreate calls
 * it and then loads the layout.
 */
package junk3.nbp3.nmgmacobk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sadcqeg0Activity extends Activity {
    public static int detailCode(boolean verbose,String name,double value,long id){
        return -358318029;
        }
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        detailCode(true,"nnalhxlx",0.03405762066467399,-672028645462402748L);
        setContentView( R.layout.junk3_nbp3_nmgmacobk3_activity_sadcqeg0);
    }
}
