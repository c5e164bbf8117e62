/*
 * Gives ad code an activity, a fragment and a named-event sink.
 */
package app.ads3;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Activity 宿主
 */
public interface ActivityHost {
    Activity getActivity3();

    Fragment getFragment();

    void onEvent(String eventName, int value);
}
