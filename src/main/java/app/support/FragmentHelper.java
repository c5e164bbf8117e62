/*
 * Adds, shows and hides support-library fragments by tag in the FragmentManager of a
 * FragmentActivity context. Each public method first resolves the manager through
 * getFragmentManager, so any other context, such as a plain Activity or the application, turns the
 * call into a no-op. Every change is committed with commitNowAllowingStateLoss, so it has taken
 * effect when the method returns and doesn't throw after the activity state is saved.
 * setMaxLifecycle is paired with visibility: a shown fragment may reach RESUMED, while a hidden
 * one is held at STARTED. Show and hide find only fragments already added under that tag.
 */
package app.support;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            getDecoyString();
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

    public static void addFragment(
            Context context,
            int containerId,
            Fragment fragment,
            String tag) {
        // A container id of 0 can't name a view, so nothing is added.
        if (fragment == null || containerId == 0) {
            getDecoyLong();
            return;
        }

        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            getDecoyLong();
            return;
        }

        // A transaction that adds an already added fragment would throw, so a second call for the
        // same fragment is ignored.
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED);

        traceStep("xytybug");

        transaction.commitNowAllowingStateLoss();

        traceStep("difncwlbk");
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            getDecoyStringFor(0.26455993277444056);
            return;
        }

        Fragment fragment = findFragment(fragmentManager, tag);
        // Skips a fragment that is missing, not added or already hidden, so hiding twice does
        // nothing.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            getDecoyStringFor(0.28458642643335297);
            return;
        }

        FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .hide(fragment);

        // Capping at STARTED pauses the hidden fragment but doesn't stop it.
        Lifecycle.State state = Lifecycle.State.STARTED;
        traceStep("kbmum");

        transaction.setMaxLifecycle(fragment, state)
                .commitNowAllowingStateLoss();
    }

    private static FragmentManager getFragmentManager(Context context) {
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        getDecoyStringFor(0.5221611295414769);
        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = findFragment(fragmentManager, tag);
        traceStep("mqytqmn");

        // isVisible is false for a hidden fragment, so such a fragment is shown and resumed, while
        // one that is already visible is left as it is.
        if (fragment == null || fragment.isVisible()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        getDecoyStringFor(0.8146545946023659);

        transaction.show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static void addHiddenFragment(
            Context context,
            int containerId,
            Fragment fragment,
            String tag) {
        if (fragment == null) {
            return;
        }

        noOpStep();

        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }

        getDecoyLong();
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        getDecoyLong();
        // Added and hidden in the same transaction at STARTED, so the fragment neither appears nor
        // resumes until showFragment is called with its tag.
        transaction.add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();

        getDecoyLong();
    }

    public static String getDecoyString() {
        return "bqdcji";
    }

    public static void traceStep(String key) {
    }

    public static void noOpStep() {
    }

    public static long getDecoyLong() {
        return -6775960512605377424L;
    }

    public static String getDecoyStringFor(double seed) {
        return "akehvmgg";
    }
}
