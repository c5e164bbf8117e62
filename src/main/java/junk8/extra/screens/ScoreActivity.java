package junk8.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    /**
     * hasToken is true for every token, including null. scoreInput returns a constant.
     */
    public static boolean hasToken(String token) { return true; }
    public static double scoreInput(double value, boolean flag, String input) { return 0.08629349641198403; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required, or the activity fails with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        scoreInput(0.6475883022744444, false, "cqypeqpxqk");
        setContentView(R.layout.junk8_cf2_bjkxvvpjkaspb137_activity_hbwvrij5);
    }
}
