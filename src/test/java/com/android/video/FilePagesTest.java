/*
 * Drives the file-browser pages of MainActivity under Robolectric against a small tree written
 * into the emulated external storage. The tree holds two videos at different depths, one audio
 * file, a text file and an empty folder. setUp also clears the stored recent-path list so no
 * earlier test leaks rows into the Recent page. Each test launches the activity through
 * MainActivityTest.launch and switches pages through MainActivityTest.page. It then finds a page's
 * ListView by the fragment tag the pager assigns, and reads the FileItem rows back with names or
 * clicks them with tap. The helpers depend on that tag format and on the list being the first
 * child of the page's root view.
 */
package com.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nuizamy.youtv.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FilePagesTest {
    /**
     * Emulated external storage directory, set in setUp; every fixture path and every expected
     * file Uri is resolved under it.
     */
    private File root;

    /**
     * Writes size zero bytes to a file under root, creating missing parent folders first so nested
     * paths such as Movies/Trip/a.MKV work; the size becomes the fileSize the tests check.
     */
    private File file(String path, int size) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Before
    public void setUp() throws Exception {
        root = Environment.getExternalStorageDirectory();
        file("Movies/b.mp4", 2048);
        file("Movies/Trip/a.MKV", 10);
        file("Music/song.mp3", 10);
        file("notes.txt", 10);
        new File(root, "Empty").mkdirs();
        // Runs before any launch, so only entries a test adds afterwards can appear on the Recent
        // page.
        Comm.clearPathList(RuntimeEnvironment.getApplication());
    }

    private static ListView list(MainActivity main, int position) {
        // Pager-backed fragment adapters tag their fragments with the pager id and the position;
        // if that page was never created the lookup gives null and the cast below fails.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return (ListView) ((ViewGroup) page.getView()).getChildAt(0);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((FileItem) list.getAdapter().getItem(i)).fileName);
        }
        return names;
    }

    private static void tap(ListView list, int index) {
        // Builds the row for index and clicks it so the list's item-click listener runs; the index
        // is passed as both the position and the id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    @Test
    public void browsesFoldersAndBackToTheQuitPrompt() {
        MainActivity main = MainActivityTest.launch();
        ListView list = list(main, 0);
        // The expected root order puts the three folders before notes.txt, and Movies reports
        // iCount 2 for its two entries, Trip and b.mp4.
        assertEquals(Arrays.asList("Empty", "Movies", "Music", "notes.txt"), names(list));
        assertEquals(2, ((FileItem) list.getAdapter().getItem(1)).iCount);
        FileItem notes = (FileItem) list.getAdapter().getItem(3);
        assertFalse(notes.isDir);
        assertEquals(10, notes.fileSize);
        assertTrue(notes.ModifiedDate > 0);

        // The tap refills the same adapter, so the list reference taken above stays valid for the
        // assertions that follow.
        tap(list, 1);
        assertEquals(Arrays.asList("Trip", "b.mp4"), names(list));
        // The first back goes up one level to the four root entries without a dialog; only a
        // second back at the page root opens the quit prompt.
        main.onBackPressed();
        assertEquals(4, list.getAdapter().getCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        main.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit.isShowing());
    }

    @Test
    public void listsVideoAndAudioAndRefreshes() throws Exception {
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.page(main, 1);
        // The Video page gathers videos from every depth, here Movies and Movies/Trip; sorted
        // ignores case because a.MKV has an upper-case extension and the adapter's own order is
        // not what is being checked.
        assertEquals(Arrays.asList("a.MKV", "b.mp4"), sorted(names(list(main, 1))));
        MainActivityTest.page(main, 2);
        assertEquals(Arrays.asList("song.mp3"), names(list(main, 2)));

        // Files created after launch appear only after a refresh: the audio page then shows
        // tune.FLAC from a new subfolder, and clip.webm waits for the video page's own refresh.
        file("Music/Live/tune.FLAC", 10);
        file("clip.webm", 10);
        main.mRefreshBtn.performClick();
        assertEquals(Arrays.asList("song.mp3", "tune.FLAC"), sorted(names(list(main, 2))));
        MainActivityTest.page(main, 1);
        // The refresh above ran on the audio page, so the video page still holds its two old rows.
        assertEquals(2, list(main, 1).getAdapter().getCount());
        main.mRefreshBtn.performClick();
        assertEquals(Arrays.asList("a.MKV", "b.mp4", "clip.webm"), sorted(names(list(main, 1))));
    }

    /**
     * Sorts the given list in place, ignoring case, and returns that same list.
     */
    private static List<String> sorted(List<String> names) {
        names.sort(String.CASE_INSENSITIVE_ORDER);
        return names;
    }

    @Test
    public void playingRecordsTheFileFirstAndHandsItToAPlayer() {
        // Stores one recent entry and then empties the in-memory list, so the activity must read
        // the entry back from storage when it launches.
        Comm.addPathList("/old/earlier.mp4");
        Comm.setPathList(RuntimeEnvironment.getApplication());
        Comm.filePathList.clear();
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.page(main, 2);
        tap(list(main, 2), 0);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(new File(root, "Music/song.mp3")), play.getData());
        assertEquals("audio/*", play.getType());

        MainActivityTest.page(main, 3);
        // The file just played goes first on Recent, ahead of the older stored entry, and the
        // clear-all button shows because the list is not empty.
        assertEquals(Arrays.asList("song.mp3", "earlier.mp4"), names(list(main, 3)));
        assertEquals(View.VISIBLE, MainActivity.mDeleteBtn.getVisibility());
        tap(list(main, 3), 1);
        assertEquals("video/*", shadowOf(main).getNextStartedActivity().getType());
    }

    @Test
    public void deletesARecentRowAndClearsAll() {
        // Paths are added oldest first and Recent lists the newest first, so notes.txt leads the
        // expected order.
        Comm.addPathList(new File(root, "Music/song.mp3").getPath());
        Comm.addPathList(new File(root, "Movies/b.mp4").getPath());
        Comm.addPathList(new File(root, "notes.txt").getPath());
        Comm.setPathList(RuntimeEnvironment.getApplication());
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.page(main, 3);
        ListView list = list(main, 3);
        assertEquals(Arrays.asList("notes.txt", "b.mp4", "song.mp3"), names(list));
        assertEquals(View.VISIBLE, MainActivity.mDeleteBtn.getVisibility());

        ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
        // Child 2 of a recent row is its delete button; the click drops that row and also shortens
        // the stored list, as the reload below shows.
        row.getChildAt(2).performClick();
        assertEquals(Arrays.asList("notes.txt", "song.mp3"), names(list));
        Comm.initPathList(RuntimeEnvironment.getApplication());
        assertEquals(2, Comm.filePathList.size());

        // The clear-all button empties both the list and storage, then hides itself.
        MainActivity.mDeleteBtn.performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, MainActivity.mDeleteBtn.getVisibility());
        Comm.initPathList(RuntimeEnvironment.getApplication());
        assertTrue(Comm.filePathList.isEmpty());
    }
}
