package junk8.group.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {
    /**
     * The body is empty, so nothing is displayed for any message, null included.
     */
    public static void showMessage(String message) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must remain.
        super.onCreate(savedInstanceState);
        showMessage("sgaessch");
        setContentView(R.layout.junk8_ca5_ovrimnebyostrg19_activity_qnckbjts4);
    }
}
