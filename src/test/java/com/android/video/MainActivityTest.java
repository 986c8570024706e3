/*
 * Checks MainActivity's four-page pager and the visibility of its toolbar buttons per page, its
 * share action and its quit prompt. The tests build a share chooser and a quit dialog and read
 * them back through Robolectric shadows. launch and page are also used by the other activity
 * tests. Both drain the main looper after acting, so work the activity has posted has run before
 * the caller asserts.
 */
package com.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.nuizamy.youtv.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        // setup drives the activity through create, start and resume until it is visible before
        // returning it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    static void page(MainActivity main, int position) {
        // Passing false turns off the smooth scroll, so the page changes at once instead of
        // animating.
        main.mPager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsFourTitledPagesAndTheirButtons() {
        // Recent is emptied first, because the delete button is expected to stay hidden on the
        // Recent page only when it has no entries.
        Comm.clearPathList(org.robolectric.RuntimeEnvironment.getApplication());
        MainActivity main = launch();
        assertEquals(4, main.mAdapter.getCount());
        assertEquals(Arrays.asList("SD Card", "Video", "Audio", "Recent"), Arrays.asList(main.mAdapter.getPageTitle(0),
                main.mAdapter.getPageTitle(1), main.mAdapter.getPageTitle(2), main.mAdapter.getPageTitle(3)));
        // Refresh is expected only on the Video and Audio pages, positions 1 and 2, and hidden on
        // the SD Card and Recent pages.
        assertEquals(View.GONE, main.mRefreshBtn.getVisibility());
        assertEquals(View.GONE, MainActivity.mDeleteBtn.getVisibility());
        page(main, 1);
        assertEquals(View.VISIBLE, main.mRefreshBtn.getVisibility());
        page(main, 2);
        assertEquals(View.VISIBLE, main.mRefreshBtn.getVisibility());
        page(main, 3);
        assertEquals(View.GONE, main.mRefreshBtn.getVisibility());
        assertEquals(View.GONE, MainActivity.mDeleteBtn.getVisibility());
        page(main, 0);
        assertEquals(View.GONE, main.mRefreshBtn.getVisibility());
    }

    @Test
    public void sharesTheAppThroughAChooser() {
        MainActivity main = launch();
        main.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its extra; only the tail of the shared text is
        // checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.talrotra.app.video"));
    }

    @Test
    public void backAtAPageRootOpensTheQuitPrompt() {
        MainActivity main = launch();
        page(main, 2);
        main.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit.isShowing());
        // The negative button of the quit prompt is the one that finishes the activity.
        SplashScreenTest.press(quit, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }
}
