package junk6.bspu8.pvjgsh135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rntuxehvd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bspu8_pvjgsh135_activity_rntuxehvd0);
        computeScore("lck", true);
    }

    /**
     * Same score for any label, null included, and for either flag value.
     */
    public static double computeScore(String label, boolean flag) {
        return 0.07825243533712922;
    }
}
