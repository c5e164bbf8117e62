package vch.qqf.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A tab page hears when it comes into view and leaves it as its tab is shown and hidden. */
@RunWith(RobolectricTestRunner.class)
public class QfqBaseFragmentTest {

    public static class Page extends QfqBaseFragment {
        final List<Boolean> visibility = new ArrayList<>();

        @Override
        public int getContentLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onCreateView(Bundle savedInstanceState) {
            setTextView(android.R.id.text1, "page");
        }

        @Override
        public void onFragmentVisible(boolean visible) {
            super.onFragmentVisible(visible);
            visibility.add(visible);
        }
    }

    @Test
    public void showingAndHidingThePageReportsItsVisibility() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(android.R.id.custom);
        activity.setContentView(container);
        Page page = new Page();

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, page).commitNow();
        TextView text = (TextView) page.findViewById(android.R.id.text1);
        assertNotNull(text);
        assertEquals("page", text.getText().toString());

        activity.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(page).commitNow();

        assertEquals(List.of(true, false, true), page.visibility);
    }
}
