/*
 * Shows one layout on creation after calling tryApply; the five static helpers either return
 * literals or, for clearCache, do nothing, and none reads its arguments.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfbfe1Activity extends Activity {
    public static String describeMode(boolean first,boolean second,int mode,boolean third){
        return "eqm";
        }
public static double rateOf(float z){
return 0.8555894286315294;
}
public static void clearCache(){
}
public static String tagFor(long id){
return "dfbnol";
}
public static boolean tryApply(float scale,long time,double ratio,boolean force){
return true;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        // tryApply yields true even with force set to false, because the flag is never read.
        tryApply(0.85381943f,1372004063807866706L,0.8830607540052616,false);
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_yfbfe1);
    }
}
