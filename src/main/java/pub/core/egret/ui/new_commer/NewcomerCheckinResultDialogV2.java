/*
 * Shows a reward result screen with the amount, its unit and the user's total coins and cash, then
 * counts down on a label once per second before turning the action image into a button that closes
 * the screen. The countdown state lives in one field shared by the repeating runnable, and the
 * back key is swallowed by both onKeyDown and onBackPressed. A feed ad is loaded into the layout
 * after the views are set up.
 */
package pub.core.egret.ui.new_commer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.view.FeedAdView;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.usercenter.UserInfoStore;

import share.ClickDebouncer;

public class NewcomerCheckinResultDialogV2 extends BaseActivity {
    private int countdown;

    /**
     * Fixes the unit to coins, for callers that already hold a formatted amount string.
     */
    public static void startWithCoinUnit(Activity activity, String rewardCount) {
        startDialog(activity, rewardCount, "金币");
    }

    /**
     * Both values travel as strings and no "countdown" extra is added, so initViews falls back to
     * its default of 3 for screens started this way.
     */
    public static void startDialog(Activity activity, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDialogV2.class);
        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit));
    }

    // 防止back
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, means the back key
        // never closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_checkin_result_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        // Defaults to 3 when the extra is absent; zero or less skips the countdown block, and with
        // it the code below that attaches the close action.
        countdown = getIntent().getIntExtra("countdown", 3);

        setViewText(R.id.tv_title, "获得奖励");
        setViewText(R.id.tv_money, rewardCount);
        setViewText(R.id.tv_unit, rewardUnit);
        // 用户总金币
        setViewText(R.id.tv_desc, String.format("%d≈%.2f元",
                UserInfoStore.getInstance().getCoin(),
                UserInfoStore.getInstance().getCash()));

        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            // The first tick runs from the view's message queue rather than inline. With a
            // countdown of 3 the label reads 3s, 2s and 1s one second apart, and the fourth run,
            // about three seconds in, takes the else branch.
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvCountdown.setText(String.format("继续赚钱(%ds)", countdown));
                        countdown--;
                        // this::run wraps this same runnable, so every tick reads and decrements
                        // the one shared countdown field.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        ImageView btnAction = findViewById(R.id.btn_action);
                        btnAction.setImageResource(R.mipmap.newcomer_v2_4_btn_ji_xu_zuan_qian);
                        // The button gets its debounced close action only once the countdown
                        // reaches zero, at the same moment the image is swapped and the label is
                        // hidden.
                        ClickDebouncer.setThrottledClickListener(btnAction, () -> finishActivity());
                        tvCountdown.setVisibility(View.GONE);
                    }
                }

                private void finishActivity() {
                    finish();
                }
            });
        }

        FeedAdView feedAdView = findViewById(R.id.qfq_feed);
        feedAdView.loadAdWithCode("checkin_result_feed");
    }

    @Override
    public void onBackPressed() {
        // 禁用返回按钮
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
