/*
 * Reads the JSON kept under the launch key in the SharedPreferences obtained from j.e, after
 * MainActivity starts and after each pause and resume. It grants fine location and seeds a last
 * known GPS fix. The first record is expected to carry date and time but no position. The next
 * record is expected to have a new session_id and the fix, and the one after that to have no
 * position again, since the fix has not changed.
 */
package com.umeng.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.android.video.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private static JSONObject launch(Application app) throws Exception {
        return new JSONObject(j.e(app).getString("launch", null));
    }

    @Test
    public void mainActivityOpensSessionsAndCarriesAPausedFixOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.5);
        fix.setLongitude(2.25);
        // The fix time of 5000 is what the second record's gps_time must match.
        fix.setTime(5000);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        JSONObject first = launch(app);
        // Date and time come from the clock, so only their patterns are checked.
        assertTrue(first.getString("date").matches("\\d{4}-\\d\\d-\\d\\d"));
        assertTrue(first.getString("time").matches("\\d\\d:\\d\\d:\\d\\d"));
        assertFalse(first.has("lat"));

        main.pause().resume();
        // The pause and resume open a new session, so session_id must differ from the first
        // record's.
        JSONObject second = launch(app);
        assertNotEquals(first.getString("session_id"), second.getString("session_id"));
        assertEquals(48.5, second.getDouble("lat"), 1e-5);
        assertEquals(2.25, second.getDouble("lng"), 1e-5);
        assertEquals(5000, second.getLong("gps_time"));

        main.pause().resume();
        // The same fix is not attached a second time.
        assertFalse(launch(app).has("lat"));
    }
}
