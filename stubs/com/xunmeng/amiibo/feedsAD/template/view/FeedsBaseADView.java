// Stand-in for the PDD (Pinduoduo) ad SDK, com.xunmeng.amiibo: no real ad, see standin.ads.Placeholder.
// The two methods keep the non-ASCII names the project calls: ཛྷ() renders the ad, ഥ() releases it.
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.Placeholder;

/** A template feed ad view; it renders the placeholder. */
public class FeedsBaseADView extends FrameLayout {

    public FeedsBaseADView(Context context) {
        super(context);
    }

    public void ཛྷ() {
        removeAllViews();
        addView(Placeholder.view(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void ഥ() {
        removeAllViews();
    }
}
