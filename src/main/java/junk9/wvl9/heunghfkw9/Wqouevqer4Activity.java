/*
 * On creation it computes an offset from literal arguments, drops it and then sets the layout; the
 * token and offset methods both return constants.
 */
package junk9.wvl9.heunghfkw9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Wqouevqer4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(-1288825813, -6121226725381283078L, -42046779, 0.5576888F);
        setContentView(R.layout.junk9_wvl9_heunghfkw9_activity_wqouevqer4);
    }

    /**
     * tag, growthRate and enabled are ignored, so a null tag still yields the same token.
     */
    public static long computeToken(String tag, double growthRate, boolean enabled) {
        long token = 3690355072981345816L;
        return token;
    }

    /**
     * count, key, level and level1 take no part in the result, which stays 0.33652276F.
     */
    public static float computeOffset(int count, long key, int level, float level1) {
        float offset = 0.33652276F;
        return offset;
    }
}
