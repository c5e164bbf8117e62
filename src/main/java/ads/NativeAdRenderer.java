/*
 * Inflates the caller's ad layout into rootView, fills its views from the GMNativeAd and hands
 * them to the ad with a GMViewBinder built from the layout's view ids. The media choice comes
 * first: a video ad in a layout with iv_video uses that view, any other ad uses the tagged main
 * image. The action label, title, description and icon follow, and registerView comes last, once
 * every view is filled.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Shows a self-rendered GroMore native ad in the caller's item layout. The layout's main image is
 * the view tagged qfq_tag_gm_native_mainImage; title, description, icon, action, logo and video
 * views are bound when the layout has them.
 */
public class NativeAdRenderer {

    public static void render(Activity activity, int layoutId, ViewGroup rootView, GMNativeAd ad) {
        // Clearing first leaves a reused container holding only this ad's layout; inflating with
        // attach true puts it straight into rootView, so the lookups below search the new layout.
        rootView.removeAllViews();
        LayoutInflater.from(activity).inflate(layoutId, rootView, true);
        ImageView mainImage = rootView.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_mainImage));
        View mediaView = rootView.findViewById(R.id.iv_video);
        // Image modes 5 and 15 are videos; they play in iv_video when the layout has one.
        boolean video = mediaView != null && (ad.getAdImageMode() == 5 || ad.getAdImageMode() == 15);
        // The same fixed ids are bound for every layout; views a layout lacks are skipped by the
        // null checks below.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .descriptionTextId(R.id.tv_desc)
                .logoLayoutId(R.id.rl_tag)
                .callToActionId(R.id.tv_action)
                .iconImageId(R.id.iv_icon);
        // rootView is always clickable; the media view or the main image is added only on the
        // branch that shows it.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(rootView);
        // On the video branch the binder gets the media id instead of a main image id, and the
        // main image is hidden so only one creative area shows.
        if (video) {
            builder.mediaViewIdId(R.id.iv_video);
            mediaView.setVisibility(View.VISIBLE);
            clickViews.add(mediaView);
            if (mainImage != null) {
                mainImage.setVisibility(View.GONE);
            }
        } else if (mainImage != null) {
            // The main image is found by tag, so the binder gets the id of the view that was
            // found.
            builder.mainImageId(mainImage.getId());
            QfqImageUtil.load(mainImage, ad.getImageUrl());
            clickViews.add(mainImage);
        }
        List<View> creativeViews = new ArrayList<>();
        TextView action = rootView.findViewById(R.id.tv_action);
        if (action != null) {
            action.setVisibility(View.VISIBLE);
            // An empty action text falls back to a fixed label.
            action.setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
            creativeViews.add(action);
        }
        setText(rootView, R.id.tv_title, ad.getTitle());
        setText(rootView, R.id.tv_desc, ad.getDescription());
        QfqImageUtil.load((ImageView) rootView.findViewById(R.id.iv_icon), ad.getIconUrl());
        // Registered last so the ad gets views that already hold their content.
        ad.registerView(rootView, clickViews, creativeViews, builder.build());
    }

    private static void setText(ViewGroup rootView, int id, String text) {
        TextView view = rootView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
