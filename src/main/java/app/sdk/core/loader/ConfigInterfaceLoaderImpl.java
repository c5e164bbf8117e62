package app.sdk.core.loader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * The config access AppSdkManager hands to the library through QfqSdkInfo.
 */
public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {
}
