/*
 * An Android screen that only inflates its layout on creation. Its one static helper, adjustLevel,
 * has an empty body and is not called here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_af1_luciwneja118_activity_ngpoeqd6);
    }

    public static void adjustLevel(int span, float ratio, boolean amount) {
    }
}
