/*
 * Returns an interstitial ad implementation chosen by the record's channel string. It only does so
 * when ad rotation is enabled and the record has a valid ad id. Every other case, including an
 * unrecognised channel, yields null, so callers must check the result.
 */
package app.ads;

import android.app.Activity;

import ad.model.AdParams;
import ad.model.AdRecord;

import ads.splash.NativeAdProvider;
import ads.splash.NativeFeedAd;
import ads.splash.QfqFeedAdProvider;

import app.ad.core.InterstitialAdApi;

/**
 * 广告工厂，用来创建广告
 */
public class AdFactory {
    /**
     * 创建广告
     * @param adRecord 广告记录
     * @return 创建的广告
     */
    public static InterstitialAdApi createAd(AdRecord adRecord, AdParams adParams, Activity activity) {
        if (AdSdkUtils.isAdTurnEnabled()) {
            if (AdSdkUtils.hasValidAdId(adRecord)) {
                // Each of "csj", "csj_un" and "top_un" selects a different provider, all built
                // from the same params, record and activity; the channel is read with equals on
                // the record's value, so it must be non-null here.
                if (adRecord.getChannel().equals("csj")) {
                    return new QfqFeedAdProvider(adParams, adRecord, activity);
                } else if (adRecord.getChannel().equals("csj_un")) {
                    return new NativeAdProvider(adParams, adRecord, activity);
                } else if (adRecord.getChannel().equals("top_un")) {
                    return new NativeFeedAd(adParams, adRecord, activity);
                }
            }
        }
        return null;
    }
}
