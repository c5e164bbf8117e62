/*
 * Sets the activity's layout and then calls countPairs, which returns a fixed int regardless of
 * its two arguments.
 */
package junk2.dv4.vxgrdlos145;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqndvs2Activity extends Activity {
    public static int countPairs(long limit, long name) {
        return 888395207;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dv4_vxgrdlos145_activity_vqndvs2);
        // The returned count is ignored, so this call runs only after the layout is set and
        // changes nothing.
        countPairs(1330744043242538917L, -8202445054780516859L);
    }
}
