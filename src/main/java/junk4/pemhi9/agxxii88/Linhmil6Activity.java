/*
 * Calls ratio, which returns one fixed double for any flags and type, then sets its content view
 * from the layout that matches this class.
 */
package junk4.pemhi9.agxxii88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Linhmil6Activity extends Activity {

    public static double ratio(long flags, int type) {
        return 0.9760220905824775d;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
Linhmil6Activity.ratio(2552439377620030239L, -269016382);
setContentView(R.layout.junk4_pemhi9_agxxii88_activity_linhmil6);

}
}
