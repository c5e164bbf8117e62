package app.result;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts an activity for a result from any activity and hands the result to a callback: a headless
 * result fragment (ResultFragmentCompat in an AndroidX activity, else ResultFragment) is attached
 * once per activity, registers the callback under a free request code and starts the intent.
 */
public class ResultActivity {
    private static final String FRAGMENT_TAG = "app.result.ResultFragment";
    private static int lastRequestCode;

    public static void startActivityForResult(Activity activity, Intent intent, ResultCallback callback) {
        int requestCode = nextRequestCode();
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            ResultFragmentCompat fragment = (ResultFragmentCompat) manager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new ResultFragmentCompat();
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            }
            fragment.startActivityForResult(requestCode, intent, null, callback);
        } else {
            FragmentManager manager = activity.getFragmentManager();
            ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new ResultFragment();
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
                manager.executePendingTransactions();
            }
            fragment.startActivityForResult(requestCode, intent, null, callback);
        }
    }

    /** A request code in 1..0xffff (the range fragments accept) that no waiting callback holds. */
    private static synchronized int nextRequestCode() {
        do {
            lastRequestCode = lastRequestCode % 0xffff + 1;
        } while (ResultCallbackRegistry.callbacks.get(lastRequestCode) != null);
        return lastRequestCode;
    }
}
