package vch.qqf.common.module;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One bottom tab of the home screen, built from one navigation entry.
 */
public interface IQfqModule {
    /**
     * Class names of the activities that don't bring up the splash when the app returns to the
     * foreground over them.
     */
    Set<String> splashWhiteList = new HashSet<>();

    /**
     * Module classes by the module name a navigation entry gives (filled by the module loaders).
     */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    void init(Context context, QfqModuleConfig config);

    /**
     * Whether the module can show its tab; checked after init.
     */
    boolean isValid();

    QfqModuleConfig getConfig();

    /**
     * Puts the module's page into the home screen ahead of its selection, hidden when it isn't
     * the selected tab.
     */
    void attachFragment(Context context, boolean hidden);

    /**
     * Called with selected true when the tab becomes the current one, false when it stops being
     * it.
     */
    void onModuleSelected(Context context, boolean selected, boolean fromUser);

    boolean isShowing();

    /**
     * Sends the tab's selection statistic.
     */
    void statistics(boolean fromUser);
}
