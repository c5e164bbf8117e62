/*
 * Module registered under the id native_egret that supplies the game fragment; the static helpers
 * ignore their arguments and return fixed values or do nothing.
 */
package egret.fragment;

import androidx.fragment.app.Fragment;

import annotation.RegisterModule;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * qfq游戏框架模块加载器
 *
 */
@RegisterModule(ids = "native_egret")
public class EgretFragmentModule extends QfqFragmentModule {
    public static float scale(double ratio) { return 0.20574689F; }

    public static void track(long seed, String suffix) {}

    public static int status(boolean flag, long seed, String id, String suffix) { return 1859417433; }

    public static double ratio() { return 0.4947334950610055; }

    /**
     * Each call builds a fresh fragment through newInstance, so no instance is shared between
     * callers.
     */
    @Override
    public Fragment createFragment() {
        return EgretMainFragment.newInstance();
    }
}
