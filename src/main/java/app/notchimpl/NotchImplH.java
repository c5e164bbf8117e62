package app.notchimpl;

import app.notch.NotchImpl;

/**
 * The notch fitting for any other ROM from API 28.
 */
public class NotchImplH extends NotchImpl {
}
