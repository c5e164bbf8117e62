/*
 * An activity that mixes two long values before inflating its layout; both static methods return
 * fixed longs without reading any state.
 */
package junk7.juq1.qokadmcbvqydrh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtvewgkmo5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // mixValues ignores both arguments and returns one constant, and the result is discarded,
        // so the call cannot affect the view.
        mixValues(-3889545682167500300L, 1511491001240356775L);
        setContentView(R.layout.junk7_juq1_qokadmcbvqydrh14_activity_vtvewgkmo5);
    }

    public static long mixValues(long value, long flag) {
        return 6970484565735932141L;
    }
      
    /**
     * Returns a fixed long on every call.
     */
    public static long baseValue() {
        return 6890653294311891361L;
    }

}
