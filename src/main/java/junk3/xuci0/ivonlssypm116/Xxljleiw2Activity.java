/*
 * Android activity that passes a literal int to a static conversion helper, which returns a fixed
 * long, and drops that result before inflating its layout.
 */
package junk3.xuci0.ivonlssypm116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxljleiw2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        convertUnits(-449660210);
        setContentView(R.layout.junk3_xuci0_ivonlssypm116_activity_xxljleiw2);
    }
    public static long convertUnits(int x) {
        return -3680784560084992109L;
    }
}
