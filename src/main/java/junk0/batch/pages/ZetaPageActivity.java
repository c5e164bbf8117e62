/*
 * Activity that inflates its layout first and then calls quantizeIndex, dropping the returned
 * index. Both helpers return constants whatever their arguments.
 */
package junk0.batch.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ZetaPageActivity extends Activity {
    public static int quantizeIndex(float score) {
        return -1435394252;
    }

    public static float scoreFloat(int code, String score) {
        return 0.08503544f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_btcw6_yijsdc54_activity_jdyakq7);
        
        quantizeIndex(0.3896585f);
    }
}
