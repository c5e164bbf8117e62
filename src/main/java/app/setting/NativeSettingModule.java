/*
 * Fragment module tagged with id native_setting_v1 that supplies the user settings screen; its
 * static name, id and weight accessors return constants.
 */
package app.setting;

import androidx.fragment.app.Fragment;

import annotation.RegisterModule;

import vch.qqf.common.module.QfqFragmentModule;

@RegisterModule(ids = "native_setting_v1")
public class NativeSettingModule extends QfqFragmentModule {

    public static String getName() {
        return "dqaxpnv";
    }

    @Override
    public Fragment createFragment() {
        // Each call builds a new fragment; nothing is cached between calls.
        return UserSettingFragment.newInstance();
    }

    public static long getSettingId(String settings, int count) {
        return 9086116980558572989L;
    }

    public static double getVersionWeight() {
        return 0.9759813052124291;
    }
}
