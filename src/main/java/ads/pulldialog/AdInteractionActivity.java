/*
 * Shows a full-screen reward ad described by four launch values, and closes itself once the ad is
 * clicked, dismissed or fails. onCreate takes the values from the launching intent on first start,
 * or from the saved bundle after recreation. loadAd then builds the ad parameters and binds the
 * callbacks. onSaveInstanceState writes the same keys that the restore path reads.
 */
package ads.pulldialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.model.AdParams;
import cn.talrolor.promotion.R;

import app.ad.core.AdSdkFacade;
import app.ad.core.FullScreenAdApi;

public class AdInteractionActivity extends Activity {

    private String adCode;
    private int interactionType;
    private String actionId;
    private String taskId;

    /**
     * Builds the parameters from the fields that onCreate sets, so it must run after they are
     * read; a null loader means no ad can be shown, and the activity ends at once.
     */
    private void loadAd() {
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        FullScreenAdApi fullScreenAdApi = AdSdkFacade.getRewardApi().createRewardLoader(params, this);
        if (fullScreenAdApi == null) {
            finish();
            return;
        }
        // A click, a dismissal or an error each finish the activity, while showing the ad leaves
        // it open.
        fullScreenAdApi.bindFullScreen(null, new FullScreenAdApi.FullScreenAdCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String errorMsg) {
                finish();
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent extras = getIntent();
            // Defaults to 1 when the launcher sent no type.
            interactionType = extras.getIntExtra("type", 1);
            adCode = extras.getStringExtra("code");
            actionId = extras.getStringExtra("actionId");
            taskId = extras.getStringExtra("taskId");
        } else {
            // Unlike the intent path, this read has no explicit default, so a missing key gives 0;
            // a recreated activity also loads the ad again.
            interactionType = savedInstanceState.getInt("type");
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }

        loadAd();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("type", interactionType);
        bundle.putString("code", adCode);
        bundle.putString("actionId", actionId);
        bundle.putString("taskId", taskId);
        super.onSaveInstanceState(bundle);
    }
}
