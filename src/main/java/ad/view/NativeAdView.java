/*
 * Hosts a feed ad inside a frame whose content is inflated from a layout chosen by XML attribute.
 * The constructor reads the attributes, inflates that layout, evens out the padding and starts a
 * load unless auto load is off. loadAd checks a readiness gate and the hosting Activity, then
 * waits for the main image view to be measured. renderAd then passes the image size, ad code and
 * this view to the loader facade. Loader callbacks go to whichever listener is set when they
 * arrive, and an error hides the view.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.SimpleFeedAdListener;

import app.base.BaseApplication;
import cn.talrolor.promotion.R;
import app.base.ad.loader.AdLoaderFacade;

import app.support.ScreenUtils;

import ad.sdk.SdkSwitches;

/**
 * 信息流广告
 */
public class NativeAdView extends FrameLayout {

    private int layoutId;

    /** 是否居中 */
    private final boolean centerHorizontal;
    /** 广告监听 */
    private SimpleFeedAdListener adListener;
    /** 广告代码id  */
    private String adCode;
    /** 是否忽略['是否在广告时激活应用']处理逻辑 */
    private boolean ignoreAppOpen;
    /** 点击后是否移除 */
    private boolean removeIfClicked;
    /** 是否自动缓存广告 */
    private boolean autoCache;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        final int defaultPadding = ScreenUtils.dpToPx(context, 5);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, defaultPadding);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();
        // Inflates the chosen layout as children of this view. The main image view that loadAd
        // looks up by tag is expected to come from it.
        LayoutInflater.from(context).inflate(layoutId, this);

        // 默认padding
        if (padding > 0) {
            // The padding attribute defaults to 5dp, so this branch applies unless the attribute
            // is set to 0 or less. The other branch makes the existing padding symmetric, e.g.
            // start 4 and end 8 become 8 on both sides.
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // 加载广告
        if (autoLoad) {
            // This load starts before any listener can be set. Callbacks still reach a listener
            // set later, because the wrapper in renderAd reads the field only when it fires.
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring is applied whenever params are set, for LinearLayout, RelativeLayout or
        // FrameLayout parents; other param types pass through unchanged.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is dropped after the first draw that sees it, so later frames draw
        // without it.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(SimpleFeedAdListener listener) {
        this.adListener = listener;
    }

    /**
     * 设置gm代码id
     */
    public void setAdCode(String adCode) {
        // Only affects loads started after this call.
        this.adCode = adCode;
    }

    /**
     * 保持居中
     */
    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams)layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 触发广告加载
     * 1、未忽略激活应用逻辑时，需就绪后才允许加载
     * 2、Activity已销毁或正在结束时不加载
     */
    public void loadAd() {
        // 激活应用时才允许显示
        if (ignoreAppOpen || SdkSwitches.getPopWindowApi().isReady()) {
            // Only an Activity context qualifies; any other context skips loading.
            Activity activity = getContext() instanceof Activity ? ((Activity) getContext()) : null;
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                if (getVisibility() == View.GONE) {
                    // A GONE view is not laid out, so switching to INVISIBLE lets the image view
                    // get a size while still showing nothing.
                    setVisibility(View.INVISIBLE);
                }
                // The post runs after the pending layout pass, so renderAd reads measured width
                // and height rather than 0.
                ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
                // 获取控件尺寸
                imageView.post(() -> renderAd(activity, imageView));
            }
        }
    }

    /** 加载广告 */
    private void renderAd(Activity activity, ImageView imageView) {
        AdLoaderFacade.loadFeedCore(activity, layoutId, this, removeIfClicked, imageView.getWidth(), imageView.getHeight(), adCode, new SimpleFeedAdListener() {
            @Override
            public void onAdError(int errorCode, String errorMsg) {
                // An error hides the whole ad view before the listener is told.
                NativeAdView.this.setVisibility(View.GONE);
                if (adListener != null) {
                    adListener.onAdError(errorCode, errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void reportError() {
                if (adListener != null) {
                    adListener.reportError();
                }
            }
        });
    }

}
