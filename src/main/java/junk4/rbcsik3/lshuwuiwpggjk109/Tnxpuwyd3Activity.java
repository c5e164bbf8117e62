/*
 * Calls flush with true, though flush has an empty body, then shows its layout. scoreOf returns
 * one fixed float for any request string.
 */
package junk4.rbcsik3.lshuwuiwpggjk109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnxpuwyd3Activity extends Activity {

    public static float scoreOf(String request) {
        return 0.671813f;
    }

    public static void flush(boolean fast) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
Tnxpuwyd3Activity.flush(0 < 1);
setContentView(R.layout.junk4_rbcsik3_lshuwuiwpggjk109_activity_tnxpuwyd3);

}
}
