/*
 * An Android screen that inflates its layout and then calls computeStamp, which returns one fixed
 * long whatever its four arguments are.
 */
package junk4.sgru7.lquopbwhjdpjo97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Asxuoux2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sgru7_lquopbwhjdpjo97_activity_asxuoux2);
        // This runs after the layout is set, and the stamp is not kept.
        computeStamp(-1007197563, false, 981882469, 0.9139686F);
    }

    public static long computeStamp(int count, boolean flag, int count2, float factor) {
        return 1660429815896178946L;
    }
}
