package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A statistics event reaches the handler the app installed, with its name and params. */
@RunWith(RobolectricTestRunner.class)
public class QfqStatisticsTest {

    @Test
    public void sentEventReachesInstalledHandlerWithItsParams() throws Exception {
        List<String> names = new ArrayList<>();
        List<JSONObject> params = new ArrayList<>();
        QfqStatistics.init((eventName, eventParams) -> {
            names.add(eventName);
            params.add(eventParams);
        });
        try {
            QfqStatistics.create("checkinWindows")
                    .params("checkin_times", 3)
                    .params("windows_type", "可签到")
                    .params("first_time", true)
                    .send();
        } finally {
            QfqStatistics.init(null);
        }

        assertEquals(1, names.size());
        assertEquals("checkinWindows", names.get(0));
        JSONObject sent = params.get(0);
        assertEquals(3, sent.getInt("checkin_times"));
        assertEquals("可签到", sent.getString("windows_type"));
        assertEquals(true, sent.getBoolean("first_time"));
    }
}
