package app.notchimpl;

import app.notch.NotchImpl;

/**
 * The notch fitting for ROM E (Meizu) on API 26 and 27.
 */
public class NotchImplF extends NotchImpl {
}
