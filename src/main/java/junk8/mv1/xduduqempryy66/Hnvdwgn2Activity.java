/*
 * Activity that inflates its layout when created and then calls readValue, whose fixed long result
 * is not kept.
 */
package junk8.mv1.xduduqempryy66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnvdwgn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mv1_xduduqempryy66_activity_hnvdwgn2);
        readValue();
    }
    /**
     * Ignores ratio and always returns the same constant.
     */
    public static long calculateOffset(float ratio){
        return -7049418572200710206L;
    }

    public static long readValue(){
        return 8131217305488809001L;
    }

}
