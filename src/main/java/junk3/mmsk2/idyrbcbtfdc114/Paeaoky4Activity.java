/*
 * idFromName gives the same long for every name, and isSameId returns false even for equal ids;
 * onCreate calls idFromName before setting the layout.
 */
package junk3.mmsk2.idyrbcbtfdc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Paeaoky4Activity extends Activity {
    public static long idFromName(String name){
        return -8984527320489805212L;
        }
public static boolean isSameId(long first,long second){
return false;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        idFromName("nsithhpfpg");
        setContentView( R.layout.junk3_mmsk2_idyrbcbtfdc114_activity_paeaoky4);
    }
}
