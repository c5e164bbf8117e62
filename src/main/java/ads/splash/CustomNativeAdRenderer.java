/*
 * Supplies the view for a native ad through the ATNativeAdRenderer interface. createView inflates
 * one layout and returns that same instance on later calls, and renderAdView then fills that
 * layout's image area with the ad's media view. renderAdView looks up the image area inside the
 * view it is given, so it needs a view created by createView.
 */
package ads.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import cn.talrolor.promotion.R;

public class CustomNativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    public Context appContext;
    /**
     * Set on the first createView call and reused on every later call, whatever context or
     * networkType is then passed.
     */
    public View contentView;

    public CustomNativeAdRenderer(Context context) {
        appContext = context;
    }


    @Override
    public View createView(Context context, int networkType) {
        if (contentView == null) {
            // Inflated with a null parent, so the layout root gets no parent layout params and is
            // attached by whoever receives it.
            contentView = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item, null);
        }
        return contentView;
    }


    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        //模板广告直接把媒体视图放入图片区域
        FrameLayout imageArea = (FrameLayout) view.findViewById(R.id.native_ad_content_image_area);
        // Passes the image area's current width, which View.getWidth reports as 0 if the area has
        // not been laid out yet.
        View videoView = ad.getAdMediaView(imageArea, imageArea.getWidth());
        // Only express ads change the image area; for other ads it keeps whatever children it
        // already had.
        if (ad.isNativeExpress()) {
            imageArea.removeAllViews();
            if (videoView != null) {
                // A view can have only one parent, and addView throws IllegalStateException for a
                // view that is still attached, so the view is detached first.
                if (videoView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                imageArea.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    /**
     * Returns the same fixed value whatever flag is.
     */
    public static long stampOf(boolean flag) {
        return -7796416862743263043L;
    }
}
