/*
 * Shows a timed notice with a title, a tip line and a gift icon, all taken from a serialized model
 * in the launch intent, and closes itself when the countdown ends. onCreate reads the model and
 * closes at once if it is missing; otherwise it binds and fills the views and posts a delayed
 * close. Back presses are ignored, and onDestroy stops the rotation and drops the pending close.
 */
package ads.pulldialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.model.info.AdDetail;
import cn.talrolor.promotion.R;

import app.ads.AdSdkUtils;
import share.ImageLoader;

import ads.bridge.SafeHandler;

public class PullVideoDialogTwoActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView giftIcon;
    private TextView titleText;
    private TextView tipText;
    private AdDetail model;

    private SafeHandler handler = null;

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftIcon = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE keeps the tip's space in the layout, and populateViews still sets its text in
        // either case.
        if(AdSdkUtils.isAdTurnEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        }else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void populateViews() {

        titleText.setText(model.text1);
        tipText.setText(model.text2);

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(-1);
        // A repeat count of -1 spins the circle without end, at a steady one turn per 3.5 seconds.
        circleView.startAnimation(rotateAnimation);

        if (model.icon != null && !AdSdkUtils.isNullOrEmpty(model.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, model.icon.iconUrl, giftIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void readModel() {
        try {
            @SuppressWarnings("unchecked")
            AdDetail model = (AdDetail) this.getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
            this.model = model;
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog2);

        readModel();

        if (model == null) {
            closeDialog();
            return;
        }

        bindViews();
        populateViews();

        // Times of zero or less become 3, so a time of 0 keeps the dialog 3000 ms and a time of 4
        // keeps it 4000 ms.
        int time = model.adConfig.time > 0 ? model.adConfig.time : 3;
        handler = new SafeHandler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onCountdownEnd(PullVideoDialogTwoActivity.this);
            }
        }, time * 1000);
    }

    public static void onCountdownEnd(final PullVideoDialogTwoActivity activity) {
        activity.closeDialog();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Applying the fade again after finish makes the exit animate like the entry set in onCreate.
     */
    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null) {
            circleView.clearAnimation();
        }
        // Clears pending posts so the delayed close cannot run after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
