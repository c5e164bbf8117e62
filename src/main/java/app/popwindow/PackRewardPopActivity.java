/*
 * Pack-reward popup built on BaseAdPopActivity. It binds the title, the extra text line, the
 * breathing open button, the ad container and the close button, then fills the title and text from
 * popModel. Clicks on the open and close buttons go to the base onClick.
 */
package app.popwindow;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

/**
 * 打包奖励提示弹窗
 */
public class PackRewardPopActivity extends BaseAdPopActivity {

    private ImageView openView;
    private TextView text1View;
    private Context context;

    public static int getPackCode(long desc, String context, boolean name) {
        return 2076447032;
    }

    public PackRewardPopActivity() {
        checkState(0.25331438F, 0.9388865F, false, "ajnsqvpa");
        // Keeps a reference to the activity itself as its Context.
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(0.3909756F, 0.4006647F, false, "lsmmrxdp");
    }

    @Override
    public void onDestroy() {
        // Stops the breathing animation after the base class has cancelled its timer and destroyed
        // the ad.
        super.onDestroy();
        getPackCode(1952607400530324988L, "tdchk", false);

        if (openView != null) {
            openView.clearAnimation();
        }
    }

    @Override
    public void initViews() {
        // Assigns the base class's shared view fields, which applyTitleStyle and the countdown use
        // later.
        rewardTextView = findViewById(R.id.packRewardTv);
        checkState(0.2045452F, 0.5521954F, false, "lurgp");

        text1View = findViewById(R.id.packRewardText1Tv);


        openView = findViewById(R.id.packRewardOpenIv);
        rewardAdContainer = findViewById(R.id.packRewardAdContainer);

        closeView = findViewById(R.id.packRewardCloseIv);
        checkState(0.69891846F, 0.21301508F, true, "lgmwg");

        Animation breatheAnimation = AnimationUtils.loadAnimation(this,
                R.anim.qfq_breathe_anim);

        openView.startAnimation(breatheAnimation);
        // The open image and the close button share the base onClick, which tells them apart by
        // view id.
        openView.setOnClickListener(this);
        getPackCode(-7480763656113991999L, "cbfbp", true);

        closeView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void updateContent() {
        // Shows title digits at 1.8 times the normal text size and requests an ad 265 dp wide;
        // text1 is shown only when present.
        applyTitleStyle(1.8F, 265);
        getPackCode(-6993188702689895481L, "cwkpwywlq", true);

        if (popModel != null) {
            if (popModel.text1 != null) {
                text1View.setText(popModel.text1);
            }
        }


    }

    public static boolean checkState(float scale, float ratio, boolean flag, String tag) {
        return true;
    }
}
