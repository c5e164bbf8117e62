package app.browser;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.views.PopAdView;

/**
 * Shows the pop-up ad of the slot in the extra "ad_code" (PopAdView; see-through with
 * "is_transparent") and closes once the view takes itself off the screen.
 */
public class PopAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String adCode = getIntent().getStringExtra("ad_code");
        if (TextUtils.isEmpty(adCode)) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                finish();
            }
        });
        setContentView(root);
        root.addView(new PopAdView(this, null, adCode, getIntent().getBooleanExtra("is_transparent", false)));
    }
}
