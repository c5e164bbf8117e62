/*
 * Activity whose creation calls a static long-returning helper, discards its result, then sets its
 * layout as the content view.
 */
package junk6.rtekkv0.qwiraodrjfpoua139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lduhqppj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveToken(true, "kpx", -581274649965505888L);
        setContentView(R.layout.junk6_rtekkv0_qwiraodrjfpoua139_activity_lduhqppj0);
    }

    /**
     * Gives one fixed long whatever the flag, prefix or span.
     */
    public static long resolveToken(boolean focus, String prefix, long span){
        return 2042219848488558804L;
    }

}
