/*
 * Covers SplashScreen, whose texts and button actions follow a config fetched from the address in
 * the config.server system property. The config helper installs a given config through
 * ConfigServer. tearDown clears the property and restores English so no test's server or locale
 * reaches the next. The tests check the texts shown for a locale, where the yes and no buttons
 * lead after any ad, how back and forced exit finish the screen, and the rate dialog, whose
 * outcome is kept in sharedPrefs. Ad steps and dialog clicks complete only once the main looper is
 * idled, so the tests idle it before checking what started.
 */
package com.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nuizamy.youtv.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @After
    public void tearDown() {
        System.clearProperty("config.server");
        Locale.setDefault(Locale.ENGLISH);
    }

    private static SplashScreen launch() {
        // setup runs the full start-up lifecycle, and idling then runs the work the screen posted,
        // such as applying the fetched config.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    private static String text(SplashScreen splash, int id) {
        return ((TextView) splash.findViewById(id)).getText().toString();
    }

    private static void config(String layout, String adtype) {
        // Wraps the layout and ad entries, built with ConfigServer.layout and adtype, in a single
        // config root.
        ConfigServer.use("<config>" + layout + adtype + "</config>");
    }

    @Test
    public void showsTheServedConfigInEnglish() {
        System.setProperty("config.server", ConfigServer.serveStubs());
        Locale.setDefault(Locale.ENGLISH);
        SplashScreen splash = launch();
        assertTrue(text(splash, R.id.eulaText).startsWith("Welcome! This player"));
        // The served English message carries an escaped newline that the screen shows as a real
        // line break.
        assertTrue(text(splash, R.id.eulaText).contains("device.\nDo you accept"));
        assertEquals("Accept", text(splash, R.id.yesButton));
        assertEquals("Decline", text(splash, R.id.noButton));
    }

    @Test
    public void showsSpanishForTheEsLocale() {
        config(ConfigServer.layout("0"), ConfigServer.adtype(0, 0, 0));
        // The Spanish locale picks the Spanish fields of the single layout entry.
        Locale.setDefault(new Locale("es", "ES"));
        SplashScreen splash = launch();
        assertEquals("Hola", text(splash, R.id.eulaText));
        assertEquals("Sí", text(splash, R.id.yesButton));
        assertEquals("Salir", text(splash, R.id.noButton));
    }

    @Test
    public void keepsTheLayoutTextsWithoutServerOrSingleEntry() {
        // Nothing is expected to answer on port 1 of loopback, so the fetch fails and the resource
        // texts stay; a config with two layout entries keeps them too.
        System.setProperty("config.server", "http://127.0.0.1:1");
        SplashScreen splash = launch();
        assertEquals(splash.getString(R.string.eula_text), text(splash, R.id.eulaText));
        assertEquals(splash.getString(R.string.yes_button), text(splash, R.id.yesButton));

        config(ConfigServer.layout("0") + ConfigServer.layout("0"), ConfigServer.adtype(0, 0, 0));
        splash = launch();
        assertEquals(splash.getString(R.string.eula_text), text(splash, R.id.eulaText));
        assertEquals(splash.getString(R.string.no_button), text(splash, R.id.noButton));
    }

    @Test
    public void yesShowsTheAppnextAdThenOpensH5View() {
        config(ConfigServer.layout("0"), ConfigServer.adtype(0, 0, 0));
        SplashScreen splash = launch();
        splash.findViewById(R.id.yesButton).performClick();
        // Yes shows an ad first, so nothing starts until the looper runs; H5View opens after that.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(H5View.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noWithAdmobShowsTheFacebookAdFirst() {
        // With the first ad flag set, No still opens H5View exactly once, and the screen stays
        // open with its interstitial_Ad loaded.
        config(ConfigServer.layout("0"), ConfigServer.adtype(1, 0, 0));
        SplashScreen splash = launch();
        splash.findViewById(R.id.noButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(H5View.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.interstitial_Ad.isAdLoaded());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void forceExitLeavesThroughTheExitAdOrAtOnce() {
        // Layout 1 forces exit on No. With either exit-ad flag set, the screen finishes only after
        // the ad has run on the looper and starts no activity; with neither flag set, it finishes
        // at once.
        config(ConfigServer.layout("1"), ConfigServer.adtype(0, 1, 0));
        SplashScreen splash = launch();
        splash.findViewById(R.id.noButton).performClick();
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        config(ConfigServer.layout("1"), ConfigServer.adtype(0, 0, 1));
        splash = launch();
        splash.findViewById(R.id.noButton).performClick();
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());

        config(ConfigServer.layout("1"), ConfigServer.adtype(0, 0, 0));
        splash = launch();
        splash.findViewById(R.id.noButton).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backLeavesThroughTheExitAd() {
        config(ConfigServer.layout("0"), ConfigServer.adtype(0, 0, 1));
        SplashScreen splash = launch();
        // Back is consumed, so onKeyDown returns true; it goes through the exit ad and finishes
        // after the looper idles, or at once when no exit ad is set.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());

        config(ConfigServer.layout("0"), ConfigServer.adtype(0, 0, 0));
        splash = launch();
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(splash.isFinishing());
    }

    /**
     * Opening the rate dialog also hides the rate button; the rating is set before any button is
     * pressed.
     */
    private static AlertDialog rate(SplashScreen splash, float rating) {
        splash.findViewById(R.id.rateButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(rating);
        return dialog;
    }

    /** Dialog buttons deliver their clicks through the main looper. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rateSendsMailBelowTheBoundAndOpensTheStoreAtIt() {
        System.setProperty("config.server", "http://127.0.0.1:1");
        SplashScreen splash = launch();
        // A rating of 1 is below the bound: positive sends mail through a chooser, sets disabled,
        // and later launches keep the rate button hidden.
        AlertDialog dialog = rate(splash, 1);
        assertEquals(View.GONE, splash.findViewById(R.id.rateButton).getVisibility());
        assertEquals(splash.getString(R.string.ratetext),
                ((TextView) dialog.findViewById(R.id.text_content)).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(splash.sharedPrefs.getBoolean("disabled", false));
        assertEquals(View.GONE, launch().findViewById(R.id.rateButton).getVisibility());

        // Clearing the prefs brings the button back; a rating of 2 reaches the bound, so positive
        // opens the store page by a market Uri instead.
        splash.sharedPrefs.edit().clear().commit();
        splash = launch();
        press(rate(splash, 2), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.talrotra.app.video",
                shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateNeverDisablesAndNotNowResetsTheCount() {
        System.setProperty("config.server", "http://127.0.0.1:1");
        SplashScreen splash = launch();
        // Negative resets numOfAccess to 0 and leaves disabled off, so the next launch shows the
        // button again.
        press(rate(splash, 3), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, splash.sharedPrefs.getInt("numOfAccess", -1));
        assertFalse(splash.sharedPrefs.getBoolean("disabled", false));
        assertEquals(View.VISIBLE, launch().findViewById(R.id.rateButton).getVisibility());

        splash = launch();
        // Neutral starts nothing and hides the button on later launches.
        press(rate(splash, 3), DialogInterface.BUTTON_NEUTRAL);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(View.GONE, launch().findViewById(R.id.rateButton).getVisibility());
    }
}
