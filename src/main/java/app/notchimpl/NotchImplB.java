package app.notchimpl;

import app.notch.NotchImpl;

/**
 * The notch fitting for ROM B (Oppo, Realme) on API 26 and 27.
 */
public class NotchImplB extends NotchImpl {
}
