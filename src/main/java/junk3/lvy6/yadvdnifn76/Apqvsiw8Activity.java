/*
 * Shows one fixed layout when the activity is created, after calling a helper that returns the
 * same float for any input.
 */
package junk3.lvy6.yadvdnifn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apqvsiw8Activity extends Activity {
public static float computeScale(double x){
return 0.7490914f;
}
    @Override
    public void onCreate(Bundle inst){
        super.onCreate(inst);
        computeScale(0.45307988770117);
        setContentView( R.layout.junk3_lvy6_yadvdnifn76_activity_apqvsiw8);
    }
}
