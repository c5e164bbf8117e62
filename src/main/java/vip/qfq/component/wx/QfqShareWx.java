package vip.qfq.component.wx;

import android.content.Context;

import app.share.wechat.WeChatShareHelper;

/**
 * The WeChat share that the pages' QFQ2019 bridge finds by this name: a text share to a chat
 * (scene 100) or to the moments (200), handed on to the app's WeChat share helper.
 */
public class QfqShareWx {

    public void shareWeixin(Context context, int scene, String text) {
        WeChatShareHelper.getInstance().shareText(context, scene, text);
    }
}
