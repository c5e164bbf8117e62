package app.notchimpl;

import app.notch.NotchImpl;

/**
 * The notch fitting for ROM A (Huawei) from API 28.
 */
public class NotchImplG extends NotchImpl {
}
