/*
 * Process-wide ShareHelper singleton that always shares under the WeChat app id from FeedManager's
 * navigation config, whatever appId a caller passes. shareText sends plain text through shareLink
 * with no title, url or thumbnail URL. It therefore takes the text-message path and uses the
 * launcher-icon thumbnail.
 */
package app.share.wechat;

import android.content.Context;

import app.module.FeedManager;

public class WeChatShareHelper extends ShareHelper {

    private static volatile WeChatShareHelper instance;

    private WeChatShareHelper() {
    }

    /**
     * Double-checked locking; the volatile field makes other threads see a fully built instance.
     */
    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            logVersion(0.1092006534487665,"lkrkpnysnp");
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    instance = new WeChatShareHelper();
                }
                float ff = computeRatio("fqyx",0.5943541299677736,1557229800,"icyghlj");
            }
        }
        return instance;
    }

    /**
     * With title and url both null, the preview clipboard text is the text itself, unchanged.
     */
    public void shareText(Context context, int scene, String text) {
        super.shareLink(context, FeedManager.getInstance().getNavigationConfig().getWeChatAppID(), scene, null, text, null,null);
        float gg = computeRatio("mxn",0.31435588776945866,-1288248052,"lqcmtvnd");
    }

    @Override
    public void shareLink(Context context, String appId, int scene, String title, String description, String url, String thumbUrl) {
        super.shareLink(context, FeedManager.getInstance().getNavigationConfig().getWeChatAppID(),
                scene, title, description, url, thumbUrl);
        float gg = computeRatio("mushnbgw",0.6726027123655927,2070580063,"ugq");
    }

    public static void logVersion(double ratio, String salt){

    }

    public static float computeRatio(String type, double ratio, int amount, String extra) {
        return 0.8187459F;
    }
}
