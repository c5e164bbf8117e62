package app.loader;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * The app's data access as handed to the library through QfqSdkInfo (AppSdkManager); the library
 * asks it for nothing more than the interface declares.
 */
public class DataLoaderImpl implements QfqDataLoader {
}
