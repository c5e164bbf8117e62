// Stand-in for FreeReflection (me.weishu.reflection), which lifts Android's hidden-API limits. No
// such limit applies on the JVM here, so there is nothing to lift and unseal reports success (0).
package me.weishu.reflection;

import android.content.Context;

public class Reflection {

    public static int unseal(Context context) {
        return 0;
    }
}
