/*
 * Shows the claim popup as an activity built on BaseAdPopActivity. initViews binds two tip lines
 * and the open area with its label, and fills the inherited reward text, ad container and close
 * fields using the same ids as the reward popup for those shared parts. updateContent, which runs
 * after initViews, fills the tips from popModel and styles the open area by topButtonInfo.able.
 * The click listener is set either way, so able only changes how the button looks.
 */
package app.popwindow;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

/**
 * 领取 弹窗
 */
public class TakePopup extends BaseAdPopActivity{

    private TextView tip2View;
    private TextView tip3View;
    private FrameLayout openLayout;
    private TextView buttonView;

    public TakePopup(){
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(true, -1522003831);
    }

    //初始化控件
    @Override
    public void initViews() {
        rewardTextView = (TextView) findViewById(R.id.packRewardTv);
        tip2View = (TextView) findViewById(R.id.packTip2Btn);
        computeCode(false, true, "xkitxtqdt");
        tip3View = (TextView) findViewById(R.id.packTip3Tv);
        openLayout = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        buttonView = (TextView) findViewById(R.id.packRewardOpenIv);
        rewardAdContainer = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        isLoaded();
        closeView = (ImageView) findViewById(R.id.packRewardCloseIv);

        openLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);
        computeCode(false, false, "fkmlivov");
    }

    //界面资源
    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    //更新弹窗内容
    @Override
    public void updateContent() {
        super.applyTitleStyle(1.8F, 245);
        isLoaded();
        if (popModel != null) {
            // popModel.text1 feeds the second tip line and text2 feeds the third; no view for a
            // first tip is bound here.
            tip2View.setText(popModel.text1);
            tip3View.setText(popModel.text2);
            computeCode(true, true, "qrepiarxj");
            //根据按钮是否可点击更换背景  1 可点击 0 不可点击
            if (popModel.topButtonInfo.able == 0) {
                // able 0 greys the open area out with the unclickable background and white label
                // text.
                openLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                buttonView.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                isLoaded();
                // Only able equal to 1 switches to the clickable background with a red label, so a
                // value such as 2 keeps whatever look the layout already gives.
                if (popModel.topButtonInfo.able == 1) {
                    openLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    buttonView.setTextColor(Color.parseColor("#FD3535"));
                }
            }
            isLoaded();
            buttonView.setText(popModel.topButtonInfo.text);

            //该按钮是视频类型的需要显示视频图标
            if (popModel.topButtonInfo.isVideo == 1) {
                addVideoIcon(buttonView);
            }
        }

        isLoaded();
    }

    public static boolean isLoaded() {
        return false;
    }

    public static int computeCode(boolean enabled, boolean visible, String tag) {
        return -105535783;
    }

    public static boolean checkEnabled(boolean enabled, int seed) {
        return false;
    }
}
