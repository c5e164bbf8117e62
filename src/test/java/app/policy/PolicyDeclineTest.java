/*
 * A single test follows the privacy policy launcher to the withdraw link, then checks the disagree
 * page's result. It builds the disagree page twice from the same recorded intent and tests each of
 * its two buttons separately.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.splash.PrivacyActivity;
import app.support.HelpPageLauncher;
import cn.talrolor.promotion.R;

/**
 * The privacy policy page offers to withdraw the consent: the disagree page opens for request 70;
 * "agree" keeps the consent, "exit" answers cancelled, on which the policy page resets the consent
 * and ends the process (not run here).
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyDeclineTest {

    @Test
    public void policyPageOpensTheDisagreePageThatAnswersItsChoice() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HelpPageLauncher.openPrivacyPolicy(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PolicyDeclineActivity.class.getName(), intent.getComponent().getClassName());
        PolicyDeclineActivity page = Robolectric.buildActivity(PolicyDeclineActivity.class, intent).setup().get();

        // The withdraw link is found by position as the last child of the column that holds the
        // swipe refresh. Adding a view after it would break this lookup.
        ViewGroup column = (ViewGroup) page.getSwipeRefresh().getParent();
        TextView withdraw = (TextView) column.getChildAt(column.getChildCount() - 1);
        assertEquals("删除同意政策", withdraw.getText().toString());
        withdraw.performClick();
        // The disagree page must be started for a result with REQUEST_CODE_PRIVACY, so the policy
        // page can match the answer to its request.
        ShadowActivity.IntentForResult disagree = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, disagree.requestCode);

        PrivacyActivity keep = Robolectric.buildActivity(PrivacyActivity.class, disagree.intent).setup().get();
        assertEquals(View.VISIBLE, keep.findViewById(R.id.ll_content_2).getVisibility());
        keep.findViewById(R.id.tv_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(keep).getResultCode());
        // After agreeing, the stored flag must still report the privacy notice as shown.
        assertTrue(PrivacyActivity.isPrivacyShown(keep));

        // A fresh instance from the same intent lets the exit button be checked apart from the
        // agree path.
        PrivacyActivity leave = Robolectric.buildActivity(PrivacyActivity.class, disagree.intent).setup().get();
        leave.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(leave).getResultCode());
        assertTrue(leave.isFinishing());
    }
}
