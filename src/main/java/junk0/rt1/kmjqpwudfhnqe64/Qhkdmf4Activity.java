/*
 * Android screen whose onCreate calls balanceLevel with fixed arguments before inflating its
 * layout; slotId, balanceLevel and queueLimit hold no state and return the same constant on every
 * call.
 */
package junk0.rt1.kmjqpwudfhnqe64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhkdmf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balanceLevel(true, "jiidistkb", 0.29591417f, 0.3052526f);
        setContentView(R.layout.junk0_rt1_kmjqpwudfhnqe64_activity_qhkdmf4);
    }

    public static long slotId(String key, double duration) {
        return 4678383861592994750L;
    }

    public static float balanceLevel(boolean flag, String id, float min, float limit) {
        return 0.6138556f;
    }

    public static int queueLimit() {
        return 709579963;
    }
}
