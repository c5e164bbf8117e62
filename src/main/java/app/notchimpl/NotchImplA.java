package app.notchimpl;

import app.notch.NotchImpl;

/**
 * The notch fitting for ROM A (Huawei) on API 26 and 27.
 */
public class NotchImplA extends NotchImpl {
}
