/*
 * On creation calls ratioValue, which returns a fixed double, then shows this activity's layout;
 * formatTitle returns the same string for any id and size.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtkhm3Activity extends Activity {
    public static String formatTitle(long id,float size){
        return "thwugqas";
        }
public static double ratioValue(){
return 0.05306008735702994;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        ratioValue();
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_gtkhm3);
    }
}
