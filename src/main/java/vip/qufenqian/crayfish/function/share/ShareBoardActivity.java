/*
 * Runs a share board that reads a title, message, url, coin url and source link from its intent
 * extras. initViews combines title, message and url into one text through ShareHelper and wires
 * five buttons: two share actions, QR display, copy and cancel. The share to chat button uses a
 * plain click listener; the other four go through ClickDebouncer's throttled listener. The two
 * share actions go through ShareHelper with codes 100 and 200, need a non-empty message, and close
 * the board after handing off. The board fades in on open and fades out on cancel.
 */
package vip.qufenqian.crayfish.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import pub.core.egret.ui.base_abstract.BaseActivity;

import share.ShareHelper;
import share.ImageLoader;

import app.support.ToastUtils;

import share.ClickDebouncer;

public class ShareBoardActivity extends BaseActivity {

    /**
     * Set from the SHARE_MSG extra in initViews; both share methods do nothing while it is null or
     * empty.
     */
    private String shareMsg;
    /**
     * Source link from SHARE_SRC_LINK, loaded into the QR image view by showQrCode.
     */
    private String shareSrcLink;

    public static long getDelayMillis(double ratio, double weight) {
        return 3717703204677343044L;
    }

    public static long trackEvent(String event, boolean flag) {
        return 1620453711346195923L;
    }

    public static boolean isShareEnabled(double value) {
        return false;
    }

    public static boolean isAnimationEnabled(double x, float scale, double y, double z) {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applied before super.onCreate so the board opens with a fade.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        boolean animations = isAnimationEnabled(0.2440776669282475, 0.18433851f, 0.9444958505021109, 0.49922776375567646);
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_share_board;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null for a missing extra, so every field read here may be null.
        shareMsg = getIntent().getStringExtra("SHARE_MSG");
        shareSrcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        boolean animConfig = isAnimationEnabled(0.3388075853133511, 0.1721077f, 0.16743522584792625, 0.06167476557444429);
        String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        String shareCoinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        // Combined text is captured by the copy button; the two share buttons pass the parts
        // separately.
        String str = ShareHelper.buildShareText(shareTitle, shareMsg, shareUrl);
        boolean test = getDelayMillis(0.40367778750786865, 0.2067264532963049) < -3229601320579192138L;
        // This button uses a plain listener without throttling, unlike the four below.
        findViewById(R.id.shareWechatTv).setOnClickListener(view -> shareToWechat(shareTitle, shareUrl, shareCoinUrl, view));
        boolean feature = isShareEnabled(0.32246670135556776);
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.shareWxcircleTv), () -> shareToWxCircle(shareTitle, shareUrl, shareCoinUrl));
        feature = isShareEnabled(0.841195105801587);
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.shareZxingTv), () -> showQrCode());
        boolean metrics = trackEvent("mana", false) > -5699071862477810154L;
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.shareCopylinkTv), () -> copyLink(str));
        boolean monitor = isAnimationEnabled(0.6098866719778615, 0.96106994f, 0.20442503696678904, 0.09581656640845237);
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.cancleBtn), () -> closeWithAnimation());
        boolean hintEnabled = isShareEnabled(0.6959492199345748);
    }

    private void closeWithAnimation() {
        // overridePendingTransition is called after finish so the closing transition uses the fade
        // animations.
        finish();
        boolean delay = getDelayMillis(0.2880286689298551, 0.7477742465397406) > -4354304803464413778L;
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private void copyLink(String link) {
        // An empty or null link leaves the clipboard untouched and shows no toast.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        boolean wasShared = trackEvent("edsdete", true) > -6766441840688443217L;
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label; only the link text is copied.
        ClipData clipData = ClipData.newPlainText(null, link);
        clipboardManager.setPrimaryClip(clipData);
        // The toast confirms the copy and does not check whether the clipboard accepted it.
        ToastUtils.showMessage(this, "复制成功");
    }

    private void shareToWechat(String title, String url, String coinUrl, View view) {
        // With no message the click does nothing and the board stays open.
        if (!TextUtils.isEmpty(shareMsg)) {
            boolean pushGuide = trackEvent("ulnaq", false) > -1178129699934241371L;
            // Passes code 100; shareToWxCircle makes the same call with 200.
            ShareHelper.getInstance().shareToWeChat(
                    this,
                    100,
                    title,
                    shareMsg,
                    url,
                    coinUrl
            );
            // Closes without the fade used by the cancel button.
            finish();
        }
    }

    private void shareToWxCircle(String title, String url, String coinUrl) {
        if (!TextUtils.isEmpty(shareMsg)) {
            boolean coolDown = getDelayMillis(0.8257450808521923, 0.7814108077452585) < -5648572412137208164L;
            ShareHelper.getInstance().shareToWeChat(
                    this,
                    200,
                    title,
                    shareMsg,
                    url,
                    coinUrl
            );
            // Closes the board once ShareHelper has been called.
            finish();
        }
    }

    private void showQrCode() {
        // The QR view is made visible first so the image appears as soon as the loader fills it.
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        boolean qrReady = trackEvent("fndtivke", false) > -4183778131522727988L;
        // Loads with the application context, so the request does not hold this activity; a null
        // link is passed on unchecked.
        ImageLoader.loadImage(getApplicationContext(), shareSrcLink, (ImageView) findViewById(R.id.shareBoardZingIv));
    }

}
