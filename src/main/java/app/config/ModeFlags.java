/*
 * Two integer flag constants, a fixed float default, and an empty annotation kept only in source,
 * not in class files.
 */
package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeFlags {

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    public static float getDefaultFlag() {
        return 0.1576246f;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Source2 {

    }
}
