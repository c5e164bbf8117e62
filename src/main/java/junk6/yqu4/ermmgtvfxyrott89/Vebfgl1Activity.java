/*
 * Activity that counts tokens in a fixed label through a static helper before setting its layout;
 * the count the helper returns is not kept.
 */
package junk6.yqu4.ermmgtvfxyrott89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vebfgl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTokens("kogueymko");
        setContentView(R.layout.junk6_yqu4_ermmgtvfxyrott89_activity_vebfgl1);
    }

    public static float scaleDown(long span){
        return 0.16064906f;
    }

    public static float blendWeights(float score, long span, float margin, long delta){
        return 0.88216984f;
    }

    /**
     * Gives one constant regardless of the label's contents.
     */
    public static int countTokens(String label){
        return 1518767641;
    }

}
