/*
 * Shows a share board with the user's avatar, an invitation text and an image loaded from a signed
 * share-code URL. Three platform panels store their platform key as a view tag. Picking a panel
 * updates the `selectedPlatform` field and restyles all three panels by comparing that field with
 * each tag. The share button and the hand image both call `performShare`. It either sends a
 * screenshot of the board to WeChat or copies an invitation text to the clipboard, then posts a
 * share statistic.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import pub.core.egret.EgretConfigure;
import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import ad.sdk.AdFacade;

import app.usercenter.ApiConfig;
import app.usercenter.ImageLoadHelper;
import app.usercenter.UserInfoStore;

import app.share.wechat.WeChatShareHelper;

import app.support.ToastUtils;

import vch.qqf.common.QfqStatistics;
import share.ClickDebouncer;

public class ShareBoardActivityV2 extends BaseActivity {
    /**
     * The default is "wechat", so the WeChat panel starts out selected.
     */
    private String selectedPlatform = "wechat";

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String nickname = UserInfoStore.getInstance().getUserInfo().nickname;
        String avatarUrl = UserInfoStore.getInstance().getUserInfo().icon;
        ImageLoadHelper.loadImage(getApplicationContext(), avatarUrl, (ImageView) findViewById(R.id.header_iv));
        setViewText(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickname));
        StringBuilder url = new StringBuilder(ApiConfig.getV2ApiUrl() + "home/share-code");
        // The member id and flavor name go into the query, and `buildSignedUrl` then signs them.
        url.append("?id=").append(AdFacade.getMemberId()).append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        String signedUrl = buildSignedUrl(url.toString());
        ImageLoadHelper.loadRoundedImage(getApplicationContext(), signedUrl, (ImageView) findViewById(R.id.share_board_zing_iv));

        bindPlatformOption(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        bindPlatformOption(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        bindPlatformOption(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);

        ClickDebouncer.setThrottledClickListener(findViewById(R.id.close_iv), this::onCloseClick);
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.share_btn), this::onShareButtonClick);
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.hand_click_iv), this::onHandClick);
    }

    private void onCloseClick() {
        finish();
    }

    private void selectPlatform(String platform) {
        this.selectedPlatform = platform;
        updatePlatformSelection((LinearLayout) findViewById(R.id.share_wechat_pnl));
        updatePlatformSelection((LinearLayout) findViewById(R.id.share_circle_pnl));
        updatePlatformSelection((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    /**
     * The tag is set before `updatePlatformSelection`, because that method reads the tag to decide
     * how the panel is styled.
     */
    private void bindPlatformOption(int id, String platform, String text, int icon) {
        LinearLayout pnl = (LinearLayout) findViewById(id);
        pnl.setTag(platform);

        TextView tv = pnl.findViewById(R.id.title_tv);
        tv.setText(text);
        Drawable drawable = getResources().getDrawable(icon);
        // `setCompoundDrawables` draws with the drawable's own bounds, so without this call the
        // icon would have zero size; here it sits above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, drawable, null, null);

        updatePlatformSelection(pnl);

        ClickDebouncer.setThrottledClickListener(pnl, () -> selectPlatform(platform));
    }

    private void updatePlatformSelection(LinearLayout pnl) {
        Object platform = pnl.getTag();
        boolean selected = this.selectedPlatform.equals(platform);
        // INVISIBLE keeps the dot's space in the layout, so panels do not shift when the selection
        // changes; a background of 0 removes the highlight.
        pnl.findViewById(R.id.dot_iv).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        pnl.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : 0);
    }

    private void onShareButtonClick() {
        performShare();
    }

    private void onHandClick() {
        performShare();
    }

    private void performShare() {
        // If the extra is missing, the text "null" is formatted into the content. The content is
        // used only in the copy-link case.
        String urlBase = getIntent().getStringExtra("SHARE_URL");
        String content = String.format("在吗，快来领取我发的红包吧\n" +
                "第1步：点击在浏览器下载【%s】\n" +
                "第2步：登录领取红包\n" +
                "红包领不完，提现秒到账~", urlBase);

        switch (this.selectedPlatform) {
            case "wechat": {
                // WeChat and the circle both share a screenshot and differ only in the type value
                // passed to the share helper (100 or 200).
                shareScreenshot(100);
                break;
            }

            case "circle": {
                shareScreenshot(200);
                break;
            }

            case "copylink": {
                // The activity closes after copying and the toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, content));
                cmb.setText(content);
                ToastUtils.showMessage(this, "复制成功");
                finish();
            }
        }
        // The statistic is sent for every platform, after the share action and its finish call.
        reportShareStats();
    }

    private void shareScreenshot(int type) {
        WeChatShareHelper.getInstance().shareImage(this, captureView(findViewById(R.id.share_board_pnl)), type);
        finish();
    }

    private void reportShareStats() {
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "home/share-stat-data")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", "-1")
                                .params("activited_number", "-1")
                                .send();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", json == null ? -1 : json.optInt("registerCount", -1))
                                .params("activited_number", json == null ? -1 : json.optInt("activateCount", -1))
                                .send();
                    }
                });
    }

    /**
     * Signs the query parameters the way request bodies are signed (AdFacade.signBody) and puts
     * the signed set back as the query.
     */
    private static String buildSignedUrl(String url) {
        Uri uri = Uri.parse(url);
        JSONObject params = new JSONObject();
        try {
            // Only the first value of a repeated query key is kept, because `getQueryParameter`
            // returns the first one.
            for (String key : uri.getQueryParameterNames()) {
                params.put(key, uri.getQueryParameter(key));
            }
            JSONObject signed = new JSONObject(AdFacade.signBody(params.toString()));
            // The signed object's keys replace the whole query, and `appendQueryParameter` encodes
            // each value again.
            Uri.Builder builder = uri.buildUpon().clearQuery();
            for (Iterator<String> keys = signed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.appendQueryParameter(key, signed.optString(key));
            }
            return builder.build().toString();
        } catch (JSONException e) {
            // If any JSON step fails, the unsigned URL is returned as it was.
            return url;
        }
    }

    public Bitmap captureView(View view) {
        // This uses the view's current size, so the view must already be laid out; a zero width or
        // height makes `createBitmap` throw.
        Bitmap capturedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(capturedBitmap);
        view.draw(canvas);
        return capturedBitmap;
    }
}
