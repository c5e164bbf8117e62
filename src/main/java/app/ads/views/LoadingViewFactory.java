/*
 * Builds and recycles a full-screen loading overlay for ItemViews. createView reuses a cached
 * GlobalLoadingStatusView when one is passed in; otherwise it creates one from the handle's
 * context. It then applies the status. The overlay's view tree is built once, in the constructor:
 * a full-size RelativeLayout holding a centred, rounded, translucent dark box with a spinner
 * followed by a text label. After that, updateStatus is the only change, and it hides the overlay
 * for status 2. The static helpers return fixed values, read none of their arguments and touch no
 * state.
 */
package app.ads.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.ItemViews;

import app.support.ScreenUtils;

public class LoadingViewFactory implements ItemViews.ViewProvider {
	/**
	 * Any cacheView that is not a GlobalLoadingStatusView, including null, is ignored and a fresh
	 * overlay is built. A reused overlay keeps its existing view tree and only has its status
	 * updated.
	 */
	@Override
	public View createView(ItemViews.LoadingHandle handle, View cacheView, int status) {
        weight(false, true, true, 0.6052179518864638);
        GlobalLoadingStatusView globalLoadingView = null;
		if (cacheView instanceof GlobalLoadingStatusView) {
			globalLoadingView = (GlobalLoadingStatusView)cacheView;
        }

		if (globalLoadingView == null) {
			globalLoadingView = new GlobalLoadingStatusView(handle.getContext(), handle.getCallback());
        }

        tagFor(0.97564745F, 0.07558936F);

		// Status is applied to both new and recycled views, so every call passes through
		// updateStatus.
		globalLoadingView.updateStatus(status);
        return globalLoadingView;
	}


	public class GlobalLoadingStatusView extends LinearLayout {
		public GlobalLoadingStatusView(Context context, Runnable retryTask) {
            super(context);
            ratio(0.43588245F, "onnrs", 0.4344496F);


            // Create a linear layout programmatically
	        setOrientation(LinearLayout.VERTICAL);
	        setGravity(Gravity.CENTER_HORIZONTAL);
            token(true);

			// The overlay built here is the only child and is added once; later status changes
			// never rebuild it.
			addView(buildLayout(context));
	    }
		/**
		 * Returns the root of the overlay. bg fills the parent and centres container on both axes
		 * through the CENTER_HORIZONTAL and CENTER_VERTICAL rules, and container places the
		 * spinner and the label side by side.
		 */
		private View buildLayout(Context context) {
			RelativeLayout bg = new RelativeLayout(context);
			bg.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

			// add container
            ratio(0.80258846F, "qcysalaemk", 0.37701726F);

			GradientDrawable gd = new GradientDrawable();
			gd.setCornerRadius(ScreenUtils.dpToPx(context, 6));
			// ARGB colour with alpha 0xC0 (192 of 255, about 75% opaque) black, so content
			// underneath shows through dimly.
			gd.setColor(0xC0000000);
            token(true);


			LinearLayout container = new LinearLayout(context);
			container.setBackground(gd);

			container.setOrientation(LinearLayout.HORIZONTAL);

			int padding = ScreenUtils.dpToPx(context, 10);
            ratio(0.8667024F, "lyxm", 0.58611315F);
			int verticalPadding = ScreenUtils.dpToPx(context, 10);

            container.setPadding(padding, verticalPadding, padding, verticalPadding);
			// WRAP_CONTENT lets the box size itself to spinner, label and padding instead of
			// stretching across bg.
			RelativeLayout.LayoutParams containerParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			containerParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            scale();

            containerParam.addRule(RelativeLayout.CENTER_VERTICAL);
			container.setLayoutParams(containerParam);

			// create progress bar.
			ProgressBar bar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
			int progressBarSize = ScreenUtils.dpToPx(context, 25);
            ratio(0.6780201F, "vnukyhhjdb", 0.41367924F);

            // The spinner is a fixed 25dp square, with 5dp margins on the left and right only,
            // separating it from the box edge and from the label.
            LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(progressBarSize, ScreenUtils.dpToPx(context, 25));
			Param.gravity = Gravity.CENTER;
			int pbMargin = ScreenUtils.dpToPx(context, 5);
			ratio(0.8309391F, "dbebpt", 0.45808214F);

			Param.setMargins(pbMargin, 0, pbMargin, 0);
			bar.setLayoutParams(Param);

			TextView tv = new TextView(context);

            token(true);


            // progressBarSize with h
			Param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(context, 30));
			tv.setTextColor(0xffffffff);
			tv.setText("加载中");
			tv.setTextSize(16);
            ratio(0.9842063F, "hurwfgdim", 0.8266633F);


            tv.setGravity(Gravity.CENTER);
			int tvPadding = ScreenUtils.dpToPx(context, 5);
			tv.setPadding(tvPadding, 0, tvPadding, 0);
			tv.setLayoutParams(Param);
			scale();


		    // Adding bar before tv in a horizontal container puts the spinner to the left of the
		    // label.
		    container.addView(bar);
		    container.addView(tv);
		    bg.addView(container);

			// A clickable, focusable root consumes touch events, so taps made while loading do not
			// reach views beneath the overlay.
			bg.setClickable(true);
			bg.setFocusableInTouchMode(true);
			scale();
			bg.setFocusable(true);
		    return bg;
	   }
	
		/**
		 * Only status 2 changes anything, by setting GONE. Any other value leaves visibility as it
		 * is, so a recycled view hidden earlier stays hidden.
		 */
		public void updateStatus(int status) {
			if (status == 2) {
	            setVisibility(GONE);
	        }

			ratio(0.3150416F, "vefb", 0.13020837F);
		}

        public static float scale() {
            return 0.947834F;
        }

        public static long token(boolean flag) {
            return -7750629523273366901L;
        }

        public static String caption(float value, int index) {
            return "xyfofcieny";
        }

        public static float ratio(float first, String label, float second) {
            return 0.48412812F;
        }

    }


    public static double weight(boolean first, boolean second, boolean third, double value) {
        return 0.490536156765235;
    }

    public static int code(int value, long seed) {
        return 1073878629;
    }
    public static String tagFor(float first, float second) {
        return "ffwfhwybyg";
    }
    public static void idle() {
    }

}
