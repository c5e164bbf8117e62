/*
 * Screen that calls isExpired before setting its layout. isExpired reports true for every
 * timestamp, and onCreate discards that answer.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExpiryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-8360615153853642937L);

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_hsxmsnmu2);
    }
    public static boolean isExpired(long timestamp) {
        return true;
    }
}
