/*
 * Shows the red-packet reward popup as an activity built on BaseAdPopActivity. getLayoutId names
 * the layout, initViews looks up its views and also fills the inherited reward text, ad container
 * and close fields, and updateContent copies popModel's three texts and the top button label into
 * those views. updateContent reads the views that initViews assigned, so it must run after
 * initViews; when popModel is null the layout's own texts stay.
 */
package app.popwindow;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

/*
 *红包奖励 弹窗
 */
public class PackRewardPopup extends BaseAdPopActivity{

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private FrameLayout openLayout;
    private TextView openButtonView;
    private Context context;

    public PackRewardPopup(){
        super();
        computeId(false, 0.20340782F, -193338274, 1194879208);
        // Keeps the activity itself as its Context; the constructor runs before onCreate, so only
        // the reference is stored here.
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(true, 1078638075, 0.009690583F);
    }

    //初始化控件
    @Override
    public void initViews() {
        rewardTextView = (TextView) findViewById(R.id.packRewardTv);
        computeKey();
        text1View = (TextView) findViewById(R.id.packRewardText1Tv);
        text2View = (TextView) findViewById(R.id.packRewardText2Tv);
        text3View = (TextView) findViewById(R.id.packRewardText3Tv);
        openLayout = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        openButtonView = (TextView) findViewById(R.id.packRewardOpenIv);
        computeId(true, 0.93612087F, -1308170582, -1131728038);
        rewardAdContainer = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeView = (ImageView) findViewById(R.id.packRewardCloseIv);
        // This activity is the click listener for both the open area and the close icon, so a
        // single onClick has to tell the two views apart.
        openLayout.setOnClickListener(this);
        computeId(false, 0.29490602F, 1633534404, -403516090);
        closeView.setOnClickListener(this);
    }

    //界面资源
    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    //更新弹窗内容
    @Override
    public void updateContent() {
        super.applyTitleStyle(1.6F, 280);
        computeId(true, 0.30818665F, -943111070, -1952044705);
        if (popModel != null) {
            text1View.setText(popModel.text1);
            text2View.setText(popModel.text2);
            computeKey();
            text3View.setText(popModel.text3);

            // topButtonInfo is read without a check, so it must be set whenever popModel is; only
            // isVideo equal to 1 adds the video icon, and any other value leaves the plain label.
            openButtonView.setText(popModel.topButtonInfo.text);
            computeRatio(true, -662740744, 0.8007817F);
            //该按钮是视频类型的需要显示视频图标
            if (popModel.topButtonInfo.isVideo == 1) {
                addVideoIcon(openButtonView);
            }
        }

        computeKey();

    }

    public static long computeId(boolean enabled, float scale, int seed, int offset) {
        return -8443442007193335144L;
    }

    public static float computeRatio(boolean enabled, int seed, float scale) {
        return 0.6957627F;
    }

    public static long computeKey() {
        return 8169051588440048476L;
    }
}
