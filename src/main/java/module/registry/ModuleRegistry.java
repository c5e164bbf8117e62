/*
 * Stores a module class under a name in the shared IQfqModule.moduleMap, and ignores the call when
 * the name is empty or null or the class is null.
 */
package module.registry;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

public final class ModuleRegistry {
    public static void registerModule(String name, Class<? extends IQfqModule> moduleClass) {
        if (TextUtils.isEmpty(name) || null == moduleClass) {
            return;
        }
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
