package vch.qqf.common.loader;

/**
 * Data access the app hands to the library through QfqSdkInfo.
 */
public interface QfqDataLoader {
}
