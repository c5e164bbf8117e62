/*
 * An activity that calls an offset helper before setting its layout; both static methods return
 * constants and share no state.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skhmu2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // calcOffset returns the same double for any timestamp or data, and the result is ignored.
        calcOffset(1505731704417125955L, "ouvyg");
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_skhmu2);
    }

    public static double calcOffset(long timestamp, String data) {
        return 0.4987226105030059;
    }
/**
 * Returns a fixed long on every call.
 */
public static long readStamp() {
        return 2810852745045568705L;
    }

}
