/*
 * Activity that inflates a single layout in onCreate after calling a static text helper and
 * dropping its result. All three static helpers ignore their inputs and keep no state.
 */
package junk0.batch.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeltaPageActivity extends Activity {
    public static String makeTokenText(float ratio, double flag, double code) {
        return "uwxrero";
    }

    public static void recordSample(float flag, long count) {
    }

    public static double blendDouble(double flag, double label, int code) {
        return 0.32485579408501086;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The result is discarded, so this call has no effect on the layout set next.
        makeTokenText(0.26950234f, 0.6679180098864034, 0.7640672003462591);
        
        setContentView(R.layout.junk0_btcw6_yijsdc54_activity_dtpapip3);
    }
}
