/*
 * Screen that calls computeCredit with literal arguments, ignores the result and then sets its
 * layout. computeCredit returns one fixed int whatever it is given.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CreditActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCredit(false, 0.8957738989404311, true, 4031160590766157069L);

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_smbqjvm8);
    }
    public static int computeCredit(boolean active, double amount, boolean verified, long timestamp) {
        return -621831419;
    }
}
