/*
 * Keeps one fragment per tab and adds it once to the activity that findActivity reaches from the
 * given context, then swaps it between shown and hidden with one transaction per selection change.
 * The attached flag marks a successful add, and showing holds the last selection even when no
 * transaction could run. A tab selected before it was attached adds its page visible in place of a
 * show. statistics reads config, so before init it reports an empty tab name.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab whose page is a fragment. The fragment is created once, on first need, and goes into the
 * home screen's view with id fragment_container; selecting the tab shows it, leaving the tab
 * hides it. A module whose createFragment gives null is not valid.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    /**
     * Cached by getFragment; while createFragment keeps giving null, each call asks it again.
     */
    private Fragment fragment;
    /**
     * Set only after a commit, so a failed attempt leaves later calls free to try once more.
     */
    private boolean attached;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        // Builds the fragment as a side effect, so checking validity also makes the page.
        return getFragment() != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        FragmentActivity activity = findActivity(context);
        Fragment page = getFragment();
        // Returns without setting attached, so a later selection can still add the page.
        if (attached || activity == null || page == null) {
            return;
        }
        // The container belongs to the app's layout, so it is looked up by name.
        int containerId = activity.getResources().getIdentifier("fragment_container", "id", activity.getPackageName());
        // getIdentifier gives 0 when the app's layout has no such id; adding into id 0 is not
        // attempted.
        if (containerId == 0) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().add(containerId, page);
        if (hidden) {
            // Hiding in the same transaction as the add keeps the page from showing for a frame
            // before its tab is picked.
            transaction.hide(page);
        }
        // Commits even after the activity has saved its state instead of throwing; the change can
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
        attached = true;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        // Recorded before any early return, so isShowing follows the selection even when nothing
        // is drawn.
        showing = selected;
        if (!attached) {
            if (selected) {
                // Leaving a tab that was never attached does nothing; selecting it adds the page
                // already visible.
                attachFragment(context, false);
            }
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (selected) {
            // fragment is non-null here, since attached becomes true only after getFragment gave a
            // page.
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void statistics(boolean fromUser) {
        // A module whose init has not run has a null config and reports an empty tab_name.
        QfqStatistics.create("bottomTab")
                .params("tab_name", config == null ? "" : config.getTitle())
                .params("from_user", fromUser)
                .send();
    }

    private Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps base contexts until one is a FragmentActivity; a chain ending in a plain
        // Context, such as the application's, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
