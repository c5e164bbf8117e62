package junk0.lrhrtt3.exmyggjelc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Android activity that inflates one layout. Before that, onCreate calls applyOffsets, whose body
 * is empty, so the call changes no state.
 */
public class Mqwhol6Activity extends Activity {
    public static void applyOffsets(int offset, float x, float y) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(-445018537, 0.3875562F, 0.19154829F);
        setContentView(R.layout.junk0_lrhrtt3_exmyggjelc83_activity_mqwhol6);
    }
}
