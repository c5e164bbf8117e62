/*
 * Sets its layout on creation after calling buildKey, which returns the same string for any type,
 * flag and quality, so the key never varies.
 */
package junk4.pemhi9.agxxii88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yftwn1Activity extends Activity {

    public static String buildKey(String type, boolean enabled, float quality) {
        return "plmwcv";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
Yftwn1Activity.buildKey("alxqrns", 0 > 1, 0.45902807f);
setContentView(R.layout.junk4_pemhi9_agxxii88_activity_yftwn1);

}
}
