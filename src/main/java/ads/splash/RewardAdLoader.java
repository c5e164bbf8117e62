/*
 * Opens one of two pull-video dialog activities from a JSON model and, after a delay taken from
 * that model, loads a reward or full-screen video ad through the ad SDK facade. showDialog checks
 * its input, stores the callback in listener and creates a Handler. startVideoActivity then parses
 * the model, starts the activity and posts loadAd. loadAd checks the global ad switch and picks a
 * loader by adType; each loader builds AdParams and turns SDK events into close or failure calls
 * on listener. A failed reward video gets one more attempt through a custom loader that uses a
 * backup ad id.
 */
package ads.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.model.AdParams;
import ad.model.info.AccountDetail;
import ad.model.info.AdDetail;
import ads.pulldialog.PullVideoDialogActivity;
import ads.pulldialog.PullVideoDialogTwoActivity;
import app.ad.core.AdLoadCallback;
import app.ad.core.AdSdkFacade;
import app.ad.core.RewardAdApi;
import app.ad.core.RewardDialogHost;
import app.ads.AdSdkUtils;
import adsdk.AdSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现 RewardDialogHost ，
 * 封装 两种激励弹窗数据的加载和显示
 * 封装 激励广告视频加载和显示
 */
public class RewardAdLoader implements RewardDialogHost {
    /**
     * Each accepted showDialog call creates a new one, and startVideoActivity uses it to post the
     * delayed ad load. loadAd drops the reference before loading, so startVideoActivity expects
     * showDialog to have set it first.
     */
    private Handler handler;
    /**
     * Callback of the current dialog. Every SDK event checks it for null because dismissDialog may
     * clear it while an ad is still loading or playing.
     */
    private DialogCloseCallback listener;

    /**
     * Asks the facade for a full-screen loader built from adCode and the optional ext JSON. A null
     * loader or onError reports "全屏视频加载失败", and the start of playback closes the dialog; the other
     * events do nothing.
     */
    private void loadFullScreenVideoFromJson(Activity acty, String adCode, String extJsonStr) {

        String chapDark = "";
        String taskId = "";
        // For null or empty ext, or JSON that fails to parse, actionId and taskId both stay empty
        // strings, and optString also gives "" for a missing key. loadAd always passes null here.
        if (!AdSdkUtils.isNullOrEmpty(extJsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(extJsonStr);
                chapDark = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The requested size is fixed at 1080x1920, and the user id is read from the SDK manager
        // singleton at call time.
        AdParams ad = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getQfqModelId())
                .actionId(chapDark)
                .taskId(taskId)
                .build();

        // 获取全屏视频广告API
        AdLoadCallback apiFullScreen = AdSdkFacade.getRewardApi().createFeedLoader(ad , acty);
        if (apiFullScreen == null) {
            if (listener != null)
                listener.onDialogResult("全屏视频加载失败");
        } else {
            apiFullScreen.onAdLoaded(new AdLoadCallback.VideoAdListener() {
                @Override
                public void onVideoLoaded(String s) {

                }

                @Override
                public void onError(int i, String s) {
                    if (listener != null)
                        listener.onDialogResult("全屏视频加载失败");
                }

                @Override
                public void onSkippedVideo() {

                }

                // The dialog callback's close fires when playback starts, not when the video ends.
                @Override
                public void onVideoPlay(String s) {
                    if (RewardAdLoader.this.listener != null)
                        listener.onDialogClose();
                }

                @Override
                public void onAdVideoBarClick() {

                }
            });

        }
    }

    /**
     * Builds the same parameters as the full-screen path but goes through a reward video loader.
     * Closing the ad closes the dialog, onRewardShow starts the fallback, and the verify, error
     * and fail events are ignored.
     */
    private void loadRewardVideoFromJson(Activity activity, String adCode, String extStr) {

        String chapDark = "";
        String taskId = "";
        if (!AdSdkUtils.isNullOrEmpty(extStr)) {
            try {
                JSONObject jsonObject = new JSONObject(extStr);
                chapDark = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getQfqModelId())
                .actionId(chapDark)
                .taskId(taskId)
                .build();

        // 获取激励广告API
        RewardAdApi apiVideo = AdSdkFacade.getRewardApi().createVideoLoader(adParams, activity);
        if (apiVideo == null) {
            if (listener != null)
                listener.onDialogResult("激励视频加载失败");
        } else {
            apiVideo.setRewardListener(new RewardAdApi.RewardAdCallback() {
                @Override
                public void onRewardShow(int i, String placeId, String adId, String s2) {
                    // onRewardShow reports a failed video; it chains one more ad with the same
                    // params, passing on the backup adId and extra string from the failure.
                    loadRewardVideo(activity, adParams, adId, s2);//需要加载下一个广告
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onRewardError(String msg) {


                }

                @Override
                public void onRewardClosed(String s) {
                    if (RewardAdLoader.this.listener != null)
                        listener.onDialogClose();
                }

                @Override
                public void onRewardFail(int i, String s) {

                }
            });
        }

    }

    /**
     * Fallback load with the same AdParams plus the backup adId and extra string taken from the
     * failed first video. It is reached only from the first loader's onRewardShow.
     */
    private void loadRewardVideo(Activity activity, AdParams adParams, String adId, String json) {

        // 获取激励广告API
        RewardAdApi apiVideo = AdSdkFacade.getRewardApi().createCustomVideoLoader(adParams, adId, json, activity);
        if (apiVideo == null) {
            if (listener != null)
                listener.onDialogResult("激励视频加载失败");
        } else {
            apiVideo.setRewardListener(new RewardAdApi.RewardAdCallback() {
                @Override
                public void onRewardShow(int i, String s, String s1, String s2) {
                    // A second onRewardShow ends the chain and sends the failure text instead of
                    // loading again, so at most one fallback follows the first attempt.
                    if (RewardAdLoader.this.listener != null)
                        listener.onDialogResult("激励视频加载失败");
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onRewardError(String msg) {


                }

                // As on the first attempt, closing the fallback video closes the dialog.
                @Override
                public void onRewardClosed(String s) {
                    if (RewardAdLoader.this.listener != null)
                        listener.onDialogClose();

                }

                @Override
                public void onRewardFail(int i, String s) {

                }
            });
        }

    }


    /**
     * Runs on the handler once the dialog delay has passed, with a null ext string, so both
     * loaders send empty actionId and taskId.
     */
    private void loadAd(Activity activity, int adType, String adCode, String extStr) {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // When the global ad switch is off, the dialog is closed at once and no ad is requested.
        boolean adTurnEnabled = AdSdkUtils.isAdTurnEnabled();
        if (!adTurnEnabled) {
            if (listener != null)
                listener.onDialogClose();
            return;
        }

        // Type 4 is a reward video and type 5 is a full-screen video. Any other value loads
        // nothing, and the listener gets no call.
        if(adType == 4) { // 激励视频
            loadRewardVideoFromJson(activity, adCode, extStr);
        }else if(adType == 5){ // 全屏视频
            loadFullScreenVideoFromJson(activity, adCode, extStr);
        }
    }


    /**
     * 拉起视频类弹窗：启动弹窗activity，延时（默认3秒）后加载广告
     */
    public void startVideoActivity(Activity activity, int dialogType, String model) {


        // Type 2 parses an AdDetail and opens the second dialog activity; type 1 below parses an
        // AccountDetail. showDialog already filters out other types, so here they would do
        // nothing.
        if (dialogType == 2) {
            try {
                // A parse error is reported as a result; if it occurs before startActivity, no
                // dialog opens and no ad is scheduled.
                JSONObject jsonObject = new JSONObject(model);
                AdDetail detail = new AdDetail();
                detail.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", detail );
                intent.setClass(activity, PullVideoDialogTwoActivity.class);
                activity.startActivity(intent);
                // For example, time 5 gives a 5000 ms delay, while time 0 or a negative value
                // falls back to 3 seconds, that is 3000 ms.
                int delaySeconds =  detail.adConfig.time;
                if(delaySeconds <= 0){
                    delaySeconds = 3;
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable holds on to activity and detail and reads adType and adCode
                        // only when it runs.
                        loadAd(activity, detail.adConfig.adType, detail.adConfig.adCode, null );
                    }
                } , delaySeconds * 1000);


            } catch (Exception e) {
                if (listener != null)
                    listener.onDialogResult("参数出错");
            }
        } else if (dialogType == 1) {
            try {
                JSONObject jsonObject = new JSONObject(model);
                AccountDetail detail = new AccountDetail();
                detail.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", detail);
                intent.setClass(activity, PullVideoDialogActivity.class);
                activity.startActivity(intent);

                // Same rule as type 2, written the other way round: 3 seconds unless time is
                // positive, so time 10 gives 10000 ms.
                int delaySeconds =  3;
                if( detail.adConfig.time > 0 ){
                    delaySeconds = detail.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                            loadAd(activity, detail.adConfig.adType, detail.adConfig.adCode, null );

                    }
                } , delaySeconds * 1000);


            } catch (Exception e) {
                if (listener != null)
                    listener.onDialogResult("参数出错");
            }
        }
    }


    @Override
    public void showDialog(Activity acty, int dialogType, String dialogModel, DialogCloseCallback callback) {
        // Only dialogType 1, or dialogType 2 with a non-empty model, gets past here; any other
        // input is reported to this call's callback before the listener and handler are replaced.
        if (dialogType != 1 && (dialogType != 2 || AdSdkUtils.isNullOrEmpty(dialogModel))) {
            if (callback != null)
                callback.onDialogResult("参数出错");
            return;
        }

        // Because listener and handler are replaced here, a load still pending from an earlier
        // dialog reports to this new callback when it runs.
        this.listener = callback;
        handler = new Handler();
        startVideoActivity(acty, dialogType, dialogModel);
    }


    /**
     * Clears only listener. A delayed load that is already posted still runs, and the null checks
     * then drop its SDK events.
     */
    @Override
    public void dismissDialog() {
        if (listener == null) {
            return;
        }
        listener = null;
    }
}
