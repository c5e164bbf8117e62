package app.notchimpl;

import app.notch.NotchImpl;

/**
 * The notch fitting for ROM D (Xiaomi) on API 26 and 27.
 */
public class NotchImplE extends NotchImpl {
}
