package vch.qqf.common.module.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import annotation.RegisterModule;

import app.setting.NativeSettingModule;

import egret.fragment.EgretFragmentModule;

import vch.qqf.common.module.IQfqModule;

/** The app's module loader registers every @RegisterModule module under each of its ids. */
public class QfqEgretLibModuleLoaderTest {

    @Test
    public void everyRegisteredModuleIsLoadedUnderItsIds() {
        Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(moduleMap);

        int ids = 0;
        for (Class<? extends IQfqModule> module : new Class[]{NativeSettingModule.class, EgretFragmentModule.class}) {
            RegisterModule registration = module.getAnnotation(RegisterModule.class);
            assertTrue(module.getName(), registration != null && registration.ids().length > 0);
            for (String id : registration.ids()) {
                assertEquals(id, module, moduleMap.get(id));
                ids++;
            }
        }
        assertEquals(ids, moduleMap.size());
    }
}
