package app.notchimpl;

import app.notch.NotchImpl;

/**
 * The notch fitting for ROM C (Vivo) on API 26 and 27.
 */
public class NotchImplC extends NotchImpl {
}
