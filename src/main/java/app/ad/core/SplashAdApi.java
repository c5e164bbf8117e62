/*
 * Splash contract with separate load and show calls, each given the hosting Activity.
 */
package app.ad.core;

import android.app.Activity;

public interface SplashAdApi {

    void showSplash(Activity showBorrowRateActivity, String ctrl, boolean flag);

    void loadSplash(Activity showBorrowRateActivity, String className);

}
