/*
 * Shows a fixed layout on creation; its static helpers return a constant whatever their arguments,
 * except applyMargin, which does nothing.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcptrfp0Activity extends Activity {
    public static String buildLabel(double p,long c){
        return "scqdpelj";
        }
public static long sentinelId(){
return -1693285979023957212L;
}
public static int readCount(long q,boolean r,long s){
return -264391367;
}
public static void applyMargin(float v){
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_bcptrfp0);
        // Runs after setContentView, but applyMargin has an empty body, so this order has no
        // visible effect.
        applyMargin(0.95234746f);
    }
}
