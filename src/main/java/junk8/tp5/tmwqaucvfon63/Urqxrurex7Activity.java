/*
 * Inflates its layout and does nothing else; the static alpha getter returns one constant and is
 * not called from onCreate.
 */
package junk8.tp5.tmwqaucvfon63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urqxrurex7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tp5_tmwqaucvfon63_activity_urqxrurex7);
    }
    public static float getAlpha(){return 0.22162199F;}
}
