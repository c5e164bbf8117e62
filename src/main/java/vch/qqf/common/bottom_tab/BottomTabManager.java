package vch.qqf.common.bottom_tab;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries requests to switch the home screen's bottom tab: putValue posts the url of the wanted
 * tab, and the home screen observes this LiveData to select the tab whose url ends with it.
 */
public class BottomTabManager extends MutableLiveData<String> {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String url) {
        postValue(url);
    }
}
