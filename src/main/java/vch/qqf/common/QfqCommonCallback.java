package vch.qqf.common;

/**
 * Callback type of the library's onPrivacyConfirm (its default body is privacy.PrivacyDefaults).
 */
public interface QfqCommonCallback {
}
