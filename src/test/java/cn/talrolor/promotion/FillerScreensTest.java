/*
 * Lists the activities the app's package declares, opens each one whose class name starts with
 * "junk" through Robolectric's full setup, and checks that its content view holds exactly one
 * child; the number opened must equal a fixed total.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every filler screen declared in the manifest opens and shows its own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenOpensWithItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume, and makes it visible,
            // so its layout is inflated before the check.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The class name is the failure message, so a failing assertion names the screen.
            assertEquals(info.name, 1, content.getChildCount());
            activity.finish();
            opened++;
        }
        // Also fails if any such screen is added to or dropped from the manifest.
        assertEquals("filler screens declared", 1002, opened);
    }
}
