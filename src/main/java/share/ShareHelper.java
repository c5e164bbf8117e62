/*
 * Shares content to WeChat through a lazily created singleton. shareToWeChat builds either a
 * webpage or a text message and attaches a 150×150 PNG thumbnail. The thumbnail comes from the
 * launcher icon, or from a downloaded image on a background thread. sendWxMessage then wraps the
 * message in a request with a timestamped transaction and sends it. In preview-SDK mode the share
 * text is also copied to the clipboard first.
 */
package share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.support.ToastUtils;

import app.share.wechat.WeChatApi;

import app.support.AppInfoUtils;

import app.sdk.init.AppSdkManager;

import vip.qufenqian.crayfish.application.MyApplication;

public class ShareHelper {
    // 分享场景：会话（发送给好友）
    public static final int SCENE_SESSION = 0;
    // 分享场景：朋友圈
    public static final int SCENE_TIMELINE = 1;
    /**
     * sendWxMessage compares the scene against this value, not SCENE_SESSION. So 100 sends to a
     * chat and any other value, including SCENE_SESSION (0), goes to the timeline.
     */
    public static final int SESSION_CODE = 100;
    public static final int LARGE_SIZE = 200;
    /**
     * Thumbnails are scaled to this square size whatever the source aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * volatile pairs with the double-checked locking in getInstance, so other threads see a fully
     * constructed instance.
     */
    private static volatile ShareHelper instance;

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Encodes as PNG, which ignores the quality value. When needRecycle is true the bitmap is
     * recycled here, so callers must not use it afterwards.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 构建分享文本内容
     *
     * @param title       标题
     * @param description 描述
     * @param shareUrl    分享链接
     * @return 分享文本
     */
    public static String buildShareText(String title, String description, String shareUrl) {
        // A non-empty URL takes precedence and yields a fixed greeting containing only the URL.
        // Otherwise a title gives, for example, title "A" and description "B" → "【A】B". With
        // neither, the description is returned unchanged, possibly null.
        String text = description;
        if (!TextUtils.isEmpty(shareUrl)) {
            text = "[红包]【拜年红包】点击【" + shareUrl + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            text = "【" + title + "】" + description;
        }
        return text;
    }

    /**
     * Makes transactions distinct per call. For example, "webpage" with a clock reading of 12345
     * gives "webpage12345", and null gives "12345".
     */
    private String appendTimestamp(String result) {
        if (result == null) {
            result = String.valueOf(System.currentTimeMillis());
        } else {
            result = result + System.currentTimeMillis();
        }
        return result;
    }

    /**
     * Runs on the worker thread started by shareToWeChat. A failed download or an undecodable
     * image falls back to the launcher icon, so the message always gets a thumbnail.
     */
    private void shareWithImageUrl(String imageUrl, Context context, WXMediaMessage msg, int scene, String transaction) {
        Bitmap bmp = null;
        try {
            URL url = new URL(imageUrl);
            InputStream is = url.openStream();
            bmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap may return the same object when no scaling is needed. Recycling it
        // then would destroy the thumbnail.
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        msg.thumbData = bitmapToBytes(thumbBmp, true);

        // This send happens on the worker thread, not the caller's thread.
        sendWxMessage(context, msg, scene, transaction);
    }

    private void sendWxMessage(Context context, WXMediaMessage msg, int scene, String transaction) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp(transaction);
        req.message = msg;
        req.scene = scene == SESSION_CODE ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // 发送到微信
        IWXAPI api = WeChatApi.getApi(context, getAppId());
        // When no API object is available, nothing is sent and the caller is not told.
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * 获取微信AppID
     *
     * @return AppID
     */
    public String getAppId() {
        return AppSdkManager.getInstance().getWeChatAppId(MyApplication.getInstance());
    }

    /**
     * 分享到微信
     *
     * @param context     上下文
     * @param scene       分享场景：SESSION_CODE 发送给好友，其他值分享到朋友圈
     * @param title       标题
     * @param description 描述
     * @param shareUrl    分享链接（如果有链接则分享链接，否则分享文本）
     * @param imageUrl    图片URL（可选）
     */
    public void shareToWeChat(final Context context, final int scene, final String title, final String description, final String shareUrl, final String imageUrl) {
        // Preview mode copies the text and shows a toast, then still goes on to send to WeChat.
        // Only empty text stops it here.
        if (AppInfoUtils.isPreviewSdk()) {
            // 检查分享文本内容
            String shareText = buildShareText(title, description, shareUrl);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }

            // ClipData/setPrimaryClip exists from API 11. Older versions use the plain-text
            // setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipDate = ClipData.newPlainText(null, shareText);
                mClipboardManager.setPrimaryClip(mClipDate);
            } else {
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setText(shareText);
            }
            ToastUtils.showMessage(context, "复制成功");
        }

        // 构建微信消息
        WXMediaMessage mediaMessage = null;
        String transaction = "text";
        // The transaction prefix tracks the message type: "webpage" when a URL is given, otherwise
        // "text" with the description as the text body.
        if (!TextUtils.isEmpty(shareUrl)) {
            // 分享网页
            WXWebpageObject webpage = new WXWebpageObject(shareUrl);
            mediaMessage = new WXMediaMessage(webpage);
            transaction = "webpage";
        } else {
            // 分享文本
            mediaMessage = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject(description);
            mediaMessage.mediaObject = textObj;
        }
        // Final copies let the worker-thread lambda capture the message and transaction.
        final WXMediaMessage finalMsg = mediaMessage;
        final String finalTransaction = transaction;

        // These are set on the same object that finalMsg refers to, so the background path also
        // sees the title and description.
        mediaMessage.title = title;
        mediaMessage.description = description;

        // 如果有图片URL，加载图片
        if (!TextUtils.isEmpty(imageUrl)) {
            // The download runs off the caller's thread so network I/O does not block it.
            new Thread(() -> shareWithImageUrl(imageUrl, context, finalMsg, scene, finalTransaction)).start();
        } else {
            // 使用默认图标
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            finalMsg.thumbData = bitmapToBytes(thumbBmp, true);

            // 构建请求并发送
            sendWxMessage(context, finalMsg, scene, finalTransaction);
        }
    }

    /**
     * Passes the text as the description with no title, URL or image, so a text message with the
     * launcher-icon thumbnail is sent.
     */
    public void shareText(final Context context, final int scene, String text) {
        shareToWeChat(context, scene, null, text, null, null);
    }
}
