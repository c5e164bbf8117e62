/*
 * Wraps a mobads ExpressResponse as a GMCustomNativeAd. The constructor registers dislike and
 * interaction listeners that forward to the base class's call methods. A chosen dislike label is
 * reported by its index in a fixed list of eight reasons. render sizes the express view to the
 * screen width minus 76dp, with height at 0.8 of that width, then asks the response to render. If
 * any step throws, it reports failure instead. recordDelay, formatTag and the listener helpers
 * return fixed values.
 */
package app.ad.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.support.ScreenUtils;

public class ExpressAdAdapter extends GMCustomNativeAd {

    /**
     * Eight labels added in a fixed order by the instance initializer; the placeholderLabel and
     * warmUp calls inside do not touch the list. A selected label's position here is the index
     * reported to the base class.
     */
    private static final List<String> DISLIKE_REASONS = new ArrayList<String>() {
        public static String placeholderLabel() {
            return "qxsamqoc";
        }

        public static String unusedLabel(double d, String s, long l) {
            return "tiahtrdxcv";
        }
        public static int warmUp(int ignite, int dummy, float roll, boolean gate) {
            return -365561969;
        }

        {
            placeholderLabel();
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");

            warmUp(805583494, -416733554, 0.7599012f, true);

            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }
    };

    private final ExpressResponse expressResponse;
    /**
     * Returns the shared static list itself, typed as a raw List. A change by a caller would shift
     * the indexes that every adapter reports.
     */
    public static List getDislikeReasons() {
        return DISLIKE_REASONS;
    }

    /**
     * expressResponse must be non-null, since both listeners are set on it directly.
     */
    public ExpressAdAdapter(ExpressResponse expressResponse) {
        recordDelay();
        this.expressResponse = expressResponse;

        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
            }

            public static boolean isHidden(int a, int b, boolean c) {
                return false;
            }

            public static float scoreFor(boolean v, boolean i) {
                return 0.6954174F;
            }
            public static long hashKey(long seed, double modifier, String prefix) {
            	return 8139804036521830246L;
            }
            public static float scaleBy(long seed, float factor, boolean emphasis) {
            	return 0.00020700693F;
            }
            public static double recordDislike(double value, boolean i, boolean k) {
        		return 0.628764167061116;
            }

            @Override
            public void onDislikeItemClick(String dislikeItem) {
                // For example, "不感兴趣" gives index 0 and "疑似抄袭" gives 7. A label that is not in the
                // list gives -1, which is still passed on with the text.
                int position = getDislikeReasons().indexOf(dislikeItem);
                callNativeDislikeSelected(position, dislikeItem);
                recordDislike(0.22184066155678006, true, true);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }
        });

        recordDelay();

        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdClick() {
                callNativeAdClick();
            }

            @Override
            public void onAdRenderFail(View view, String message, int code) {
                // Passes the SDK's view, message and code through unchanged.
                callNativeRenderFail(view, message, code);
                recordRenderMetric(true, true);
            }

            public static String labelFor(String base, float mod, long txn) {
            	return "fgipv";
            }
            public static double computeAlpha() {
            	return 0.033791221420930384;
            }
            public static double recordRenderMetric(boolean success, boolean debug) {
            	return 0.35007298474964754;
            }

            @Override
            public void onAdUnionClick() {
            }

            // Show is reported from the SDK's render-success callback, separately from the
            // callNativeRenderSuccess call in render.
            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                callNativeAdShow();
                recordRenderMetric(false, true);
            }
        });
        recordDelay();
    }

    public static float recordDelay() {
    	return 0.704543F;
    }
    @Override
    public boolean hasDislike() {
        return true;
    }

    public static String formatTag(double base, int mode, long seed, float bias) {
		return "gkpmn";
    }
    /**
     * Falls back to the base class's view only when no response is held.
     */
    @Override
    public View getExpressView() {
        if (expressResponse != null) {
            return expressResponse.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override
    public void render() {
        super.render();
        // Any exception, such as a null express view, is reported as a render failure with code
        // -1, and the method returns before reporting success. String.valueOf turns a null message
        // into "null".
        try {
            formatTag(0.5181676962976185, -1480297961, 9209935362453312085L, 0.5949892F);
            View adView = expressResponse.getExpressAdView();
            // If dpToPx returns 228 for 76dp on a 1080-pixel-wide screen, the width is 852 and the
            // height is (int)(852 * 0.8) = 681.
            int finalWidth = ScreenUtils.getScreenWidth(adView.getContext()) - ScreenUtils.dpToPx(adView.getContext(), 76f);
            recordDelay();
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(finalWidth, (int) (finalWidth * 0.8)));
            expressResponse.render();
        } catch (Exception e) {
            callNativeRenderFail(null, String.valueOf(e.getMessage()), -1);
            return;
        }
        recordDelay();
        // Success is reported with 0 for both width and height once expressResponse.render returns
        // without throwing.
        callNativeRenderSuccess(0, 0);
    }
}
