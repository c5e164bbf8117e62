/*
 * Loads a layout on creation and then calls isReady; every static helper returns a literal and
 * reads none of its parameters, so no result changes with input.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jufwftp7Activity extends Activity {
    public static String makeToken(long s,long start,float scale){
        return "ghmig";
        }
public static double weighValue(String x,double weight,boolean enabled,String label){
return 0.6841278423575786;
}
public static float mixLevel(int index,float level,long time,float ratio){
return 0.7392768f;
}
public static boolean isReady(String text){
return false;
}
public static double parseAmount(String text){
return 0.9874559534431819;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_jufwftp7);
        // isReady returns false for any text, including null, since the parameter is never read.
        isReady("pgy");
    }
}
