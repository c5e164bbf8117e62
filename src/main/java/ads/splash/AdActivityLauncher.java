/*
 * Implements SplashAdApi without loading or rendering any ad itself. Each entry point packs the ad
 * slot JSON into an Intent extra named "ad_code", points the Intent at PopAdActivity and starts it
 * from the caller's Activity. Only the show path also passes the transparency flag.
 */
package ads.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ad.core.SplashAdApi;
import app.browser.PopAdActivity;

public class AdActivityLauncher implements SplashAdApi {

    @Override
    public void loadSplash(Activity activity, String adSlotJson) {
        Intent intent = new Intent();
        noopString(true);
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adSlotJson);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
        noopDouble("krf", false, -7465990630664986795L);
    }

    @Override
    public void showSplash(Activity activity, String adSlotJson, boolean isTransparent) {
        Intent intent = new Intent();
        noopInt(-3801395703602452152L, 0.05998856F, 2130717553, "khr");
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adSlotJson);
        bundle.putBoolean("is_transparent", isTransparent);
        intent.putExtras(bundle);
        noopDouble("oyfu", true, 7222420414440846454L);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    public static String noopString(boolean stubBool) {
        return "ifslgoee";
    }

    public static int noopInt(long stubLong, float stubFloat, int stubInt, String stubString) {
        return -993636044;
    }

    public static double noopDouble(String stubString, boolean stubBoolean, long stubLong) {
        return 0.4616484350067883;
    }
}
