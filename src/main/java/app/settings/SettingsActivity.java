/*
 * Hosts the settings fragment in a bare container that is built in code instead of inflated from a
 * layout.
 */
package app.settings;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.setting.UserSettingFragment;

/**
 * Settings screen: shows the settings tab (UserSettingFragment) on its own.
 */
public class SettingsActivity extends FragmentActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment transaction can target it.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would show two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), UserSettingFragment.newInstance())
                    .commit();
        }
    }
}
