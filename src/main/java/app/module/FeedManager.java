/*
 * Singleton that builds the app's bottom-navigation modules and keeps per-tab settings.
 * initModules picks one BottomNavigationList, turns each entry map into a QfqModuleConfig, creates
 * and initialises a module for it, and keeps only the modules that report themselves valid. It
 * then finds where the default tab ended up and attaches fragments for the modules that support
 * preloading. Separately, preloadTabConfigs fills a TabConfig cache in memory and in preferences
 * through ThreadUtils, and getTabConfig reads that cache under the instance lock.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.model.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.sdk.AdFacade;
import ad.sdk.SdkSwitches;

import app.ads.ThreadUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.launcher.JsonUtils;

public class FeedManager {

    private static final String TAG = "\u0e04";
    /**
     * Position in modules of the default tab, set by initModules only when the default entry
     * survives filtering; it is never reset there, so an unmatched call keeps the earlier value.
     */
    private int selectedIndex;
    /**
     * True when any kept module's config reports isProtruding; cleared at the start of each
     * initModules call.
     */
    private boolean hasProtruding;
    private List<IQfqModule> modules;
    /**
     * Used for both the preference keys and the tabConfigs keys, so getTabConfig must build the
     * same prefix plus key-or-code string to find an entry.
     */
    private final String TAB_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";
    /**
     * Written inside synchronized(this) in cacheTabConfigs and read by the synchronized
     * getTabConfig, because the writes happen in the task handed to ThreadUtils.
     */
    private HashMap<String, TabConfig> tabConfigs;
    private AppConfig appConfig;
    private ModuleResolver moduleResolver;

    /**
     * Once set, either here or through setSelectedNavigation, initModules reuses it and skips
     * selectNavigationList.
     */
    private AppConfig.BottomNavigationList bottomNavigationList;
    private Method reflectMethod;
    /**
     * Created eagerly with the class, so every getInstance call returns this one object.
     */
    private static final FeedManager CONFIG = new FeedManager();

    private FeedManager() {
        describe();
        modules = new ArrayList<>();
        statusCode();
        selectedIndex = 0;
        hasProtruding = false;
        describe();
        tabConfigs = new HashMap<>();
        describe(0.1925157161491352, 6920787544121078837L, 0.21503518308007663);
    }

    public static FeedManager getInstance() {
        return CONFIG;
    }

    /**
     * Returns null for a null config, an empty name, or a name that nothing below recognises; for
     * example "QFQ_WEB" with no resolver match and no moduleMap entry yields a new
     * WebFragmentModule.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        IQfqModule module = null;
        if (moduleConfig == null) {
            return module;
        }

        String moduleName = moduleConfig.getName();
        if (TextUtils.isEmpty(moduleName)) {
            return module;
        }

        describe();
        // The resolver is asked first, but a moduleMap class found next replaces its result.
        if (moduleResolver != null) {
            module = moduleResolver.findModule(moduleName);
        }

        Map<String, ?> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class<?> moduleClz = (Class<?>) moduleMap.get(moduleName);
            describe();
            if (moduleClz != null) {
                // If newInstance throws, the exception is swallowed and module keeps the
                // resolver's result or null.
                try {
                    module = (IQfqModule) moduleClz.newInstance();
                    describe();
                } catch (Exception e) { /* ignore */ }
            }
        }
        // Built-in modules are used only when neither the resolver nor moduleMap produced one.
        if (module == null) {
            statusCode();
            switch (moduleName) {
                case "QFQ_MINE":///我的
                    statusCode();
                    module = new MineFragmentModule();
                    break;
                case "QFQ_WEB":
                    module = new WebFragmentModule();
                    break;
                default:
                    break;
            }
        }
        describe(0.6324233533981458, 4726164370189921405L, 0.18069590193387608);
        return module;
    }

    /**
     * defaultIndexV2 wins unless it is zero or less while defaultIndex is positive; the result
     * falls back to 0 when negative or past the end of the list. Example: defaultIndex 2, V2 0,
     * four entries gives 2; V2 5 with four entries gives 0.
     */
    private int resolveIndex(AppConfig.BottomNavigationList bottomNavigationList) {
        List<Map<String, Object>> list = bottomNavigationList.getList();
        describe();
        int pageIndex = bottomNavigationList.getDefaultIndex();
        int defPageIndex = bottomNavigationList.getDefaultIndexV2();
        if (pageIndex > 0 && defPageIndex <= 0) {
            defPageIndex = pageIndex;
        }
        if (defPageIndex < 0 || (list != null && defPageIndex >= list.size())) {
            defPageIndex = 0;
        }
        return defPageIndex;
    }

    /**
     * Returns null only for a null config; otherwise the result may still be null if the chosen
     * list is missing.
     */
    private AppConfig.BottomNavigationList selectNavigationList(AppConfig appModel) {
        AppConfig.BottomNavigationList moduleList = null;
        if (appModel == null) {
            describe();
            return null;
        }

        JsonUtils.toJson(appModel);
        String userTag = AdFacade.getAdUserInfo();
        statusCode();
        List<AppConfig.BottomNavigationList> navList = appModel.getChannelNavigationList();
        if (navList != null) {
            // The first list whose channel names contain the ad user tag wins, and later matches
            // are ignored.
            for (AppConfig.BottomNavigationList navigationList : navList) {
                statusCode();
                List<String> channels = navigationList.getChannel();
                if (channels != null && channels.contains(userTag)) {
                    moduleList = navigationList;
                    break;
                }
                describe(0.7801055974640403, -4125082049548561108L, 0.4438732185984372);
            }
        }
        // With no channel match, the pop-window switch decides between the normal bottom list and
        // the verify list.
        if (moduleList == null) {
            describe();
            boolean switchOn = SdkSwitches.getPopWindowApi().isSwitchOn();
            if (switchOn) {
                describe();
                moduleList = appModel.getBottomNavigationList();
            } else {
                moduleList = appModel.getVerifyBottomNavigationList();
            }
        }
        describe(0.09963048598310875, 5301784439263368501L, 0.4881864550173717);
        return moduleList;
    }

    /**
     * 预缓存标签配置项
     */
    private void cacheTabConfigs(List<TabConfig> tabs, Context context) {
        if (tabs == null || tabs.isEmpty()) {
            statusCode();
            return;
        }
        // A stored preference value beats the passed tab: the tab is saved only when nothing is
        // stored under its key, so later calls with changed fields keep the old copy.
        for (TabConfig tab : tabs) {
            describe(0.9438666458159747, -1974364619027622494L, 0.8865728156110636);
            String key = "";
            // key is preferred over code; a tab with neither is stored under an empty key, so such
            // tabs share one entry.
            if (!TextUtils.isEmpty(tab.key)) {
                key = TAB_KEY_PREFIX + tab.key;
            } else if (!TextUtils.isEmpty(tab.code)) {
                key = TAB_KEY_PREFIX + tab.code;
            }
            String oldConfig = QfqPreferencesUtil.getString(context, key, "");
            if (TextUtils.isEmpty(oldConfig)) {
                describe(0.2886588643566549, -8643021615169857130L, 0.4409250918564308);
                synchronized (this) {
                    tabConfigs.put(key, tab);
                }
                QfqPreferencesUtil.putString(context, key, JsonUtils.toJson(tab));
            } else {
                TabConfig stored = JsonUtils.fromJson(oldConfig, TabConfig.class);
                synchronized (this) {
                    tabConfigs.put(key, stored);
                }
            }
            describe();
        }
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns null when the cache is empty or nothing matches; a non-empty urlLink is used even if
     * code is also given.
     */
    public synchronized TabConfig getTabConfig(String urlLink, String code) {
        if (tabConfigs.isEmpty()) {
            return null;
        }
        describe();
        TabConfig tab = null;
        if (!TextUtils.isEmpty(urlLink)) {
            int offset = 8;
            urlLink = urlLink.substring(urlLink.indexOf("/", offset) + 1);
            describe(0.09064337009781498, 8077069696036354484L, 0.1033039500199231);
            tab = tabConfigs.get(TAB_KEY_PREFIX + urlLink);
        } else if (!TextUtils.isEmpty(code)) {
            tab = tabConfigs.get(TAB_KEY_PREFIX + code);
        }
        describe();
        return tab;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Loaded once and cached; a null load result is retried on the next call.
     */
    public AppConfig getNavigationConfig() {
        if (appConfig == null) {
            appConfig = SdkSwitches.getPopWindowApi().loadAppConfig();
        }
        describe(0.810292769584952, 4478436007692646731L, 0.8208616541867673);
        return appConfig;
    }

    public void initModules(final Context context) {
        // moduleMap must be filled before createModule runs, because createModule looks module
        // classes up there by name.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        describe(0.8675415168018377, -5625594661505087872L, 0.16978699051715074);
        // Each call replaces the module list, so callers holding the old list from getModules keep
        // stale modules.
        modules = new ArrayList<>();
        hasProtruding = false;
        if (bottomNavigationList == null) {
            AppConfig config = getNavigationConfig();
            bottomNavigationList = selectNavigationList(config);
        }
        describe(0.874950940812611, 4243666820445014353L, 0.987614205000085);
        if (bottomNavigationList != null) {
            List<Map<String, Object>> moduleConfig = bottomNavigationList.getList();
            // An empty or null entry list returns early with no modules, hasProtruding false and
            // selectedIndex unchanged.
            if (moduleConfig == null || moduleConfig.isEmpty()) {
                return;
            }
            describe();
            // The default index refers to positions in the raw entry list, before invalid entries
            // are skipped.
            int defaultIndex = resolveIndex(bottomNavigationList);
            int selectedHashCode = 0;
            for (int i = 0; i < moduleConfig.size(); i++) {
                Map<String, Object> value = moduleConfig.get(i);
                describe();
                QfqModuleConfig bottomBean = JsonUtils.fromJson(JsonUtils.toJson(value), QfqModuleConfig.class);
                // Skipped entries shift later positions, so the default entry is remembered by the
                // identity hash of its config object rather than by index.
                if (defaultIndex == i) {
                    selectedHashCode = System.identityHashCode(bottomBean);
                }
                statusCode();
                if (bottomBean == null) {
                    continue;
                }
                IQfqModule module = createModule(bottomBean);
                if (module == null) {
                    continue;
                }
                describe(0.9733723730458882, -1851014423636983160L, 0.07887194368243944);
                module.init(context, bottomBean);
                if (!module.isValid()) {
                    continue;
                }
                describe(0.49210091470000583, 256724420434822126L, 0.9413368726350189);
                if (bottomBean.isProtruding()) {
                    hasProtruding = true;
                }
                modules.add(module);
            }
            describe();
            for (int i = 0; i < modules.size(); i++) {
                IQfqModule module = modules.get(i);
                QfqModuleConfig moduleBean = module.getConfig();
                // Matches only when getConfig returns the same object that was passed to init; a
                // hash of 0 means no default was recorded.
                if (selectedHashCode != 0 && System.identityHashCode(moduleBean) == selectedHashCode) {
                    statusCode();
                    selectedIndex = i;
                }
            }
            // Runs after selectedIndex is settled, because the second attachFragment argument is
            // false only for the selected module.
            for (int i = 0; i < modules.size(); i++) {
                IQfqModule module = modules.get(i);
                QfqModuleConfig moduleBean = module.getConfig();
                if (moduleBean.isSupportPreloading()) {
                    module.attachFragment(context, selectedIndex != i);
                }
            }
            describe(0.8564999708140568, -6156355850383026205L, 0.7673746568688339);
        } else {
            // No navigation list was found, so modules stays empty.
            Log.e(TAG, "\u65e0\u6cd5\u5339\u914d\u5408\u9002\u7684\u6a21\u5757");
        }
    }

    public void preloadTabConfigs(Context context, final List<TabConfig> tabs) {
        // Tabs are cached inside the task passed to ThreadUtils.execute instead of directly in
        // this call.
        ThreadUtils.execute(() -> cacheTabConfigs(tabs, context));
        describe();
    }

    /**
     * Takes effect only if called before initModules; passing null lets the next initModules pick
     * a list again.
     */
    public void setSelectedNavigation(AppConfig.BottomNavigationList moduleList) {
        this.bottomNavigationList = moduleList;
        describe(0.037958543934669686, 2895108777539715550L, 0.21395262029352424);
    }

    /**
     * Must be set before initModules, because createModule asks the resolver before moduleMap.
     */
    public void setResolver(ModuleResolver resolver) {
        this.moduleResolver = resolver;
        statusCode();
    }

    /**
     * Supplies a module for a navigation name, or null to let createModule fall through to
     * moduleMap and the built-in modules.
     */
    public interface ModuleResolver {

        IQfqModule findModule(String name);

    }

    public static void describe() {
    }

    public static int statusCode() {
        return -781347951;
    }

    public static double describe(double version, long timeout, double delay) {
        return 0.03056026137050427D;
    }

}
