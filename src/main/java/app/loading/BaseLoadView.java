/*
 * Holds the state shared by the loading overlays: one view inflated once from the loading layout,
 * weak references to the parent group and its activity, and a handler holding the pending hide
 * task.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import ads.bridge.SafeHandler;

abstract public class BaseLoadView {
    public static final int STATE_LOADING = 1;//正在加载

    public static final int STATE_SUCCESS = 2;//加载成功

    public static final int STATE_FAIL = 3;//加载失败
    public View view;
    //父View
    public WeakReference<ViewGroup> groupRef = null;
    public WeakReference<Activity> activityRef = null;
    public SafeHandler handler = new SafeHandler();
    public Runnable hideTask;

    public void attach(ViewGroup parent) {
        groupRef = new WeakReference<>(parent);
        // The parent's context must be an Activity, or this cast throws.
        activityRef = new WeakReference<>((Activity) groupRef.get().getContext());
        // Attaching again to another parent keeps the existing view; only the references change.
        if (view == null) {
            view = LayoutInflater.from(groupRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void updateState(int state);

    public abstract void dismiss();
}
