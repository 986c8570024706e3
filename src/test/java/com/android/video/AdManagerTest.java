/*
 * Checks AdManager's interstitial flow under Robolectric. The main looper is idled by hand, so ad
 * loads, closes and delayed launches happen at moments the test chooses. Results reach the tests
 * through listener, which appends every showFinish code to codes in order. Each test calls
 * AdManager.init before it shows anything.
 */
package com.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * JUnit builds a new test instance for each method, so every test starts with an empty list.
     */
    private final List<Integer> codes = new ArrayList<Integer>();
    private final AdManager.AdShowListener listener = new AdManager.AdShowListener() {
        @Override
        public void showFinish(int code) {
            codes.add(code);
        }
    };

    @Test
    public void h5ViewShowsAnAdAfterTheDelayThenOpensMainActivity() {
        AdManager.init(Robolectric.buildActivity(Activity.class).get(), "id", 60);
        H5View h5 = Robolectric.buildActivity(H5View.class).create().get();
        h5.onBackPressed();
        // The looper runs to 2199 ms without a launch; 1 ms more launches MainActivity and
        // finishes H5View, which pins the delay at exactly 2200 ms.
        ShadowLooper.idleMainLooper(2199, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(h5).getNextStartedActivity());
        assertFalse(h5.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(h5).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(h5.isFinishing());
    }

    @Test
    public void requestsAdmobAdsUnderTheInitUnitId() throws Exception {
        AdManager.init(Robolectric.buildActivity(Activity.class).get(), "ca-app-pub-1111111111111111/2222222222");
        // Reads the private static field adManager, and then its interstitial field, by
        // reflection, so renaming either field breaks this test.
        Field instance = AdManager.class.getDeclaredField("adManager");
        Field admob = AdManager.class.getDeclaredField("interstitial");
        instance.setAccessible(true);
        admob.setAccessible(true);
        assertEquals("ca-app-pub-1111111111111111/2222222222", ((InterstitialAd) admob.get(instance.get(null))).getAdUnitId());
    }

    @Test
    public void reportsNotShownWhileNoAdIsLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdManager.init(activity, "id", 60);
        // The looper is not idled before showAd, so no ad has loaded and "not shown" is reported
        // at once.
        AdManager.showAd(activity, listener);
        assertEquals(Arrays.asList(AdManager.CODE_AD_NOT_SHOWED), codes);
    }

    @Test
    public void reportsClosedAfterTheAdAndNotShownWithinTheInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdManager.init(activity, "id", 60);
        // Idling lets the ad load. showAd then reports nothing until the looper runs again and the
        // ad closes.
        ShadowLooper.idleMainLooper();
        AdManager.showAd(activity, listener);
        assertTrue(codes.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(AdManager.CODE_AD_CLOSED), codes);

        // A second show right after a close falls within the interval given to init and is refused
        // at once. Calling init again lifts that refusal, so the third show closes normally.
        AdManager.showAd(activity, listener);
        assertEquals(AdManager.CODE_AD_NOT_SHOWED, (int) codes.get(1));
        AdManager.init(activity, "id", 60);
        ShadowLooper.idleMainLooper();
        AdManager.showAd(activity, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(AdManager.CODE_AD_CLOSED, AdManager.CODE_AD_NOT_SHOWED, AdManager.CODE_AD_CLOSED), codes);
    }

    @Test
    public void fallsBackToFacebookOnceAdmobIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With an interval of 0, no wait blocks a show. Of three shows in a row, only one reports
        // at once, as not shown; the other two report closed when the looper runs.
        AdManager.init(activity, "id", 0);
        ShadowLooper.idleMainLooper();
        AdManager.showAd(activity, listener);
        AdManager.showAd(activity, listener);
        AdManager.showAd(activity, listener);
        assertEquals(Arrays.asList(AdManager.CODE_AD_NOT_SHOWED), codes);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(AdManager.CODE_AD_NOT_SHOWED, AdManager.CODE_AD_CLOSED, AdManager.CODE_AD_CLOSED), codes);
    }
}
