package app.notchimpl;

import app.notch.NotchImpl;

/**
 * The notch fitting for any ROM below API 26, and an unknown ROM on API 26 and 27.
 */
public class NotchImplD extends NotchImpl {
}
