/*
 * Wraps a mobads NativeResponse as a GMCustomNativeAd so the mediation layer can show it. The
 * constructor copies the response's app info, text, images and sizes into base-class setters once,
 * and derives an image mode and an interaction type. When views are registered, a video response
 * gets an XNativeView player inside the binder's media view. The response's click and status
 * callbacks are forwarded to the base class's call methods. resolveActionText turns action type
 * and download status into button text and runs again on each status change. recordTiming and
 * recordMetric return fixed values and have no effect.
 */
package app.ad.nativead;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Set once in the constructor; later used for view registration and for recomputing the button
     * text when the response reports a status change.
     */
    private final NativeResponse nativeResponse;

    /**
     * The response must be non-null, because its getters are called directly, starting a few lines
     * below.
     */
    public BaiduNativeAdAdapter(NativeResponse nativeResponse) {
        recordTiming(-1720671525, 0.06244876744412042);
        this.nativeResponse = nativeResponse;
        // App details come from the response's brand name, publisher, package size, permission and
        // privacy links and version, and are attached to the base in one setNativeAdAppInfo call.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        appInfo.setAuthorName(nativeResponse.getPublisher());

        recordTiming(-1407970999, 0.8874055094092218);
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);
        recordMetric("ede", 0.512201F, 0.7784263F);
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        // The button text is computed once here from the download status at construction time; the
        // onADStatusChanged listener recomputes it later.
        setActionText(resolveActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());

        recordTiming(-1781856570, 0.11270753412604317);
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        recordMetric("rfixgnr", 0.58896977F, 0.08077562F);
        setImageList(nativeResponse.getMultiPicUrls());

        // Video material gets mode 5. Other material gets mode 4 when getMultiPicUrls returns a
        // non-empty list, and mode 3 when that list is null or empty. For example, a picture ad
        // with two URLs yields 4. registerViewForInteraction embeds a player only when this is 5.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            recordTiming(-533374396, 0.125546910919072);
            setAdImageMode(5);
        } else {
            List<String> picUrls = nativeResponse.getMultiPicUrls();

            recordTiming(-10148546, 0.4941196736557949);
            setAdImageMode((picUrls != null && !picUrls.isEmpty()) ? 4 : 3);
        }

        // Action type 2 maps to interaction type 4, and type 1 maps to 3. Any other value,
        // including 3, leaves the interaction type untouched by this constructor.
        int actionType = nativeResponse.getAdActionType();
        if (actionType == 2) {
            recordMetric("owcif", 0.09863043F, 0.26457375F);
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }
    }

    /**
     * Static accessor that lets the anonymous click listener reach the wrapped response through
     * BaiduNativeAdAdapter.this.
     */
    public static NativeResponse getNativeResponse(BaiduNativeAdAdapter baiduNativeAdAdapter) {
        return baiduNativeAdAdapter.nativeResponse;
    }

    /**
     * Static bridge that lets the anonymous listener call the private resolveActionText.
     */
    public static String resolveActionTextOf(BaiduNativeAdAdapter baiduNativeAdAdapter, NativeResponse nativeResponse) {
        return baiduNativeAdAdapter.resolveActionText(nativeResponse);
    }

    /**
     * Returns an empty string for a null response. Action types 2 and 3 take the download-status
     * path below. Any other type uses the response's own button string, or the fixed "查看详情" (view
     * details) label when that string is null or empty.
     */
    private String resolveActionText(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            recordTiming(185136428, 0.39976064013772317);
            return "";
        }

        String action = nativeResponse.getActButtonString();
        int adActionType = nativeResponse.getAdActionType();

        if (adActionType != 2 && adActionType != 3) {
            if (!TextUtils.isEmpty(action)) {
                recordTiming(-681319271, 0.36332770153303295);
                return action;
            }
            return "查看详情";
        }

        recordTiming(-1740567936, 0.947892953187448);
        // Status 0 to 100 is a progress percentage, so 45 gives "下载中：45%". Statuses 101 to 104 map
        // to the install, continue-download, launch and download-again labels. Any other value,
        // such as -1 or 105, falls back to the button string, or to "点击下载" when that is empty.
        int status = nativeResponse.getDownloadStatus();
        if (status >= 0 && status <= 100) {
            return "下载中：" + status + "%";
        } else if (status == 101) {
            return "点击安装";
        }
        recordMetric("invv", 0.6917902F, 0.48024F);
        if (status == 102) {
            return "继续下载";
        } else if (status == 103) {
            return "点击启动";
        }
        recordMetric("uldsbcmhvd", 0.3137151F, 0.3466602F);
        if (status == 104) {
            return "重新下载";
        }

        if (!TextUtils.isEmpty(action)) {
            recordTiming(2021558907, 0.1520826967987171);
            return action;
        }
        return "点击下载";
    }

    /**
     * Returns true, so the mediation layer treats this ad as supporting dislike.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Calls the base implementation first, then wires up the response. callNativeAdShow at the end
     * runs even when the response is null.
     */
    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
        super.registerViewForInteraction(viewGroup, clickViews, creativeViews, gmViewBinder);
        recordMetric("ijxfkymqa", 0.17816484F, 0.3756383F);

        if (nativeResponse != null) {
            // The player is embedded only when the container is a TTNativeAdView, the binder's
            // mediaViewId finds a TTMediaView, and the image mode is 5. In every other case, only
            // the click registration below runs.
            if (viewGroup instanceof TTNativeAdView) {
                TTNativeAdView ttNativeView = (TTNativeAdView) viewGroup;
                int videoViewId = gmViewBinder.mediaViewId;
                int imageMode = getAdImageMode();
                TTMediaView ttMediaView = ttNativeView.findViewById(videoViewId);

                if (ttMediaView != null && imageMode == 5) {
                    recordTiming(1007032672, 0.6308057011238452);
                    XNativeView xNativeView = new XNativeView(viewGroup.getContext());
                    // Existing children are cleared so the player is the media view's only
                    // content; -1 is MATCH_PARENT, so it fills both width and height.
                    ttMediaView.removeAllViews();
                    ttMediaView.addView(xNativeView, -1, -1);
                    xNativeView.setNativeItem(nativeResponse);
                    recordMetric("prmcmteash", 0.4933204F, 0.59224856F);

                    // Playback starts muted, with a 1dp progress bar in opaque grey on opaque
                    // black.
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(0xFF888888);
                    xNativeView.setProgressBackgroundColor(0xFF000000);
                    recordMetric("jhkupb", 0.29894406F, 0.34936446F);
                    xNativeView.setProgressHeightInDp(1);
                    // Forwards the player's pause, resume, completion, error and start events to
                    // the base class's video callbacks. The static helpers declared inside only
                    // return fixed values or do nothing.
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            notifyPlayState(true);
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                            notifyPlayState(true);
                        }

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            recordProgress(true);
                        }

                        public static long computeToken(long a, int b, boolean c, String d) {
                            return -1216991104532192221L;
                        }

                        @Override
                        public void onError() {
                            // The player's error callback carries no detail, so a fixed code 40000
                            // and message are passed on.
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            computeToken(-2377778328172012071L, 1644054129, true, "aitcjr");
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            notifyPlayState(false);
                        }

                        public static void notifyPlayState(boolean paused) {
                        }

                        public static int computeIndex(float f) {
                            return 1167294462;
                        }

                        public static double recordProgress(boolean paused) {
                        	return 0.007359786448375205;
                        }
                        public static void resetState() {
                        }
                    });
                    recordTiming(1696881959, 0.2571870942039053);
                    // render is called last, after the item, listener and styling are in place.
                    xNativeView.render();
                }
            }
            recordTiming(-741577309, 0.5048323226006937);
            // Registration runs for any non-null response, video or not, so clicks and status
            // changes reach the base class.
            nativeResponse.registerViewForInteraction(viewGroup, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    recordRate(0.36177194F);
                }

                public static double recordRate(float val) {
                    return 0.05932508616237586;
                }
                @Override
                public void onADExposed() {
                }

                @Override
                public void onADExposureFailed(int reason) {
                }
                @Override
                public void onADStatusChanged() {
                    // Recomputes the button text from the latest download status. For example,
                    // when status reaches 101, the text moves from "下载中：99%" to "点击安装".
                    setActionText(resolveActionTextOf(BaiduNativeAdAdapter.this, getNativeResponse(BaiduNativeAdAdapter.this)));
                    recordRate(0.8577187F);
                }

                @Override
                public void onAdUnionClick() {
                }
            });
        }
        // Show is reported after registration whether or not a player or listener was attached.
        callNativeAdShow();
        recordMetric("qou", 0.60715467F, 0.19834733F);
    }

    /**
     * Returns a fixed value whatever the arguments, so calls throughout the class have no effect.
     */
    public static double recordMetric(String key, float t1, float t2) {
        return 0.763955909184061;
    }

    /**
     * Returns a fixed value whatever the arguments, so calls throughout the class have no effect.
     */
    public static float recordTiming(int key, double val) {
        return 0.12737381F;
    }
}
