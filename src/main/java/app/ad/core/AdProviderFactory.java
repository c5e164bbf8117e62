/*
 * Factory contract that builds a format-specific loader from AdParams and the hosting Activity.
 * The return types do not follow the method names: createRewardLoader yields a FullScreenAdApi and
 * createSplashLoader a BannerAdApi, so the returned interface tells what each loader does.
 * initLoader returns nothing and reports through a VideoAdListener, and createAdapterLoader needs
 * only the Activity to produce an AdCacheManager.
 */
package app.ad.core;

import android.app.Activity;

import ad.model.AdParams;

public interface AdProviderFactory {

    /**
     * Only this method and createCustomLoader take extra string ids besides AdParams.
     */
    RewardAdApi createCustomVideoLoader(AdParams adParams, String adSensitiveStringId, String adCustomLayoutStringId, Activity act);

    FullScreenAdApi createRewardLoader(AdParams adParams, Activity validateActivity);

    BannerAdApi createSplashLoader(AdParams adParams, Activity validateActivity);

    NativeAdApi createDrawLoader(AdParams adParams, Activity validateActivity);

    InterstitialAdApi createFullScreenLoader(AdParams adParams, Activity validateActivity);

    RewardAdApi createVideoLoader(AdParams adParams, Activity validateActivity);

    AdLoadCallback createFeedLoader(AdParams adParams, Activity validateActivity);

    BannerAdListener createNativeLoader(AdParams adParams, Activity validateActivity);

    InterstitialAdApi createInterstitialLoader(AdParams adParams, Activity validateActivity);

    BannerAdListener createCustomLoader(AdParams adParams, String adSensitiveStringId, Activity act);

    AdLoadCallback createCardLoader(AdParams adParams, Activity validateActivity);

    void initLoader(Activity validateActivity, String topic, VideoAdListener videoAdListener);

    AdLoadApi createPreloadLoader(AdParams adParams, Activity act);

    AdCacheManager createAdapterLoader(Activity act);

}
