package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A value stored through one screen is read back through another context of the app. */
@RunWith(RobolectricTestRunner.class)
public class QfqPreferencesUtilTest {

    @Test
    public void valueWrittenFromAScreenIsKeptForTheWholeApp() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        QfqPreferencesUtil.putBoolean(screen, "has_show_privacy", true);
        QfqPreferencesUtil.putString(screen, "login_wx_openid", "openid-1");
        screen.finish();

        Context app = RuntimeEnvironment.getApplication();
        Activity nextScreen = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(QfqPreferencesUtil.getBoolean(app, "has_show_privacy"));
        assertEquals("openid-1", QfqPreferencesUtil.getString(nextScreen, "login_wx_openid", ""));

        QfqPreferencesUtil.remove(app, "login_wx_openid");
        assertNull(QfqPreferencesUtil.getString(nextScreen, "login_wx_openid"));
        assertFalse(QfqPreferencesUtil.getBoolean(nextScreen, "never_written"));
    }
}
