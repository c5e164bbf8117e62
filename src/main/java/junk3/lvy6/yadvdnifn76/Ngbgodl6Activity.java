/*
 * onCreate calls defaultName and then sets this activity's layout; tuneLevels does nothing, and
 * defaultName and checkFlag return constants whatever their input.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngbgodl6Activity extends Activity {
    public static void tuneLevels(float x,long time,int low,int high){
}
public static String defaultName(){
return "nvf";
}
public static boolean checkFlag(int a,String name){
return true;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        defaultName();
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_ngbgodl6);
    }
}
