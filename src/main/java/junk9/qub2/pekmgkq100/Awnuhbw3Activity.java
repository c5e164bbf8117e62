/*
 * Shows a fixed layout and then calls hasSection; both static helpers return constants and hold no
 * state.
 */
package junk9.qub2.pekmgkq100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awnuhbw3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qub2_pekmgkq100_activity_awnuhbw3);

        hasSection(1536598022, "ixao");
    }

    public static int countSections(boolean vx, float vy, long vz , int vw) {
        return 2123614582;
    }

    /**
     * Answers false for any vx and any vy, null or empty included.
     */
    public static boolean hasSection(int vx, String vy) {
        return false;
    }
}
