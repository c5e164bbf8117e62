/*
 * Returns the same fixed float whatever arguments value receives.
 */
package ads.splash;

public final class FloatHelper
{
    public static float value(final float n, final boolean b, final boolean b2, final int n2) {
        return 0.7637264f;
    }
}
