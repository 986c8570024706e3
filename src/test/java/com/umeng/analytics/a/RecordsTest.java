/*
 * Round-trips the analytics record types through JSON and checks what their no-argument a()
 * returns in each case. It also checks how LocationInfo saves, compares and reloads a location
 * fix, and that NotificationHelper's download notification id is the app's own resource. write and
 * event are the shared builders: write fills a fresh JSONObject through b, and event makes an a
 * with a chosen number of pairs.
 */
package com.umeng.analytics.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import com.nuizamy.youtv.R;
import com.umeng.analytics.event.LocationInfo;
import com.umeng.common.a.NotificationHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Fills a fresh JSONObject through b so each test can read fields back or hand them to another
     * instance's reader.
     */
    private static JSONObject write(g record) throws Exception {
        JSONObject json = new JSONObject();
        record.b(json);
        return json;
    }

    /**
     * Uses play as the first argument, pairs entries k0 to kN-1 mapped to v0 to vN-1, and 7 as the
     * third argument, which is later read back as du.
     */
    private static a event(int pairs) {
        HashMap<String, String> kv = new HashMap<String, String>();
        for (int i = 0; i < pairs; i++) {
            kv.put("k" + i, "v" + i);
        }
        return new a("play", kv, 7);
    }

    @Test
    public void eventsKeepTenPairsAndNeedIdAndTs() throws Exception {
        a ev = event(13);
        // Thirteen pairs go in and ten remain, so the test pins a cap of ten.
        assertEquals(10, ev.a.size());
        assertTrue(ev.a());
        JSONObject json = write(ev);
        assertEquals("play", json.getString("id"));
        assertEquals(7, json.getLong("du"));

        a back = new a();
        back.a(json);
        assertEquals(ev.c, back.c);
        assertEquals(ev.a, back.a);
        assertTrue(back.a());
        // a() is expected to be false for an empty instance, for one with no pairs, and after ts
        // is removed from the JSON before reading.
        assertFalse(new a().a());
        assertFalse(event(0).a());
        json = write(ev);
        json.remove("ts");
        a noTs = new a();
        noTs.a(json);
        assertFalse(noTs.a());
    }

    @Test
    public void userListsWriteAndReadTheirEvents() throws Exception {
        b list = new b("user1", event(2));
        list.a(new b("user2", event(1)));
        assertTrue(list.a());
        JSONObject json = write(list);
        // After merging the user2 list, user1's array holds two entries, so the merged events end
        // up under the first list's id.
        assertEquals(2, json.getJSONArray("user1").length());

        b back = new b();
        back.a(json);
        assertEquals("user1", back.a);
        assertEquals(2, back.b.size());
        assertTrue(back.a());
        // Adding one empty a makes a() false for the whole list.
        back.b.add(new a());
        assertFalse(back.a());
        assertFalse(new b().a());

        assertEquals(2, new j(null, list).getJSONArray("user1").length());
        try {
            // A list without a user id makes the j constructor throw JSONException.
            new j(null, new b());
            throw new AssertionError("a list without a user id cannot be written");
        } catch (org.json.JSONException expected) {
        }
    }

    @Test
    public void errorsCarryTheirTraceAndDateTime() throws Exception {
        d error = new d(new RuntimeException("outer", new IllegalStateException("inner")));
        // The trace text must hold the cause's message as well as the outer one; a null throwable
        // gives a() false.
        assertTrue(error.a.contains("outer") && error.a.contains("inner"));
        assertTrue(error.a());
        assertFalse(new d((Throwable) null).a());

        d back = new d();
        back.a(write(error));
        assertEquals(error.a, back.a);
        assertEquals(error.date, back.date);
        assertEquals(error.time, back.time);
    }

    @Test
    public void taggedEventsNeedATagAndAnAccInRange() throws Exception {
        // The fourth argument is tested at its edges: 1 and 10000 pass, 0 and 10001 fail; a null
        // tag or a null first argument also fails.
        assertTrue(new e("s", "tag", null, 1, 0).a());
        assertTrue(new e("s", "tag", null, 10000, 0).a());
        assertFalse(new e("s", "tag", null, 0, 0).a());
        assertFalse(new e("s", "tag", null, 10001, 0).a());
        assertFalse(new e("s", null, null, 1, 0).a());
        assertFalse(new e(null, "tag", null, 1, 0).a());

        JSONObject json = write(new e("s", "tag", null, 3, 0));
        // With a null label and 0 as the last argument, neither label nor du is written.
        assertFalse(json.has("label") || json.has("du"));
        assertEquals("s", json.getString("session_id"));
        e back = new e();
        back.a(write(new e("s", "tag", "lbl", 3, 9)));
        assertEquals("lbl", back.b);
        assertEquals(9, back.d);
        assertTrue(back.a());
    }

    @Test
    public void sessionsNeedTheirIdAndReadItBack() throws Exception {
        l session = new l();
        assertFalse(session.a());
        session.a("s1");
        assertTrue(session.a());
        l back = new l();
        back.a(write(session));
        assertEquals("s1", back.e);
        JSONObject json = write(session);
        // l.f names the key that must be present; reading without it throws JSONException.
        json.remove(l.f);
        try {
            new l().a(json);
            throw new AssertionError("session_id is required");
        } catch (org.json.JSONException expected) {
        }
        // A null date also makes a() false, even with a session id set.
        session.date = null;
        assertFalse(session.a());
    }

    @Test
    public void pairsComeFromAnArray() throws Exception {
        // Slot 0 of the array goes to a and slot 1 to b; a one-element array throws.
        k pair = new k(new JSONArray("[\"x\", 3]"));
        assertEquals("x", pair.a);
        assertEquals(3, pair.b);
        try {
            new k(new JSONArray("[\"x\"]"));
            throw new AssertionError("slot 1 is required");
        } catch (org.json.JSONException expected) {
        }
    }

    @Test
    public void onlyANewerFixIsSavedAndLoadedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        SharedPreferences prefs = com.umeng.analytics.j.e(app);
        // With no fix yet, saveLocation returns null; a new network fix returns non-null, and
        // saving the same fix again returns null.
        assertNull(LocationInfo.saveLocation(app, prefs));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(1.5);
        fix.setTime(200);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        assertNotNull(LocationInfo.saveLocation(app, prefs));
        assertNull(LocationInfo.saveLocation(app, prefs));
        // The saved time is 200, so a fix at 100 counts as unchanged and gives null, while a fix
        // at 300 is returned.
        fix.setTime(100);
        assertNull(LocationInfo.getChangedLocation(app));
        fix.setTime(300);
        assertEquals(300, LocationInfo.getChangedLocation(app).gpsTime);

        // Loading returns the saved fix with time 200 and then null, so a stored fix is handed out
        // only once.
        LocationInfo loaded = LocationInfo.loadFromPreferences(app);
        assertEquals(1.5, loaded.latitude, 1e-6);
        assertEquals(200, loaded.gpsTime);
        assertTrue(loaded.a());
        assertNull(LocationInfo.loadFromPreferences(app));
        assertFalse(new LocationInfo().a());

        // The fix and the session id set on an h survive a write through b() and a read through a
        // on a fresh h.
        h launch = new h();
        launch.a(loaded);
        launch.a("s");
        h back = new h();
        back.a(launch.b());
        assertEquals(200, back.a.gpsTime);
        assertEquals("s", back.e);
    }

    @Test
    public void downloadNotificationIdIsTheAppsIdResource() {
        assertEquals(R.id.umeng_common_download_notification,
                NotificationHelper.downloadNotificationId(RuntimeEnvironment.getApplication()));
    }
}
