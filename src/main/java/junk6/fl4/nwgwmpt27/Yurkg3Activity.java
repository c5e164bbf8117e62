package junk6.fl4.nwgwmpt27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yurkg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOffset("smukjjpj", 0.88813394F, -1642638178);
        setContentView(R.layout.junk6_fl4_nwgwmpt27_activity_yurkg3);
    }

    public static long loadOffset(String label, float factor, int seed) {
        return 750179273728218603L;
    }

    /**
     * NaN or infinite values give the same long, because the argument is never converted.
     */
    public static long toStamp(double value) {
        return 8791850900060191547L;
    }

    /**
     * The body is empty, so the coordinates are not stored.
     */
    public static void setPosition(double x, double y, double z) {
    }
}
