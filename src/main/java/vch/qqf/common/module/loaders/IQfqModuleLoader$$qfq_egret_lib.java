package vch.qqf.common.module.loaders;

import java.util.Map;

import app.setting.NativeSettingModule;

import egret.fragment.EgretFragmentModule;

import vch.qqf.common.module.IQfqModule;

/**
 * Module loader of this app's modules: the classes marked @RegisterModule, under their ids.
 */
public class IQfqModuleLoader$$qfq_egret_lib implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        moduleMap.put("native_setting_v1", NativeSettingModule.class);
        moduleMap.put("native_egret", EgretFragmentModule.class);
    }
}
