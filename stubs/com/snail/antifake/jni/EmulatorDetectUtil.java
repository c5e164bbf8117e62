// Stand-in for the native emulator detector (com.snail.antifake). Its checks are native code that
// can't load here; it answers "not an emulator". The method keeps the name the app calls.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {

    public static boolean ཛྷ(Context context) {
        return false;
    }
}
