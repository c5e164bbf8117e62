package app.config5;

/**
 * 构建常量
 */
public final class AppConstants {
    
    // 包名
    public static final String PACKAGE_NAME = "me.weishu.epic";
    
    // 是否为调试模式
    public static final boolean DEBUG_MODE = false;
    
    // 构建类型
    public static final String BUILD_TYPE = "release";
}
