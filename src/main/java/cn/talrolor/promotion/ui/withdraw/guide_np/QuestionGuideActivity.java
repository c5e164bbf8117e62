/*
 * One-question quiz shown before a withdraw. Tapping the wrong answer shakes it. Tapping the right
 * one slides it onto the question animation, restyles every answer zone and pulses the question
 * block. After 1.5 s it opens AnswerResultAndWithdrawActivity with the same amount and finishes.
 * Each stage sends an npWithdraw_win statistic with its own description.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.ValueHintAnnotation;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import app.launcher.JsonUtils;

import pub.core.egret.ui.base_abstract.BaseActivity;

import vch.qqf.common.QfqStatistics;
import share.ClickDebouncer;

public class QuestionGuideActivity extends BaseActivity {

    @Override
    public void initViews(@Nullable @ValueHintAnnotation Bundle savedInstanceState) {
        // Read under the key "npWithdraw", but forwarded under "withdraw", which is the key the
        // next screen reads.
        int withdrawAmount = getIntent().getIntExtra("npWithdraw", 0);
        if (withdrawAmount <= 0) {
            finish();
            return;
        }

        setViewText(R.id.tv_money, JsonUtils.formatAmountTrimmed(withdrawAmount) + "元");
        ImageView ivCorrect = findViewById(R.id.iv_correct);
        ImageView ivWrong = findViewById(R.id.iv_wrong);
        LottieAnimationView lvHand = findViewById(R.id.lv_hand_click);
        LottieAnimationView lvQuestion = findViewById(R.id.lv_question);
        // All seven text zones are restyled together once the correct answer lands.
        TextView[] zones = new TextView[] {
                findViewById(R.id.tv_info_1),
                findViewById(R.id.tv_info_2_1),
                findViewById(R.id.tv_info_2_2),
                findViewById(R.id.tv_info_2_3),
                findViewById(R.id.tv_info_2_4),
                findViewById(R.id.tv_info_3),
                findViewById(R.id.tv_info_4)
        };
        // Swings from -15° to 15° about the view centre; two reverse repeats give three 150 ms
        // passes, 450 ms in all, ending at 15°.
        RotateAnimation shake = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(2);
        shake.setDuration(150);
        shake.setInterpolator(new LinearInterpolator());
        ClickDebouncer.setThrottledClickListener(ivWrong, () -> ivWrong.startAnimation(shake));
        ClickDebouncer.setThrottledClickListener(ivCorrect, () -> startHandAnimation(lvHand, lvQuestion, ivCorrect, zones, withdrawAmount));

        trackEvent("答题");
    }

    private void startHandAnimation(LottieAnimationView hand, LottieAnimationView question, ImageView correct,
                                    TextView[] zones, int withdrawAmount) {
        trackEvent("答对");
        hand.cancelAnimation();
        hand.setVisibility(View.INVISIBLE);
        // Offsets are screen positions of the question animation minus those of the answer; e.g.
        // question at (100, 400) and answer at (300, 900) translate the answer by (-200, -500),
        // lining up their top-left corners.
        int[] destPos = new int[2];
        question.getLocationOnScreen(destPos);
        int[] sourcePos = new int[2];
        correct.getLocationOnScreen(sourcePos);
        // move the correct answer onto the question animation
        correct.animate()
                .translationX(destPos[0] - sourcePos[0])
                .translationY(destPos[1] - sourcePos[1])
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        for (int i = 0; i < zones.length; i++) {
                            zones[i].setTextColor(0xFFFFFFFF);
                            zones[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }
                        // The moved answer and the question animation are hidden once the motion
                        // ends, leaving the restyled zones in their place.
                        correct.setVisibility(View.GONE);
                        question.cancelAnimation();
                        question.setVisibility(View.GONE);
                        // tv_info_2_1 is made visible explicitly here, in addition to the
                        // restyling applied to all zones above.
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);

                        // Pulses ll_question to 110% and back about its centre, 500 ms each way.
                        ScaleAnimation scale = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scale.setRepeatMode(Animation.REVERSE);
                        scale.setRepeatCount(1);
                        scale.setInterpolator(new LinearInterpolator());
                        scale.setDuration(500);
                        findViewById(R.id.ll_question).startAnimation(scale);
                        // Waits 1.5 s, longer than the 1 s pulse, before opening the next
                        // screen.
                        handler.postDelayed(() -> navigateToResult(withdrawAmount), 1500);
                    }

                    private void navigateToResult(int withdrawAmount) {
                        // Forwards the amount under "withdraw" and finishes, so the quiz is not
                        // left behind the withdraw screen.
                        startActivity(new Intent(weakSelf.get(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", withdrawAmount));
                        finish();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * Every quiz stage logs the same event name, npWithdraw_win; only the description ("答题", "答对")
     * tells them apart.
     */
    private void trackEvent(String desc) {
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", desc)
                .send();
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
        return R.layout.activity_question_guide;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and onBackPressed is empty, so the quiz can only be left by answering
        // correctly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
}
