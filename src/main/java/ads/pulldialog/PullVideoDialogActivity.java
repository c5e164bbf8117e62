/*
 * Displays a short-lived reward notice built from a serialized account model passed in the launch
 * intent, then closes itself after a countdown. onCreate reads the model and closes at once when
 * it is absent; otherwise it binds and fills the views, then posts a delayed close. The back key
 * is ignored, so in this code the countdown and a missing model are the only ways the dialog
 * closes. onDestroy clears both the spinning circle animation and any pending delay.
 */
package ads.pulldialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.model.info.AccountDetail;
import cn.talrolor.promotion.R;

import app.ad.core.AdSdkFacade;

import app.ads.AdSdkUtils;
import share.ImageLoader;

import ads.bridge.SafeHandler;

public class PullVideoDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView coinIcon;
    private TextView descText;
    private TextView totalCoinText;
    private AccountDetail model;

    private TextView tipText;

    private SafeHandler handler = null;

    /**
     * When ad turning is off the tip is made INVISIBLE rather than GONE, so it keeps its space in
     * the layout.
     */
    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        descText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        if(AdSdkUtils.isAdTurnEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        }else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void populateViews() {

        // Digits in the joined text are drawn at 1.4 times the view's pixel text size, and the
        // prefix at 0.8 times. For example, preDesc "Win ", number 30 and unit " coins" at 20 px
        // give 28 px spans on indices 4 and 5, and a 16 px span on indices 0 to 3.
        final String desc = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        SpannableStringBuilder ssb = new SpannableStringBuilder(desc);
        for (int i = 0; i < desc.length(); i++) {
            char ch = desc.charAt(i);
            if (ch >= '0' && ch <= '9') {
                ssb.setSpan(new AbsoluteSizeSpan((int) (descText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!AdSdkUtils.isNullOrEmpty(model.textInfo.preDesc)) {
            ssb.setSpan(new AbsoluteSizeSpan((int) (descText.getTextSize() * 0.8f)), 0, model.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        descText.setText(ssb);

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setDuration(3500);
        // A repeat count of -1 repeats without end, giving one linear turn every 3.5 seconds until
        // onDestroy clears it.
        rotateAnimation.setRepeatCount(-1);
        circleView.startAnimation(rotateAnimation);

        // The balance line prefers the model's own account text, then falls back to the coin value
        // from the banner API's ad info, and is hidden when neither is available.
        if (model.accountInfo != null) {

            if (!AdSdkUtils.isNullOrEmpty(model.accountInfo.accountDesc)) {
                totalCoinText.setText("我的金币 " + model.accountInfo.accountDesc);
            } else {

                if (AdSdkFacade.getBannerApi() != null && AdSdkFacade.getBannerApi().getAdInfo() != null) {
                    totalCoinText.setText("我的金币 " + AdSdkFacade.getBannerApi().getAdInfo().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }

            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        // A failure while loading the icon is only logged, and the icon view keeps whatever image
        // the layout gives it.
        if (model.icon != null && !AdSdkUtils.isNullOrEmpty(model.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, model.icon.iconUrl, coinIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A failed read or cast is swallowed and leaves model null, which onCreate treats as nothing
     * to show.
     */
    private void readModel() {
        try {
            @SuppressWarnings("unchecked")
            AccountDetail model = (AccountDetail) this.getIntent().getSerializableExtra("ext_pull_video_dialog_model");
            this.model = model;
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog1);

        readModel();

        if (model == null) {
            closeDialog();
            return;
        }

        bindViews();
        populateViews();

        // A time of zero or less falls back to 3, so the dialog stays 3000 ms; a time of 5 keeps
        // it 5000 ms.
        int time = model.adConfig.time > 0 ? model.adConfig.time : 3;
        handler = new SafeHandler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onCountdownEnd(PullVideoDialogActivity.this);
            }
        }, time * 1000);
    }

    public static void onCountdownEnd(final PullVideoDialogActivity activity) {
        activity.closeDialog();
    }

    /**
     * Back presses are consumed with no effect, so the back key cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * The fade is applied again after finish so that leaving animates like opening.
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
        // Drops pending posts so that the countdown cannot close an activity that is already
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
