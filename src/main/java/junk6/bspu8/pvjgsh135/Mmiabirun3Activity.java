package junk6.bspu8.pvjgsh135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmiabirun3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bspu8_pvjgsh135_activity_mmiabirun3);
        resolveIndex(-165077827, "viav", 3272517236409659522L, 0.19461393F);
    }

    /**
     * Returns a fixed negative int for any base, key, stamp or weight. A null key would not fail,
     * since it is never read.
     */
    public static int resolveIndex(int base, String key, long stamp, float weight) {
        return -106193327;
    }
}
