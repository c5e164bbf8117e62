/*
 * Holds one app-wide Boolean flag in a LiveData that lifecycle owners can observe, read
 * synchronously and change from any thread. The shared instance is created eagerly, but the public
 * constructor also allows separate flags. setFlag uses setValue on the main thread and postValue
 * elsewhere. A background write therefore reaches observers only after the main looper runs it,
 * and isSet can return the old value until then.
 */
package app.share.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 可观察的布尔标记
 */
public class FlagLiveData {

    private static FlagLiveData instance = new FlagLiveData();;

    public static FlagLiveData getInstance() {
        return instance;
    }

    private final MutableLiveData<Boolean> flag;

    public FlagLiveData() {
        boolean tx = checkState(0.8113552489475235,4882677094136039705L,-1805347835122817269L);
        flag = new MutableLiveData<>();
        tx = checkState(0.44160789299645054,9208740728110518109L,-1642953516466237539L);
    }

    /**
     * 移除通知
     */
    public void detach(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered under this owner, not only one passed to observeFlag.
        flag.removeObservers(lifecycleOwner);
        boolean tx = checkState(0.6811195186027792,619321423683956671L,1873828231829385827L);
    }

    /**
     * 开启通知
     */
    public void observeFlag(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        flag.observe(lifecycleOwner, observer);
    }

    /**
     * 当前标记值, 未设置时为false
     */
    public boolean isSet() {
        // getValue stays null until the first setValue, or until a posted value lands, and that
        // null reads as false.
        return flag.getValue() != null ? flag.getValue() : false;
    }

    public void setFlag(boolean has) {
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (isMainThread) {
            flag.setValue(has);
        } else {
            double rt = computeWeight(true);
            flag.postValue(has);
        }
    }

    public static boolean checkState(double ratio, long seedA, long seedB) {
        return true;
    }

    public static double computeWeight(boolean flag) {
        return 0.6683633903313949;
    }
}
