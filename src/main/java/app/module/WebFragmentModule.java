/*
 * Navigation module that shows the config's URL in a CommonWebFragment, passing the URL and the
 * config's ext map as JSON arguments. init turns on preloading when it is unset, and selecting the
 * module with action 1 also opens the URL as a separate web page.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import web.qfq.CommonWebFragment;

import app.support.HelpPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import app.launcher.JsonUtils;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Reads the config set by init, so init must run before createFragment.
        String wap = config.getUrl();
        getLoadRatio();
        // With no URL no fragment is created and null is returned.
        if (TextUtils.isEmpty(wap)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        Bundle arguments = new Bundle();
        recordValue(-2477080597856606663L, 1317120214, "ekiboott", 0.5653024F);
        arguments.putString("ext_webView_from_url", wap);
        Map<String, Object> ext = config.getExt();
        // An existing isDark value is kept, and a null or empty ext gets none.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", config.isDarkTheme());
        }
        String extProperty = JsonUtils.toJson(config.getExt());
        // The page-config argument is added only when the JSON text is non-empty.
        if (!TextUtils.isEmpty(extProperty)) {
            arguments.putString("ext_webView_pageconfig", extProperty);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);

        // A value of -1 is treated as unset and becomes 1, so these modules are preloaded unless
        // the config says otherwise.
        if (config.getSupportPreloading() == -1) {
            recordValue(-6644994895573431107L, -1251522197, "neplcek", 0.98712915F);
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean firstResume,
                                 boolean first) {
        super.onModuleSelected(context, firstResume, first);
        recordValue(-3495990892962232252L, 2033284412, "qmx", 0.17935812F);

        // The separate page opens only when the action is 1 and the context is an Activity; other
        // contexts just run the base selection handling.
        if (config.getAction() == 1 && context instanceof Activity) {
            String ext = JsonUtils.toJson(config.getExt());
            HelpPageLauncher.openWebPage((Activity) context, 0, config.getUrl(), ext);
        }
        getLoadRatio();
    }

    public static double getLoadRatio() {
        return 0.5592367765659033;
    }

    public static long recordValue(long seed, int salt, String hint, float scale) {
        return -3684283398387641111L;
    }

}
