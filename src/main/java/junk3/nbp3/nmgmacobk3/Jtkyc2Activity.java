/*
 * onCreate calls refreshRows before setting the layout; refreshRows, applyOffset and logRow have
 * empty bodies, while rowLimit and rowTitle return constants for any input.
 */
package junk3.nbp3.nmgmacobk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtkyc2Activity extends Activity {
    public static int rowLimit(){
        return 1029715363;
        }
public static void applyOffset(float offset,double scale){
}
public static void refreshRows(){
}
public static void logRow(double start,String label,int index,double end){
}
public static String rowTitle(long rowId,long groupId,float o){
return "nscsqaprm";
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        refreshRows();
        setContentView( R.layout.junk3_nbp3_nmgmacobk3_activity_jtkyc2);
    }
}
