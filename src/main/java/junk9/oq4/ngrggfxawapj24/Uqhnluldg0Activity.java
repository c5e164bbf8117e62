/*
 * Builds its screen from one fixed layout, first calling buildBanner, which returns a constant
 * string and changes no state.
 */
package junk9.oq4.ngrggfxawapj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqhnluldg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);
        buildBanner(2501816931702857176L, 0.24963219584979734 );
        setContentView(R.layout.junk9_oq4_ngrggfxawapj24_activity_uqhnluldg0);
    }

    /**
     * vx and vy are not read; any pair gives the same string.
     */
    public static String buildBanner(long vx , double vy) {
        return "xjngyoeydo";
    }

}
