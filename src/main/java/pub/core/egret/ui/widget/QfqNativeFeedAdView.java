/*
 * Shows a native feed ad inside a TTNativeAdView container, with its layout, ad code and load
 * options read from XML attributes. The constructor inflates that layout and can post a first load
 * sized to the image view; prepareAd, loadAd and setAdCode post later loads. loadAdWithSize asks
 * the SDK facade for a loader and, for a non-express ad, shows it as an image or a video by its
 * image mode. registerAdViews then binds text, icon, logo, action button and dislike handling to
 * the ad. The canLoad flag lets only one load run at a time, and detaching or closing destroys the
 * held ad.
 */
package pub.core.egret.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import ad.model.AdParams;

import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;

import ad.sdk.AdFacade;

import app.ad.core.AdLoadApi;
import app.ad.core.AdSdkFacade;

import annotation.ValueHintAnnotation;

import app.support.ToastUtils;

import app.support.ScreenUtils;
import share.ClickDebouncer;
import vch.qqf.common.utils.QfqImageUtil;

public class QfqNativeFeedAdView extends TTNativeAdView {

    private final String tag = getClass().getSimpleName();
    private int layoutId;
    /**
     * canLoad is cleared when a load starts and set back on every exit: an early failure, a load
     * error or a load result. A second call while a load is pending therefore returns at once.
     */
    private boolean autoCache, canLoad = true;
    private TTMediaView mediaView;
    private LottieAnimationView lottieView;
    private ImageView imageView;
    private GMNativeAd nativeAd;
    private long refreshIntervalMs;
    private String adCode;
    private QfqNativeFeedAdView.AdListener listener;
    /**
     * Set and cleared by the window attach and detach callbacks, and read when a load result
     * arrives, so an ad that comes back after the view left the window is destroyed instead of
     * shown.
     */
    private boolean detached;

    public QfqNativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public QfqNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        layoutId = array.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        adCode = array.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        autoCache = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // The attribute is in seconds and defaults to 20, so 20 becomes 20 * 1000 = 20000 ms;
        // multiplying by a long literal keeps large values from overflowing int.
        refreshIntervalMs = array.getInteger(R.styleable.QfqNativeFeedAdView_qfq_native_ad_interval_time, 20) * 1_000L;
        boolean autoLoad = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        array.recycle();

        // Without a layout resource nothing is inflated and imageView and mediaView stay null. No
        // automatic load is scheduled, and prepareAd later returns before loading.
        if (layoutId == 0) {
            return;
        }

        // Inflates into this view itself, so the lookups below search the inflated children. The
        // layout must hold iv_image as an ImageView; iv_video may be absent, leaving mediaView
        // null.
        LayoutInflater.from(context).inflate(layoutId, this);
        imageView = (ImageView) findViewById(R.id.iv_image);
        mediaView = (TTMediaView) findViewById(R.id.iv_video);

        // Hook for subclasses, run after the views are found and before any automatic load is
        // posted.
        onLayoutInflated();

        if (autoLoad) {
            // Posting waits until after the layout pass, so the image view reports its measured
            // width and height instead of 0 during construction.
            imageView.post(this::loadAtViewSizeDeferred);
        }
    }

    public void onLayoutInflated() {

    }

    private void loadAtViewSizeDeferred() {
        loadAtViewSize();
    }

    private void loadAtViewSize() {
        loadAdWithSize(imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Nulls the field after destroying it, so a later release or load does not destroy the same ad
     * twice.
     */
    private void releaseAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is set before releasing, so a load result that arrives afterwards is discarded.
        detached = true;
        releaseAd();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void prepareAd(AdListener listener) {
        // A GONE view takes no layout space and measures as 0 by 0. INVISIBLE keeps it hidden but
        // measured, so the posted load gets a real size.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // The given listener is used only when none is set yet, so one set through setListener
        // stays. A null argument leaves the current listener in place.
        if (listener != null && this.listener == null) {
            setListener(listener);
        }
        if (imageView == null) {
            return;
        }
        imageView.post(() -> loadAtViewSize());
    }

    /**
     * The default listener hides the whole view on error, but it applies only when no listener was
     * set earlier.
     */
    public void loadAd() {
        prepareAd(new QfqNativeFeedAdView.AdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String message) {
                QfqNativeFeedAdView.this.setVisibility(GONE);
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    /**
     * Returns the TextView, or null when the layout has no view with that id, in which case
     * nothing is set.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * The width and height passed here become the accepted ad size in AdParams; from the
     * constructor and prepareAd they are the image view's measured size.
     */
    public void loadAdWithSize(int width, int height) {
        String msg = "width: " + width + " height:" + height;
        if (!canLoad) {
            return;
        }
        canLoad = false;
        // The previous ad is destroyed before a new request, so the view holds at most one ad.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        // The context must be a live Activity; otherwise the listener gets error code 0 and
        // canLoad is reset so a later call can retry.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            canLoad = true;
            if (listener != null) {
                listener.onError(0, "activity不存在或者已销毁");
            }
            return;
        }

        final AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(AdFacade.getMemberId())
                .build();

        AdLoadApi loader = AdSdkFacade.getRewardApi().createPreloadLoader(adParams, (Activity) getContext());
        if (loader == null) {
            canLoad = true;
            if (listener != null) {
                listener.onError(0, "loader不存在");
            }
            return;
        }

        // The load listener is attached from within the show listener, so load results are handled
        // only after the loader has called that callback.
        loader.setShowListener(() -> {
            loader.setLoadListener(new AdLoadApi.GenericLoadListener() {
                @Override
                public void onError(int i, String s) {
                    String msg = "loadNativeFeedError:" + s;
                    canLoad = true;
                    if (listener != null) {
                        listener.onError(i, s);
                    }
                }

                @Override
                public <T> void onLoaded(T object) {
                    // A result arriving after detach is destroyed and canLoad reset; no listener
                    // method is called.
                    if (detached) {
                        if (object != null) {
                            ((GMNativeAd) object).destroy();
                        }
                        canLoad = true;
                        return;
                    }
                    boolean success = false;
                    nativeAd = object != null ? (GMNativeAd) object : null;
                    // A null result or an express ad matches no case, so success stays false and
                    // the listener receives error code 0.
                    if (nativeAd != null && !nativeAd.isExpressAd()) {
                        int mode = nativeAd.getAdImageMode();
                        switch (mode) {
                            case 16:
                                showImageAd();
                                success = true;
                                break;
                            // These two modes need a media view; if the layout has no iv_video,
                            // success stays false and an error is reported.
                            case 5:
                            case 15:
                                if (mediaView != null) {
                                    showVideoAd();
                                    success = true;
                                }
                                break;
                            case -1:
                            case 2:
                            case 3:
                                showImageAd();
                                success = true;
                                break;
                            default:
                        }
                    }
                    if (listener != null) {
                        if (success) {
                            listener.onAdShow();
                        } else {
                            listener.onError(0, "不支持的类型");
                        }
                    }
                    // canLoad is restored only after the listener runs, so a load started from
                    // inside onAdShow or onError returns at once.
                    canLoad = true;
                }

                @Override
                public void onAdClicked() {
                }
            });
        });
    }

    private void dismissAd() {
        hideAd();
    }

    /**
     * The binder names iv_video as the media view, and registerAdViews reads that id to pick
     * mediaView as the main clickable view.
     */
    private void showVideoAd() {
        setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        mediaView.setVisibility(VISIBLE);

        showActionViews();
        GMViewBinder gmViewBinder = new GMViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .descriptionTextId(R.id.tv_desc)
                .mediaViewIdId(R.id.iv_video)
                .logoLayoutId(R.id.rl_tag)
                .callToActionId(R.id.tv_action)
                .iconImageId(R.id.iv_icon)
                .build();
        registerAdViews(gmViewBinder);
    }

    private void showImageAd() {
        setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        if (mediaView != null) {
            mediaView.setVisibility(GONE);
        }
        // The main image is loaded here, besides being named as mainImageId in the binder below.
        QfqImageUtil.load(imageView, nativeAd.getImageUrl());

        showActionViews();
        GMViewBinder gmViewBinder = new GMViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .descriptionTextId(R.id.tv_desc)
                .mainImageId(R.id.iv_image)
                .logoLayoutId(R.id.rl_tag)
                .callToActionId(R.id.tv_action)
                .iconImageId(R.id.iv_icon)
                .build();
        registerAdViews(gmViewBinder);
    }

    /**
     * The layout must contain iv_dislike and tv_action; both are made visible before the views are
     * registered.
     */
    private void showActionViews() {
        View ivDislike = findViewById(R.id.iv_dislike);
        ivDislike.setVisibility(VISIBLE);
        View actionView = findViewById(R.id.tv_action);
        actionView.setVisibility(VISIBLE);
    }

    /**
     * Shared by the dislike button when the ad has no dislike dialog and by a chosen dislike
     * reason. The listener is told only after the ad is released.
     */
    private void hideAd() {
        setVisibility(GONE);
        releaseAd();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * The dislike button is bound before registration. The container, main view, icon, title and
     * description are registered as clickable, and tv_action as the creative view; text and icon
     * are filled in afterwards.
     */
    private void registerAdViews(GMViewBinder gmViewBinder) {
        bindDislikeButton();
        if (lottieView != null && !lottieView.isAnimating()) {
            lottieView.playAnimation();
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        View mainView;
        // mediaViewId is non-zero only in the video binder, so image ads use imageView as the main
        // clickable view.
        if (gmViewBinder.mediaViewId != 0) {
            mainView = mediaView;
        } else {
            mainView = imageView;
        }
        clickViews.add(mainView);
        clickViews.add(findViewById(R.id.iv_icon));
        clickViews.add(findViewById(R.id.tv_title));
        clickViews.add(findViewById(R.id.tv_desc));

        List<View> creativeViews = new ArrayList<>();
        View actionView = findViewById(R.id.tv_action);
        creativeViews.add(actionView);
        nativeAd.registerView(this, clickViews, creativeViews, gmViewBinder);

        setTextById(R.id.tv_title, nativeAd.getTitle());
        setTextById(R.id.tv_desc, nativeAd.getDescription());
        QfqImageUtil.load(((ImageView) findViewById(R.id.iv_icon)), nativeAd.getIconUrl());

        // 调整logo大小
        RelativeLayout rlTag = findViewById(R.id.rl_tag);
        // When the logo container has a child, that child is resized to a 30 dp square and the
        // container is set to wrap content. Only LinearLayout and RelativeLayout parameters are
        // adjusted; any other type keeps its size.
        if (rlTag.getChildCount() > 0) {
            final int width = ScreenUtils.dpToPx(getContext(), 30f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            rlTag.getChildAt(0).setLayoutParams(params);

            if (rlTag.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams senseDiscreteWaterfallLayoutParams = (LinearLayout.LayoutParams) rlTag.getLayoutParams();
                senseDiscreteWaterfallLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                senseDiscreteWaterfallLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlTag.setLayoutParams(senseDiscreteWaterfallLayoutParams);
            } else if (rlTag.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTag.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlTag.setLayoutParams(layoutParams);
            }
        }

        // Action
        TextView tvAction = findViewById(R.id.tv_action);
        String actionText = nativeAd.getActionText();
        int interactionType = nativeAd.getInteractionType();
        // Type 5 shows fixed text. Types 2, 3 and 4 use the ad's action text and fall back to a
        // default when it is empty. Any other type hides the button and shows a toast.
        switch (interactionType) {
            case 5:
                tvAction.setVisibility(VISIBLE);
                tvAction.setText("立即拨打");
                break;
            case 2:
            case 3:
                tvAction.setVisibility(VISIBLE);
                tvAction.setText(TextUtils.isEmpty(actionText) ? "查看详情" : actionText);
                break;
            case 4:
                tvAction.setVisibility(VISIBLE);
                tvAction.setText(TextUtils.isEmpty(actionText) ? "立即下载" : actionText);
                break;
            default:
                tvAction.setVisibility(GONE);
                ToastUtils.showMessage(getContext(), "交互类型异常");
        }
    }

    private void bindDislikeButton() {
        ImageView ivDislike = findViewById(R.id.iv_dislike);
        if (ivDislike != null) {
            // With a dislike dialog, a tap opens it; without one, a tap closes the ad at once.
            // Both listeners are throttled against repeated taps.
            if (nativeAd.hasDislike()) {
                GMAdDislike dislike = nativeAd.getDislikeDialog((Activity) getContext());
                ClickDebouncer.setThrottledClickListener(ivDislike, () -> showDislikeDialog(dislike));
            } else {
                ClickDebouncer.setThrottledClickListener(ivDislike, this::dismissAd);
            }
        }
    }

    /**
     * A null dislike object closes the ad immediately. Choosing any reason in the dialog closes
     * it, while cancel or refuse leaves it showing.
     */
    private void showDislikeDialog(GMAdDislike nativeDislike) {
        if (nativeDislike != null) {
            nativeDislike.showDislikeDialog();
            nativeDislike.setDislikeCallback(new GMDislikeCallback() {
                @Override
                public void onSelected(int i, @Nullable @ValueHintAnnotation String s) {
                    hideAd();
                }

                @Override
                public void onShow() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }
            });
        } else {
            hideAd();
        }
    }

    /**
     * Calls prepareAd without a listener, so the current listener stays and a fresh load is
     * posted. The held ad is destroyed only when that load starts.
     */
    public void clearAd() {
        prepareAd(null);
    }

    /**
     * Changing the code starts a new load at once through loadAd, whose default listener applies
     * only if none is set yet.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * Each callback is marked MainThread, and the view changes visibility around these calls.
     */
    public interface AdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClose();
    }
}
