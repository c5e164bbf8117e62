/*
 * Opens an ad by starting RewardVideoActivity from the host Activity, passing the ad record and ad
 * unit id as extras, and keeps the result listener in a static field.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.model.AdRecord;
import app.browser.RewardVideoActivity;

public class AdOpener implements AdLauncher {

    /**
     * Static, so a listener set through any instance replaces the previous one and stays reachable
     * after this object is gone.
     */
    public static AdLaunchListener listener;

    @Override
    public void openAd(Activity host, String adUnitId, AdRecord adInfo) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        trackOpen(true, true, 5702051613714462468L);
        // putSerializable takes a Serializable, so AdRecord must implement it for this call to
        // compile.
        extras.putSerializable("adInfo", adInfo);
        extras.putString("code", adUnitId);
        intent.putExtras(extras);
        intent.setClass(host, RewardVideoActivity.class);
        trackOpen(true, false, -5976670245894575690L);
        host.startActivity(intent);
    }

    @Override
    public void setAdListener(AdLaunchListener listener) {
        AdOpener.listener = listener;
        trackOpen(false, true, -1573231467378640262L);
    }

    /**
     * Returns a fixed value and ignores its arguments; the calls in this class discard the result.
     */
    public static long trackOpen(boolean touched, boolean visible, long elapsed) {
        return -8819872849869939911L;
    }
}
