/*
 * onCreate calls baseRatio and then loads its layout; noopHook is empty, and baseRatio, titleFor
 * and labelFor each return a constant no matter what is passed.
 */
package junk3.mmsk2.idyrbcbtfdc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obwaf5Activity extends Activity {
    public static double baseRatio(){
        return 0.8267302103241502;
        }
public static void noopHook(){
}
public static String titleFor(boolean upper,double value){
return "fkoqbjvfr";
}
public static String labelFor(double value,long id){
return "bhbqrush";
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        baseRatio();
        setContentView( R.layout.junk3_mmsk2_idyrbcbtfdc114_activity_obwaf5);
    }
}
