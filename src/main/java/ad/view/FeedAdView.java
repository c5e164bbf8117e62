/*
 * Shows a feed ad inside a fixed-width frame painted with a white rounded rectangle. The
 * constructor reads XML settings for corner radius, centering, ad code and loading flags. It then
 * normalizes padding, computes the content width from the screen width and may start loading at
 * once. loadAd is gated by a pop-window switch unless ignoreAppOpen is set. It passes this view
 * and its settings to AdLoaderFacade.loadFeed through a DialogBuilder and forwards click, show and
 * error events to the optional callback. onMeasure forces the width, and dispatchDraw paints the
 * background beneath the children.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import app.base.ad.loader.AdLoaderFacade;
import app.ad.core.InterstitialAdApi;
import ad.sdk.SdkSwitches;
import ads.AdEventListener;
import ads.DialogBuilder;
import app.support.ScreenUtils;

/**
 * Feed ad container that draws a rounded white background behind the loaded ad.
 */
public class FeedAdView extends FrameLayout {
    /**
     * Fixed at construction. Example: a 1080 px screen at density 3 with 15 px side padding gives
     * 1080 - 228 + 15 + 15 = 882 px.
     */
    private final int contentWidth;
    /**
     * Corner radius in pixels, 6dp by default.
     */
    private final int radius;
    private final Paint paint;
    private InterstitialAdApi.InterstitialAdCallback listener;
    private String adCode;
    /**
     * When true, setLayoutParams adds horizontal centering to whatever params the parent supplies.
     */
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        this.radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6.0F));
        this.centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);

        this.adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Reads android:padding with a 5dp default, so the symmetric branch below runs only when
        // it resolves to 0.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean initLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        this.autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        this.autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        // Positive padding is applied on all four sides. Otherwise each axis takes its larger
        // side, for example start 4 and end 10 become 10 and 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizon = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizon, vertical, horizon, vertical);
        }
        // Computed after setPadding so it includes the normalized horizontal padding.
        this.contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (initLoad) {
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super stores the params. It only affects LinearLayout,
        // RelativeLayout and FrameLayout params; other types pass through unchanged.
        if (centerHorizontal) {
            centerView(params);
        }
        super.setLayoutParams(params);
    }

    private void centerView(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always exactly contentWidth, whatever the parent offers, while the height spec
        // passes through untouched.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background is painted only when the height exceeds the vertical padding. For
        // example, 15 + 15 padding with a height of 30 draws nothing.
        int childHeight = getHeight() - (getPaddingTop() + getPaddingBottom());
        if (childHeight > 0) {
            // Drawn before the children so the ad renders on top of the rounded rectangle.
            canvas.drawRoundRect(0, 0, contentWidth, getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any assigned background so that only the rounded rectangle shows; the null check
        // keeps this to one reset.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    public void setListener(InterstitialAdApi.InterstitialAdCallback listener) {
        this.listener = listener;
    }

    public static InterstitialAdApi.InterstitialAdCallback getListener(FeedAdView adView) {
        return adView.listener;
    }

    /**
     * Stores the caching flag, which loadAd passes to setAutoDismiss, and then loads with the
     * given code.
     */
    public void loadAdCached(String code, boolean enable) {
        this.autoCache = enable;
        loadAdWithCode(code);
    }

    public void loadAdWithCode(String code) {
        this.adCode = code;
        loadAd();
    }

    public void loadAd() {
        // Loading is skipped when the pop-window switch is off, unless ignoreAppOpen overrides it.
        boolean enabled = ignoreAppOpen || SdkSwitches.getPopWindowApi().isEnabled();
        if (!enabled) {
            return;
        }
        Context context = getContext();
        // A non-Activity context loads nothing and reports nothing to the listener.
        if (context instanceof Activity) {
            DialogBuilder builder = new DialogBuilder()
                    .setContainer(this)
                    .setContent(adCode)
                    .setAutoDismiss(autoCache)
                    .setTouchable(autoBackup);
            // Each event runs the base handling first, then is forwarded to the listener if one is
            // set.
            AdLoaderFacade.loadFeed((Activity) context, builder, new AdEventListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        }
    }
}
