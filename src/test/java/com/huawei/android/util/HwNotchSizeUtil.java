package com.huawei.android.util;

/** Test fixture: the notch API of a Huawei ROM, for a phone with an 80-px notch. */
public class HwNotchSizeUtil {

    public static boolean hasNotchInScreen() {
        return true;
    }

    public static int[] getNotchSize() {
        return new int[]{1080, 80};
    }
}
