/*
 * Checks the helper rules in Comm, FileUtils and FileListAdapter without launching an activity. It
 * covers the capped recent-path list and its storage round trip, size and filename formatting, and
 * media detection by extension. It also checks the row views the adapter builds for folders and
 * files. The adapter test makes FileItem rows directly with item. It reads the views by fixed
 * child positions through texts and icon, so it breaks if the row layout's nesting changes.
 */
package com.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nuizamy.youtv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void pathListKeepsThirtyAndDeletesEveryDuplicateButRenamesTheFirst() {
        Comm.filePathList.clear();
        // 32 adds into a list capped at 30: the newest goes to index 0 and the two oldest, /f0 and
        // /f1, fall off, which leaves /f2 last.
        for (int i = 0; i < 32; i++) {
            Comm.addPathList("/f" + i);
        }
        assertEquals(30, Comm.filePathList.size());
        assertEquals("/f31", Comm.filePathList.get(0));
        assertEquals("/f2", Comm.filePathList.get(29));

        Comm.filePathList.clear();
        Comm.filePathList.addAll(Arrays.asList("/a", "/b", "/a", "/a", "/c"));
        // Renaming changes only the first match, /a at index 0 becoming /z; the delete below then
        // removes every remaining /a at once.
        Comm.renamePathList("/a", "/z");
        assertEquals(Arrays.asList("/z", "/b", "/a", "/a", "/c"), Comm.filePathList);
        Comm.delPathList("/a");
        assertEquals(Arrays.asList("/z", "/b", "/c"), Comm.filePathList);

        // Stores the list, empties memory and reloads it to show the stored order survives;
        // clearPathList then empties storage as well, so the next reload finds nothing.
        Comm.setPathList(RuntimeEnvironment.getApplication());
        Comm.filePathList.clear();
        Comm.initPathList(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList("/z", "/b", "/c"), Comm.filePathList);
        Comm.clearPathList(RuntimeEnvironment.getApplication());
        Comm.initPathList(RuntimeEnvironment.getApplication());
        assertTrue(Comm.filePathList.isEmpty());
    }

    @Test
    public void sizesAndNames() {
        // Sizes step by 1024: plain bytes stay whole, 1536 bytes gives 1.5 KB, 150 MB prints with
        // no decimal, and 2 GB prints as 2.0 GB.
        assertEquals("512 B", Comm.convertStorage(512));
        assertEquals("1.5 KB", Comm.convertStorage(1536));
        assertEquals("150 MB", Comm.convertStorage(150L * 1024 * 1024));
        assertEquals("2.0 GB", Comm.convertStorage(2L * 1024 * 1024 * 1024));
        // The extension is the text after the last dot and the name is the text before it; a name
        // with no dot gives empty text for both.
        assertEquals("gz", Comm.getExtFromFilename("a.tar.gz"));
        assertEquals("", Comm.getExtFromFilename("README"));
        assertEquals("a.tar", Comm.getNameFromFilename("a.tar.gz"));
        assertEquals("", Comm.getNameFromFilename("README"));
        // The hidden .android_secure entry is expected to be rejected, while an ordinary folder
        // such as Movies passes.
        assertFalse(Comm.isNormalFile("/mnt/sdcard/.android_secure"));
        assertTrue(Comm.isNormalFile("/mnt/sdcard/Movies"));
    }

    @Test
    public void fileUtilsTellVideoAndAudioByExtension() {
        assertTrue(FileUtils.isVideoOrAudio("clip.MP4"));
        assertTrue(FileUtils.isVideoOrAudio("song.mp3"));
        assertFalse(FileUtils.isVideoOrAudio("notes.txt"));
        // A bare mp4 with no dot is not media, so the check needs a dot before the extension; the
        // case of the extension does not matter.
        assertFalse(FileUtils.isVideoOrAudio("mp4"));
        assertTrue(FileUtils.isAudio("song.Flac"));
        assertFalse(FileUtils.isAudio("clip.mkv"));
        // ogg counts as both video and audio for Comm.
        assertTrue(Comm.isVideo("song.ogg") && Comm.isAudio("song.ogg"));
    }

    /**
     * Builds a FileItem whose path is /sd/ plus the name; count, size and date are set directly so
     * each row case can be chosen.
     */
    private static FileItem item(String name, boolean isDir, int count, long size, long date) {
        FileItem item = new FileItem();
        item.fileName = name;
        item.filePath = "/sd/" + name;
        item.isDir = isDir;
        item.iCount = count;
        item.fileSize = size;
        item.ModifiedDate = date;
        return item;
    }

    /**
     * Collects the text of every TextView under view into out, depth first in child order.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static int icon(View row) {
        // The row is a FrameLayout whose first child holds a LinearLayout whose first child is the
        // icon; returns the drawable resource the icon was created from.
        ImageView icon = (ImageView) ((LinearLayout) ((LinearLayout) ((FrameLayout) row).getChildAt(0)).getChildAt(0)).getChildAt(0);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void adapterRowsShowCountsSizesIconsAndDeleteButtons() {
        FileListAdapter adapter = new FileListAdapter(RuntimeEnvironment.getApplication());
        List<FileItem> list = new ArrayList<FileItem>(Arrays.asList(item("Movies", true, 3, 0, 0),
                item("Empty", true, 0, 0, 0), item("song.mp3", false, 0, 1536, 0), item("clip.mp4", false, 0, 10, 0),
                item("notes.txt", false, 0, 10, 1000000000000L)));
        // A no-op listener; passing one is what lets file rows get a delete button.
        View.OnClickListener delete = v -> { };
        adapter.setFileList(list, delete);
        assertEquals(5, adapter.getCount());

        // A folder row shows its name and its count in brackets and has only two children, so no
        // delete button; an empty folder shows no count at all.
        View dir = adapter.getView(0, null, null);
        assertEquals(Arrays.asList("Movies", "(3)"), texts(dir, new ArrayList<String>()));
        assertEquals(R.drawable.filetype_dir, icon(dir));
        assertEquals(2, ((FrameLayout) dir).getChildCount());
        assertEquals(Arrays.asList("Empty"), texts(adapter.getView(1, null, null), new ArrayList<String>()));

        View audio = adapter.getView(2, null, null);
        assertEquals(Arrays.asList("song.mp3", "1.5 KB"), texts(audio, new ArrayList<String>()));
        assertEquals(R.drawable.filetype_audio, icon(audio));
        // A file row adds a third child, the delete button, tagged with the row position, which is
        // 2 here.
        assertEquals(3, ((FrameLayout) audio).getChildCount());
        assertEquals(2, ((View) ((FrameLayout) audio).getChildAt(2)).getTag());
        assertEquals(R.drawable.filetype_video, icon(adapter.getView(3, null, null)));

        View dated = adapter.getView(4, null, null);
        // An unknown type gets the generic icon, and a non-zero date adds a third text that rows
        // dated 0 do not show.
        assertEquals(R.drawable.filetype_generic, icon(dated));
        assertEquals(3, texts(dated, new ArrayList<String>()).size());

        list.remove(0);
        assertEquals(2, ((FrameLayout) adapter.getView(0, null, null)).getChildCount());
        // With a null listener, file rows keep only two children, so no delete button is added.
        adapter.setFileList(list, null);
        assertEquals(Arrays.asList("Empty"), texts(adapter.getView(0, null, null), new ArrayList<String>()));
        assertEquals(2, ((FrameLayout) adapter.getView(1, null, null)).getChildCount());
    }
}
