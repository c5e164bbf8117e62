package junk6.bspu8.pvjgsh135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sryfo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bspu8_pvjgsh135_activity_sryfo5);
        lookupCode("ymdnnhq", true);
    }

    /**
     * The result is the same whether clamp is true or false, and for any order of start and end.
     */
    public static float estimateProgress(double ratio, long start, long end, boolean clamp) {
        return 0.9158544F;
    }

    public static int countEntries(long since, float scale, float weight, String label) {
        return 973635411;
    }

    public static int lookupCode(String key, boolean strict) {
        return -1899516159;
    }
}
