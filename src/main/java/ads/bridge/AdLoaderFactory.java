/*
 * Turns an ad request into a channel-specific loader object, or null when no ad should be shown.
 * Each public entry point fetches an AdRecord from AdSelector, either looked up by ad code or
 * taken as a backup, and passes it to a builder. Most builders share the same guards: a non-null
 * activity, ads switched on in the SDK config, and checks on the native API's setAllowed(true) and
 * isReady() results. The builder then switches on the record's channel string, "csj", "csj_un" or
 * "top_un", and constructs the matching loader, while an unlisted channel yields null. Callers
 * must handle null, since every failed guard ends there.
 */
package ads.bridge;

import android.app.Activity;

import ad.model.AdParams;
import ad.model.AdRecord;

import ads.splash.NativeFeedAd;
import ads.splash.QfqFeedAdProvider;
import ads.splash.AppInfo;
import ads.splash.TopOnSplashAd;
import ads.splash.InteractionAdLoader;
import ads.splash.BannerAd;
import ads.splash.TopOnInterstitialAd;
import ads.splash.BannerAd2;
import ads.splash.RewardVideoAd;
import ads.splash.TopOnInterstitialAd2;
import ads.splash.GroMoreInterstitialAd;
import ads.splash.TopOnRewardAd;
import ads.splash.TopOnAdCache;
import ads.splash.SplashAdapter;
import ads.splash.NativeAdProvider;
import ads.splash.SplashAdLoader;
import ads.splash.FullScreenVideoLoader;
import ads.splash.NativeFeedLoader;
import ads.splash.InterstitialAdapter;
import ads.splash.FullVideoAdapter;

import adsdk.AdSdkManager;

import app.ad.core.AdSdkFacade;
import app.ad.core.AdCacheManager;
import app.ad.core.AdLoadApi;
import app.ad.core.AdLoadCallback;
import app.ad.core.BannerAdApi;
import app.ad.core.BannerAdListener;
import app.ad.core.FullScreenAdApi;
import app.ad.core.InterstitialAdApi;
import app.ad.core.NativeAdApi;
import app.ad.core.RewardAdApi;

import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import app.ads.PromoNavigator;

/**
 * All members are static and the class keeps no state, so each call reads the current config and
 * selector results again.
 */
public class AdLoaderFactory {

    /**
     * Builds the RewardAdApi loader used by loadFullScreen and loadCachedAd. The scene goes to the
     * loader unchanged, so loadFullScreen sends "csj" and loadCachedAd sends null.
     */
    private static RewardAdApi createInterstitialLoader(AdRecord ad, AdParams params, String scene, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        // Short-circuit order matters here: setAllowed(true) is called each time this line runs,
        // and isReady() is consulted only when that returns false. Either one returning true
        // aborts the load.
        if (AdSdkFacade.getNativeApi().setAllowed(true) || AdSdkFacade.getNativeApi().isReady()) return null;
        if (AdSdkUtils.hasValidAdId(ad)) {
            // The channel string picks the wrapper. For example, a record with channel "top_un"
            // yields a TopOnRewardAd, while an unlisted channel falls to default and the method
            // returns null.
            switch (ad.getChannel()) {
                case "csj_un":
                    return new AppInfo(params, ad, scene, activity);
                case "csj":
                    return new RewardVideoAd(params, ad, scene, activity);
                case "top_un":
                    return new TopOnRewardAd(params, ad, scene, activity);
                default:
                    break;
            }
        }
        return null;
    }



    /**
     * Builds the BannerAdListener loader used by loadExpressAd (scene null) and loadInterstitialAd
     * (scene "csj"). Besides the common guards, it also returns null when the native API reports
     * isSupported().
     */
    private static BannerAdListener createFeedLoader(AdRecord ad, AdParams params, String scene, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        if (AdSdkFacade.getNativeApi().setAllowed(true) || AdSdkFacade.getNativeApi().isReady()) return null;
        if (AdSdkFacade.getNativeApi().isSupported()) return null;
        if (AdSdkUtils.hasValidAdId(ad)) {
            switch (ad.getChannel()) {
                case "top_un":
                    return new TopOnSplashAd(params, ad, scene, activity);
                case "csj_un":
                    return new SplashAdapter(params, ad, scene, activity);
                case "csj":
                    return new SplashAdLoader(params, ad, scene, activity);
                default:
                    break;
            }
        }
        return null;

    }

    /**
     * Takes the backup record from getBackupAd(5) instead of looking one up by ad code. It skips
     * loading entirely while pop-up confirmation is enabled.
     */
    public static AdLoadCallback loadDefault(AdParams params, Activity activity) {
        if (PromoNavigator.isAdPopConfirmEnabled()) return null;

        AdRecord ad = AdSelector.getBackupAd(5);
        return AdLoaderFactory.createAdLoadCallback(ad, params, activity);
    }

    /**
     * Returns the same loader types as loadDefault, but the record comes from getUnitedAd with the
     * request's ad code, and this path makes no pop-up confirmation check.
     */
    public static AdLoadCallback loadAdCallback(AdParams params, Activity activity) {
        AdRecord ad = AdSelector.getUnitedAd(params.getAdCode(), 5);
        return AdLoaderFactory.createAdLoadCallback(ad, params, activity);
    }

    /**
     * Returns a new TopOnAdCache on every call, with no guards applied and nothing reused between
     * calls.
     */
    public static AdCacheManager createActivityLoader(Activity activity) {
        return new TopOnAdCache(activity);
    }


    /**
     * Shared builder for loadDefault and loadAdCallback that passes no scene: the two adapter
     * types receive null, and FullScreenVideoLoader takes no scene argument at all.
     */
    private static AdLoadCallback createAdLoadCallback(AdRecord ad, AdParams params, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        if (AdSdkFacade.getNativeApi().setAllowed(true) || AdSdkFacade.getNativeApi().isReady()) return null;
        if (AdSdkUtils.hasValidAdId(ad)) {
            switch (ad.getChannel()) {
                case "top_un":
                    return new TopOnInterstitialAd2(params, ad, null, activity);
                case "csj_un":
                    return new FullVideoAdapter(params, ad, null, activity);
                case "csj":
                    return new FullScreenVideoLoader(params, ad, activity);
                default:
                    break;
            }
        }
        return null;
    }



    /**
     * Looks up the record with getUnitedAd(code, 7) and delegates to createChannelLoader, which
     * builds a loader only for "csj_un". The result of pickOtherChannel becomes that loader's
     * scene argument.
     */
    public static BannerAdApi loadRewardAd(AdParams params, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        AdRecord ad = AdSelector.getUnitedAd(params.getAdCode(), 7);
        BannerAdApi adLoader = null;
        if (AdSdkUtils.hasValidAdId(ad)) {
            String popAds2 = null;
            // while a pop-up waits for confirmation, no other channel is picked
            if (!PromoNavigator.isAdPopConfirmEnabled()) {
               popAds2 = AdSelector.pickOtherChannel(ad.getChannel());
            }
            adLoader = AdLoaderFactory.createChannelLoader(ad, params, popAds2, activity);
        }
        return adLoader;

    }




    /**
     * Builds only a NativeFeedLoader, from the record returned by getCsjUnAd, so no channel switch
     * is needed. It also returns null once the native API reports isInitialized().
     */
    public static AdLoadApi loadBidder(AdParams params, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        if (AdSdkFacade.getNativeApi().setAllowed(true) || AdSdkFacade.getNativeApi().isReady()) return null;
        if (AdSdkFacade.getNativeApi().isInitialized()) return null;
        AdRecord ad = AdSelector.getCsjUnAd(params.getAdCode(), 0);
        AdLoadApi adLoader = null;
        if (AdSdkUtils.hasValidAdId(ad)) {
            adLoader = new NativeFeedLoader(params, ad, activity);
        }
        return adLoader;
    }



    /**
     * popAds serves only as the scene for the fallback lookup; the loader itself is built with a
     * null scene.
     */
    public static BannerAdListener loadExpressAd(AdParams params, String popAds, Activity activity) {
        if (PromoNavigator.isAdPopConfirmEnabled()) return null;
        AdRecord ad = AdSelector.getBackupAd(1);
        // no cached ad: look one up for the scene and mark it as a backup
        if (ad == null) {
            ad = AdSelector.getAd(params.getAdCode(), popAds, 1);
            if (ad != null) {
                // The tag is set on the record that is passed on below, so the loader built from
                // it sees "csj_backup". A record returned by getBackupAd keeps whatever source it
                // already had.
                ad.setSource("csj_backup");
            }
        }
        return AdLoaderFactory.createFeedLoader(ad, params, null, activity);
    }

    /**
     * Returns the same InterstitialAdApi loaders as loadSplashAd. It differs only in taking the
     * backup record from getBackupAd(0) and in returning null while pop-up confirmation is
     * enabled.
     */
    public static InterstitialAdApi loadRewardVideo(AdParams params, Activity activity) {
        if (PromoNavigator.isAdPopConfirmEnabled()) return null;
        AdRecord ad = AdSelector.getBackupAd(0);
        return AdLoaderFactory.createSplashLoader(params, ad, activity);
    }



    /**
     * Looks up by ad code with getUnitedAd(code, 0). With no pop-up check, this path still loads
     * while confirmation is enabled.
     */
    public static InterstitialAdApi loadSplashAd(AdParams params, Activity activity) {
        AdRecord ad = AdSelector.getUnitedAd(params.getAdCode(), 0);
        return AdLoaderFactory.createSplashLoader(params, ad, activity);
    }

    /**
     * Public builder that also accepts a record supplied by the caller. Besides the common guards,
     * it refuses once the native API reports isInitialized(), the same extra check that loadBidder
     * makes.
     */
    public static InterstitialAdApi createSplashLoader(AdParams params, AdRecord ad, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        if (AdSdkFacade.getNativeApi().setAllowed(true) || AdSdkFacade.getNativeApi().isReady()) return null;
        if (AdSdkFacade.getNativeApi().isInitialized()) return null;
        if (AdSdkUtils.hasValidAdId(ad)) {
            switch (ad.getChannel()) {
                case "csj_un":
                    return new NativeAdProvider(params, ad, activity);
                case "csj":
                    return new QfqFeedAdProvider(params, ad, activity);
                case "top_un":
                    return new NativeFeedAd(params, ad, activity);
                default:
                    break;
            }
        }
        return null;

    }



    /**
     * Passes scene "csj" whatever the record's channel, so a "top_un" record still yields a
     * TopOnSplashAd constructed with scene "csj".
     */
    public static BannerAdListener loadInterstitialAd(AdParams params, Activity activity) {
        AdRecord ad = AdSelector.getUnitedAd(params.getAdCode(), 1);
        return AdLoaderFactory.createFeedLoader(ad, params, "csj", activity);
    }


    /**
     * Takes the record from getUnitedAd(code, 4) and uses scene "csj". loadCachedAd looks up with
     * the same 4 and ends in the same builder, but with a null scene.
     */
    public static RewardAdApi loadFullScreen(AdParams params, Activity activity) {
        AdRecord ad = AdSelector.getUnitedAd(params.getAdCode(), 4);
        return AdLoaderFactory.createInterstitialLoader(ad, params, "csj", activity);
    }



    /**
     * Does the guards, the getUnitedAd(code, 3) lookup and the channel switch itself rather than
     * delegating to a shared builder.
     */
    public static FullScreenAdApi createNativeLoader(AdParams params, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        if (AdSdkFacade.getNativeApi().setAllowed(true) || AdSdkFacade.getNativeApi().isReady()) return null;
        AdRecord ad = AdSelector.getUnitedAd(params.getAdCode(), 3);
        if (AdSdkUtils.hasValidAdId(ad)) {
            switch (ad.getChannel()) {
                case "csj_un":
                    return new InterstitialAdapter(params, ad, activity);
                case "top_un":
                    return new TopOnInterstitialAd(params, ad, activity);
                case "csj":
                    return new InteractionAdLoader(params, ad, activity);
                default:
                    break;
            }
        }
        return null;
    }



    /**
     * Requires a non-empty scene, which is used only to look up the record with getAd(code, scene,
     * 7); the loader receives null. No setAllowed or isReady check is made here, and
     * createChannelLoader makes none either.
     */
    public static BannerAdApi loadDrawAd(AdParams params, String scene, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        if (AdSdkUtils.isNullOrEmpty(scene)) return null;
        AdRecord ad = AdSelector.getAd(params.getAdCode(), scene, 7);
        BannerAdApi adLoader= null;
        if (AdSdkUtils.hasValidAdId(ad)) {
            adLoader = AdLoaderFactory.createChannelLoader(ad, params, null, activity);
        }
        return adLoader;
    }


    /**
     * Handles only two channels, using explicit equals checks. A "top_un" record, which other
     * builders accept, yields null here.
     */
    public static NativeAdApi loadNativeExpress(AdParams params, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        if (AdSdkFacade.getNativeApi().setAllowed(true) || AdSdkFacade.getNativeApi().isReady()) return null;
        AdRecord ad = AdSelector.getUnitedAd(params.getAdCode(), 2);
        if (AdSdkUtils.hasValidAdId(ad)) {
            if (ad.getChannel().equals("csj")) {
                return new BannerAd2(params, ad, activity);
            }
            if (ad.getChannel().equals("csj_un")) {
                return new BannerAd(params, ad, activity);
            }
        }
        return null;

    }

    /**
     * Shared by loadRewardAd and loadDrawAd. It repeats the activity and ad-turn checks, so
     * callers of this public method also get them, and it builds a loader only for "csj_un".
     */
    public static BannerAdApi createChannelLoader(AdRecord ad, AdParams params, String scene, Activity activity) {
        if (activity == null) return null;
        if (!hasAdTurn()) return null;
        if (AdSdkUtils.hasValidAdId(ad)) {
            if (ad.getChannel().equals("csj_un")) {
                return new GroMoreInterstitialAd(params, ad, scene, activity);
            }
        }
        return null;
    }




    /**
     * The scene matters only on the fallback path. When a backup record exists, scene is never
     * checked and the loader is built with a null scene.
     */
    public static RewardAdApi loadCachedAd(AdParams params, String scene, Activity activity) {
        boolean popAds = PromoNavigator.isAdPopConfirmEnabled();
        if (popAds) return null;
        AdRecord ad = AdSelector.getBackupAd(4);
        // no cached ad: look one up for the scene and mark it as a backup
        if (ad == null) {
            // Without a scene there is nothing to look up, so the method gives up before querying
            // the selector.
            if (AdSdkUtils.isNullOrEmpty(scene)) return null;
            ad = AdSelector.getAd(params.getAdCode(), scene, 4);
            if (ad != null) {
                ad.setSource("csj_backup");
            }
        }
        return AdLoaderFactory.createInterstitialLoader(ad, params, null, activity);
    }

    // true when the SDK config is loaded and ads are switched on
    private static boolean hasAdTurn() {
        // A null config, or an adTurn of 0, makes every builder that calls this return null.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }
}
