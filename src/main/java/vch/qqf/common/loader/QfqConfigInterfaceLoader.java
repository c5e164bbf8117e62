package vch.qqf.common.loader;

/**
 * Config access the app hands to the library through QfqSdkInfo.
 */
public interface QfqConfigInterfaceLoader {
}
