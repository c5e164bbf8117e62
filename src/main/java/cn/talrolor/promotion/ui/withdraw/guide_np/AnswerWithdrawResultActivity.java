/*
 * Receipt screen for a completed withdraw. It reads the amount and the server time passed by
 * AnswerResultAndWithdrawActivity and shows the amount, the formatted time, the receiving account
 * and the paying merchant. The back key is swallowed, so the positive button is the only way to
 * close it.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import annotation.ValueHintAnnotation;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.launcher.JsonUtils;

import pub.core.egret.ui.base_abstract.BaseActivity;

import vch.qqf.common.QfqStatistics;
import share.ClickDebouncer;

public class AnswerWithdrawResultActivity extends BaseActivity {

    @Override
    public void initViews(@Nullable @ValueHintAnnotation Bundle savedInstanceState) {
        int withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
        // A missing or non-positive amount closes the screen before anything is shown.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        // 0 means the caller had no server timestamp (the extra is absent or the response lacked
        // it), so the current device time is shown instead.
        if (withdrawTime == 0) {
            withdrawTime = System.currentTimeMillis();
        }

        setViewText(R.id.tv_money, "￥" + JsonUtils.formatAmount(withdrawAmount));
        // Formats in the device's default time zone and locale; e.g. 14:05 on 3 March reads 03月03日
        // 14:05.
        setViewText(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));
        // The label and its trailing spaces keep the default colour; only the appended value gets
        // the near-black span.
        SpannableStringBuilder builder = new SpannableStringBuilder("入账账户    ");
        builder.append("零钱", new ForegroundColorSpan(0xFF010001), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setViewText(R.id.tv_desc, builder);
        builder = new SpannableStringBuilder("付款商户    ");
        builder.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010001), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setViewText(R.id.tv_desc2, builder);

        ClickDebouncer.setThrottledClickListener(findViewById(R.id.tv_positive), this::closeResult);

        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", "提现成功")
                .send();
    }

    private void closeResult() {
        finish();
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
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so only tv_positive finishes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
}
