/*
 * Shows the amount the user can withdraw and turns a tap into a withdraw request. A tap must pass
 * several gates: privacy consent (official channel only), a WeChat app id, an available WeChat API
 * and a valid logged-in user. A missing login is obtained through a WeChat auth request, whose
 * outcome comes back through FlagLiveData. submitWithdraw posts the request and finishes this
 * screen once the callback reports finishing; on a successful withdraw it opens
 * AnswerWithdrawResultActivity with the amount and the server timestamp. The close button also
 * posts the request, but with isactivate 0 and no result screen.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import annotation.ValueHintAnnotation;

import app.http.HttpRequest;
import app.sdk.init.AppSdkManager;

import cn.talrolor.promotion.R;

import app.launcher.ChannelUtils;
import app.launcher.JsonUtils;

import org.json.JSONObject;

import app.usercenter.ApiConfig;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.support.HelpPageLauncher;
import app.support.ToastUtils;

import app.usercenter.UserInfoStore;

import vch.qqf.common.QfqStatistics;
import share.ClickDebouncer;

import app.share.wechat.FlagLiveData;
import app.share.wechat.WeChatApi;

public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Bound in initViews; only read in onWithdrawClick when the channel is official, the same case
     * in which its row is shown.
     */
    private CheckBox privacyCheck;
    /**
     * Integer amount taken from the "withdraw" extra; it is passed unchanged to the result screen.
     */
    private int withdrawAmount;

    @Override
    public void initViews(@Nullable @ValueHintAnnotation Bundle savedInstanceState) {
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        // A missing or non-positive amount closes the screen before any view is bound or click
        // listener is set.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }

        privacyCheck = findViewById(R.id.cbx_privacy);
        SpannableStringBuilder builder = new SpannableStringBuilder("可提现");
        builder.append(JsonUtils.formatAmountTrimmed(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("元");
        // Start 3 is the length of the "可提现" prefix, and length-1 drops the trailing "元", so only
        // the amount text is drawn at 44dp; e.g. a four-character amount gives length 8 and a span
        // over 3..7.
        builder.setSpan(new AbsoluteSizeSpan(44, true), 3, builder.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setViewText(R.id.tv_title, builder);

        ClickDebouncer.setThrottledClickListener(findViewById(R.id.iv_action), this::onWithdrawClick);

        // Privacy and protocol links and the consent row appear only on the official channel;
        // onWithdrawClick repeats this check so consent is demanded only when the checkbox is
        // visible.
        if (ChannelUtils.isOfficialChannel(weakSelf.get())) {
            ClickDebouncer.setThrottledClickListener(findViewById(R.id.tv_privacy), this::onPrivacyClick);
            ClickDebouncer.setThrottledClickListener(findViewById(R.id.tv_protocol), this::onProtocolClick);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        ClickDebouncer.setThrottledClickListener(findViewById(R.id.iv_close), this::onCloseClick);

        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", "绑定微信")
                .send();
    }

    private void onCloseClick() {
        // Dismissing still reports the withdraw to the server, with isactivate 0, and finishes
        // without opening the result screen.
        submitWithdraw(false);
    }

    private void onProtocolClick() {
        HelpPageLauncher.openProtocol(weakSelf.get());
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key, together with the empty onBackPressed, leaves the close and
        // withdraw buttons as the only ways off this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        // Removes the login-result observer in case the screen closes before a WeChat auth result
        // arrives.
        FlagLiveData.getInstance().detach(this);
        super.onDestroy();
    }

    private void onPrivacyClick() {
        HelpPageLauncher.openPrivacyPage(weakSelf.get());
    }

    private void onWithdrawClick() {
        // Gates run in order: consent, app id, WeChat API, existing login; each failing gate shows
        // a toast and returns, and the two WeChat gates also send a wechatLogin statistic.
        if (ChannelUtils.isOfficialChannel(weakSelf.get())) {
            if (!privacyCheck.isChecked()) {
                ToastUtils.showMessage(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        String appId = AppSdkManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            ToastUtils.showMessage(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            return;
        }

        if (WeChatApi.getApi(getApplicationContext(), appId) == null) {
            ToastUtils.showMessage(getApplicationContext(), "您没有安装微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }

        // A user who is already valid skips WeChat auth and submits at once with the jump to the
        // result screen.
        if (UserInfoStore.getInstance().getUserInfo() != null
                && UserInfoStore.getInstance().getUserInfo().isValid()) {
            submitWithdraw(true);
            return;
        }

        ToastUtils.showMessage(getApplicationContext(), "打开微信中");
        // The observer is registered before the auth request goes out; the withdraw then continues
        // in onWechatLoginResult.
        FlagLiveData.getInstance().observeFlag(this, this::onWechatLoginResult);
        WeChatApi.sendAuthRequest(getApplicationContext(), appId);
    }

    private void onWechatLoginResult(Boolean result) {
        // Detaching first stops a later flag change from submitting a second time; a false result
        // does nothing and leaves this screen open.
        FlagLiveData.getInstance().detach(this);
        if (result) {
            submitWithdraw(true);
        }
    }

    private void submitWithdraw(boolean needJump) {
        // needJump is sent as isactivate (1 or 0) and also decides whether the result screen
        // opens.
        HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "application/per-with-draw-add")
                .addParam("type", 1)
                .addParam("drawtype", 1)
                .addParam("isactivate", needJump ? 1 : 0)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    // Set from the response's "timestamp" before super.onResponse runs; it stays 0
                    // when the result is null or lacks the key, and the result screen then falls
                    // back to the current time.
                    public long withdrawTime;

                    @Override
                    public void onResponse(JSONObject result) {
                        if (result != null) {
                            withdrawTime = result.optLong("timestamp");
                        }

                        super.onResponse(result);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // Success needs a non-null body whose "result" is true; any other body
                        // shows a generic failure toast.
                        if (null != result && result.optBoolean("result")) {
                            if (needJump) {
                                startActivity(new Intent(AnswerResultAndWithdrawActivity.this.weakSelf.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", withdrawAmount)
                                        .putExtra("withdrawTime", withdrawTime));
                            }
                        } else {
                            ToastUtils.showMessage(getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        ToastUtils.showMessage(getApplicationContext(), err);
                    }

                    @Override
                    public void onFinish(boolean finish) {
                        super.onFinish(finish);
                        // The screen closes whenever the request finishes, whether it succeeded or
                        // failed, so a failed withdraw cannot be retried here.
                        AnswerResultAndWithdrawActivity.this.finish();
                    }
                });
    }
}
