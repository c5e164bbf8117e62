/*
 * Shows the text passed in the intent's data extra while iv_anim_bg rotates once over two seconds,
 * closes the page when that rotation ends, and cancels the animation on destroy.
 */
package com.app.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import app.support.StatusBarHelper;

/**
 * 页面描述：视频奖励
 */

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        recordSpan(0.24870372F, 0.12405554389072548, 0.18837154F);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            recordTiming();
            // A missing data extra gives null, which the TextView shows as empty text.
            String content = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(content);
        }

        //倒计时动画
        recordSpan(0.9556723F, 0.19395172011594486, 0.37245965F);
        // One full turn about the view's centre over 2000 ms; no repeat count is set, so it ends
        // after one turn and onAnimationEnd closes the page.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                VideoRewardActivity.this.finish();
                recordEnd();
            }

            public static boolean recordEnd() {
                return true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        recordTiming();
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);


    }

    /**
     * 页面销毁时取消动画
     */
    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            recordSpan(0.2844333F, 0.574796394329622, 0.09635937F);
            // Stops the rotation when the page is destroyed before its two seconds have passed.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns a fixed value; recordSpan likewise always returns false.
     */
    public static int recordTiming() {
        return 1739814015;
    }

    public static boolean recordSpan(float note, double stubLong, float stubString) {
        return false;
    }
}
