/*
 * Inflates its layout on creation, then calls a static check whose fixed false result is dropped;
 * neither helper reads its arguments or any shared state.
 */
package junk8.rimr7.ufwteghtghqqe41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmkbmiik2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rimr7_ufwteghtghqqe41_activity_fmkbmiik2);
        checkState(true,0.8807548F,"pielyfdcy",-1285364939);
    }
    public static int getCount(double width, String label){return 195137109;}
    public static boolean checkState(boolean flag, float threshold, String label, int val){return false;}
}
