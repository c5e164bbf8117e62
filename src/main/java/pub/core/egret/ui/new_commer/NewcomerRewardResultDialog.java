/*
 * Shows the claimed amount and unit passed as the "coin" and "unit" extras, with a three-second
 * countdown before the action button responds. Once the countdown is done, a click opens
 * NewcomerCheckinDialogV2 unless the current reward model is missing or sets unShowAfterNp, then
 * finishes. Back key presses are swallowed.
 */
package pub.core.egret.ui.new_commer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

import newcomer.NewcomerRewardManager;

import share.ClickDebouncer;

public class NewcomerRewardResultDialog extends BaseActivity {
    /*--奖励倒计时--*/
    private int countdownSeconds = 3;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        String unit = getIntent().getStringExtra("unit");
        setViewText(R.id.tv_unit, unit);
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.btn_action), () -> closeWhenReady());

        // 倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    findViewById(R.id.tv_countdown).setVisibility(View.GONE);
                } else {
                    setViewText(R.id.tv_countdown, String.format("继续赚钱(%ds)", countdownSeconds));
                    // 倒计时
                    handler.postDelayed(this, 1000);
                }
                // Decrements after every tick, including the last: 3, 2 and 1 are shown, the text
                // is hidden at 0, and the value then drops to -1 with no further repost.
                countdownSeconds--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // empty
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Swallows back so the dialog is left only through the action button.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 倒计时结束前不响应点击
    private void closeWhenReady() {
        // Clicks before the final tick are ignored; only -1, reached about three seconds in when
        // the countdown text is hidden, lets the button act.
        if (countdownSeconds >= 0) {
            return;
        }
        NewcomerRewardModel model = NewcomerRewardManager.getInstance().getRewardModel();
        if (model != null && !model.unShowAfterNp) {
            startActivity(new Intent(weakSelf.get(), NewcomerCheckinDialogV2.class));
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_reward_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
