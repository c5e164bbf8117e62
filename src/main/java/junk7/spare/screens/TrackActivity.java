/*
 * An Android screen that only inflates its layout on creation. trackDelta and resetTrack have
 * empty bodies and are not called here.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TrackActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bts7_govepp129_activity_wmrgsqak5);
    }

    public static void trackDelta(float scale, float rate, long quantity) {
    }

    public static void resetTrack() {
    }
}
