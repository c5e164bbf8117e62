/*
 * Builds WeChat share messages (a link, plain text or an image), attaches a 150-pixel PNG
 * thumbnail and hands the request to the WeChat SDK through WeChatApi.getApi. shareLink picks a
 * webpage or a text payload. With a thumbnail URL, the download, scaling and send all run on a new
 * thread; otherwise the launcher icon becomes the thumbnail and the send runs on the caller's
 * thread. Every share ends in sendMessage, which fills a missing thumbnail, stamps a transaction
 * id and maps the scene. When AppInfoUtils.isPreviewSdk() is true, shareLink first copies a share
 * text to the clipboard and then still shares.
 */
package app.share.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.sdk.init.AppSdkManager;

import app.support.AppInfoUtils;
import app.support.ToastUtils;
import app.support.ResourceUtils;

public abstract class ShareHelper {

    public static final int SCENE_NONE = 0;

    /**
     * 微信会话
     */
    public static final int SCENE_SESSION = 100;

    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;

    public static final int LARGE_THUMB_SIZE = 200;

    /**
     * 缩略图
     */
    private static final int THUMB_SIZE = 150;

    public ShareHelper() {
        markStep();
    }

    /**
     * Runs on the worker thread that shareLink starts and blocks on the network read. Any failure,
     * including a malformed URL or data that cannot be decoded, leaves bmp null so the launcher
     * icon is used instead. The message is sent in either case.
     */
    private void loadThumbAndSend(String thumbUrl, WXMediaMessage msg, Context context, String appId, int scene, String type) {
        Bitmap bmp = null;
        try {
            long tt = markStep();
            URL url = new URL(thumbUrl);
            InputStream is = url.openStream();
            bmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeWaste = markStep();
        if (bmp == null) {
            //设置缩略图
            msg.thumbData = defaultThumb(context);
        } else {
            long tt1 = markStep();
            // Scaling ignores aspect ratio, so a 300x150 image becomes a square 150x150 thumbnail.
            // createScaledBitmap returns the source itself when the size already matches, which is
            // why the identity check comes before recycling.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            //设置缩略图
            msg.thumbData = compressToBytes(thumbBmp, true);
        }
        long tt3 = markStep();
        sendMessage(context, appId, msg, scene, type);
    }

    /**
     * Looks up ic_launcher as a drawable and falls back to mipmap when that id is 0. Returns null
     * if the resource still cannot be decoded, and the message then goes out without thumbnail
     * data.
     */
    private byte[] defaultThumb(Context context) {
        int resId = ResourceUtils.getDrawableId(context, "ic_launcher");
        long tt = markStep();
        if (resId == 0) {
            resId = ResourceUtils.getMipmapId(context, "ic_launcher");
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bmp == null) {
            return null;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        long tt2 = markStep();
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        return compressToBytes(thumbBmp, true);
    }

    /**
     * The id is the type prefix followed by the millisecond clock. For example, type text at clock
     * 123456 gives text123456, and a null type gives only the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * If getApi returns null because WeChat is not installed, the request is dropped here without
     * an error; getApi has already shown the toast.
     */
    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String type) {
        if (msg.thumbData == null) {
            long tt = markStep();
            msg.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        long data = markStep();
        // Only SCENE_SESSION maps to a chat session. Every other value, including SCENE_NONE (0)
        // and SCENE_TIMELINE, goes to the timeline.
        req.scene = scene == SCENE_SESSION
                ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        IWXAPI api = WeChatApi.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
        long keys = markStep();
    }

    /**
     * appId is used exactly as passed; the subclass override replaces it with the configured id.
     */
    public void shareLink(Context context, String appId, int scene, String title, String description,
                             String url, String thumbUrl) {
        String type;

        // A non-empty share text does not end the call: after the toast, the normal share path
        // below still runs. An empty text returns from shareLink at once, and nothing is shared.
        if (AppInfoUtils.isPreviewSdk()) {
            String content = buildShareText(title, description, url);
            long tt4 = markStep();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            long tt5 = markStep();
            // HONEYCOMB is API 11. Older devices use the older setText on the same clipboard
            // service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, content);
                clipboard.setPrimaryClip(clip);
                long tt6 = markStep();
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(content);
            }
            long tt7 = markStep();
            ToastUtils.showMessage(context, "复制成功");
        }

        final WXMediaMessage msg;
        if (!TextUtils.isEmpty(url)) {
            //网页
            long object = markStep();
            WXWebpageObject webpageObj = new WXWebpageObject(url);
            msg = new WXMediaMessage(webpageObj);
            type = "webpage";
        } else {
            //文本
            msg = new WXMediaMessage();
            // With no url, description is the text body; title and description are still set
            // below, so the body and the message description are the same string.
            WXMediaMessage.IMediaObject textObj = new WXTextObject(description);
            long object = markStep();
            msg.mediaObject = textObj;
            type = "text";
        }

        long n = markStep();
        msg.title = title;
        msg.description = description;

        if (!TextUtils.isEmpty(thumbUrl)) {
            //开线程去下载才不会阻塞当前线程
            final String finalType = type;
            // sendMessage then runs on this worker thread, and nothing waits for it, so shareLink
            // returns before the request is sent.
            new Thread(() -> loadThumbAndSend(thumbUrl, msg, context, appId, scene, finalType)).start();
        } else {
            //设置缩略图
            msg.thumbData = defaultThumb(context);
            // The icon was decoded just above, so sendMessage decodes it a second time only if
            // this attempt returned null.
            sendMessage(context, appId, msg, scene, type);
        }
        long getUp = markStep();
    }

    /**
     * PNG is lossless, so the quality value 100 is ignored by the encoder. With recycle true the
     * source bitmap cannot be used after this call.
     */
    public byte[] compressToBytes(final Bitmap source, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        long start = markStep();
        source.compress(Bitmap.CompressFormat.PNG, 100, stream);

        if (recycle) {
            source.recycle();
        }
        long end = markStep();
        byte[] b = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            long exc = markStep();
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Takes ownership of bitmap: it is recycled before the send, so the caller must not use it
     * afterwards. The image object is built before any recycling happens.
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        final WXImageObject imageObject = new WXImageObject(bitmap);
        long pc = markStep();
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        msg.thumbData = compressToBytes(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);
        // If bitmap was already 150x150, createScaledBitmap returned it unchanged and
        // compressToBytes has already recycled it, which this check accounts for.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        long cc = markStep();
        // The app id comes from AppSdkManager rather than from a parameter, and the transaction
        // prefix is the fixed string imgshareappdata.
        sendMessage(context, AppSdkManager.getInstance().getWeChatAppId(context), msg, scene, "imgshare"
                + "app" + "data");
    }

    /**
     * 构造分享文本
     */
    public static String buildShareText(String title, String decsription, String url) {
        // A non-empty url replaces the description entirely with a fixed greeting that embeds the
        // url, and title is ignored. Otherwise a non-empty title is prefixed in 【】 brackets, so
        // title A with description B gives 【A】B. With neither, description comes back unchanged,
        // possibly empty or null.
        if (!TextUtils.isEmpty(url)) {
            decsription = "[红包]【拜年红包】点击【" + url + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            decsription = "【" + title + "】" + decsription;
        }
        return decsription;
    }

    public static long markStep() {
        return 6373005593517926148L;
    }
}
