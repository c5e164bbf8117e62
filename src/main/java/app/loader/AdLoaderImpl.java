package app.loader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * The app's ad loading as handed to the library through QfqSdkInfo (AppSdkManager); the library
 * asks it for nothing more than the interface declares.
 */
public class AdLoaderImpl implements QfqAdLoader {
}
