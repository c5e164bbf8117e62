/*
 * An Android screen that reads an alpha value before setting its layout.
 */
package junk4.bpbwq9.qwmkirba90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikral5Activity extends Activity {

    /**
     * Ignores the long it is given and always returns the same float.
     */
    public static float getAlpha(long value)   { return 0.104706705f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAlpha(-6902793219950804426L);
        setContentView(R.layout.junk4_bpbwq9_qwmkirba90_activity_ikral5);
    }
}
