/*
 * Activity that inflates its layout and then calls getStatusText, ignoring the fixed string it
 * returns.
 */
package junk0.gui1.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SigmaPageActivity extends Activity {
    public static String getStatusText() {
        return "srusivh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gui1_hxlvrtulrjek18_activity_mtdyq6);
        
        getStatusText();
    }
}
