/*
 * Wraps a TopOn ATInterstitial as a FullScreenAdApi whose loading and showing go through an
 * AdCacheTrigger made in the constructor. requestLoad and bindFullScreen hand this object, as the
 * AdDelegate, and the caller's listener to that trigger. loadAd2 creates and loads a fresh
 * ATInterstitial and reports it through a LoadCallback. showAd swaps in a listener that records
 * and reports shows and clicks and forwards them to the caller's FullScreenAdCallback.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ad.core.AdLoadRequest;
import app.ad.core.FullScreenAdApi;
import app.ads.AdSdkUtils;
import app.ads.LogHelper;
import app.ads3.AdResultCallback;
import app.adtrack.AdRecordStore;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

public class TopOnInterstitialAd extends AdBase implements FullScreenAdApi, AdLoadRequest, AdCacheTrigger.AdDelegate<ATInterstitial,FullScreenAdApi.FullScreenAdCallback> {

    private AdCacheTrigger loader;

    public TopOnInterstitialAd(AdParams params, AdRecord unitedAd, Activity activity) {
        super(params, unitedAd, activity,false);
        // Created with type 3 for this slot; onInterstitialAdShow later adds platform, code id and
        // ecpm to it.
        reportFactory= AdEventReport.create(params, 3,getAdSlot());
        String adId=getAdSlot().getAdId();
        // Keyed by the slot's channel, type 3 and ad id, with null mapped to an empty string.
        loader=new AdCacheTrigger<ATInterstitial,FullScreenAdCallback>(getAdSlot().getChannel(),3, adId==null?"":adId);
    }

    /**
     * Replaced by a new instance on each loadAd2 call.
     */
    public ATInterstitial interstitial;

    /**
     * Builds the listener used during display; its load callbacks stay empty because loading is
     * handled by the listener set in loadAd2.
     */
    private ATInterstitialExListener  newAdListener(final FullScreenAdApi.FullScreenAdCallback callback){
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                reportEvent("QFQInteractionAd","onAdClicked","");
                if(callback!=null)  callback.onAdClicked();
                String index=entity.getShowId();
                String channel= AdSdkUtils.getPlatformCode(entity.getNetworkFirmId());
                // The key comes from the network's platform code and show id, derived the same way
                // as in onInterstitialAdShow.
                String key=getOrGenerateId(channel,index);
                AdRecordStore.getInstance().recordClick(key,2,channel);

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String index=entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String channel= AdSdkUtils.getPlatformCode(entity.getNetworkFirmId());
                // The report only gets the platform, placement id and ecpm when the network maps
                // to a non-empty platform code; recordShow receives the ecpm either way.
                if(!AdSdkUtils.isNullOrEmpty(channel)){
                    reportFactory.platform(channel).codeId(entity.getNetworkPlacementId()).extValue("top_un");
                    reportFactory.ecpm(ecpm);
                }
                String key=getOrGenerateId(channel,index);
                AdRecordStore.getInstance().recordShow(key,2,ecpm,channel);
                // The show is stored and reported before the caller's onAdShow runs.
                reportAdEvent("QFQInteractionAd","onAdShow","",key);
                if(callback!=null)   callback.onAdShow();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String error=String.format("errCode:%s,errMsg:%s",adError.getCode(),adError.getFullErrorInfo());
                // onError2 ignores its first argument, so the caller always sees code 12300.
                onError2(12300,error,callback);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if(callback!=null)
                    callback.onDismiss();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        };
    }

    @Override
    public void loadAd2(AdCacheTrigger.LoadCallback<ATInterstitial> callback) {
        interstitial=new ATInterstitial(getActivity(),getAdSlot().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogHelper.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
                // A loaded event alone is not success; isAdReady must also be true, otherwise the
                // trigger gets error 12300.
                if (interstitial != null&& interstitial.isAdReady()) {
                    if(callback!=null)   callback.onSuccess(getAdSlot().getAdId(),interstitial);
                } else {
                    if(callback!=null)   callback.onError4(12300,"QFQInteractionAd Not Ready Error");
                }

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if(callback!=null){
                    // Puts the SDK's code and full error text into the message, while the reported
                    // code stays 12300.
                    String error=String.format("errCode:%s,errMsg:%s",adError.getCode(),adError.getFullErrorInfo());
                    callback.onError4(12300,error);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {


            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }

        });
        // Called after setAdListener so the load events reach the listener above.
        interstitial.load();
    }

    @Override
    public void showAd(ATInterstitial result, FullScreenAdApi.FullScreenAdCallback callback) {
        // A null or not-ready interstitial is never shown; the caller gets error 12300 instead.
        if(result!=null&&result.isAdReady()){
            // Replaces the load listener from loadAd2, so from here on only the display listener
            // receives events.
            result.setAdListener(newAdListener(callback));
            result.show(getActivity());
        }else{
            onError2(12300,"ATInterstitial is not isReady",callback);
        }
    }

    @Override
    public void onError2(int costTime, String msg, FullScreenAdCallback callback) {
        reportEvent("QFQInteractionAd","onError",msg);
        if(callback!=null)   callback.onError(12300,msg);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void requestLoad(@NonNull AdResultCallback listener) {
        // Loading happens through the trigger, which is given this object as its AdDelegate.
        loader.addAdListener(this,listener);
    }

    @Override
    public void bindFullScreen(ViewGroup root, @NonNull FullScreenAdApi.FullScreenAdCallback callback) {
        // root is not used; only the callback is handed to the trigger.
        loader.addCustomListener(this,callback);
    }

    /**
     * Returns true whatever tag and flag are.
     */
    public static boolean checkState(String tag, boolean flag) {
        return true;
    }
}
