/*
 * Calls isEnabled, which is true for any key including null, before setting the layout; baseWeight
 * returns a fixed float.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvmjsf5Activity extends Activity {
    public static boolean isEnabled(String key){
        return true;
        }
public static float baseWeight(){
return 0.3147465f;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        isEnabled("feenivq");
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_qvmjsf5);
    }
}
