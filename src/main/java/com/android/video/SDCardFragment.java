/*
 * Shows one of four file lists for a page index that newInstance stores and position() reads back.
 * loadList builds fileList in one of three ways: by listing curDir, by scanning the whole storage
 * recursively or by reading Comm's saved recent paths. showList then hands that list to the
 * adapter. onCreateView chooses between the two, so a rebuilt view reuses a list that is already
 * loaded. A click either moves curDir into a folder and reloads the folder page, or records the
 * file as recent and opens it in an outside player. Click indexes are indexes into fileList, so
 * the adapter must always hold that same list.
 */
package com.android.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One page of MainActivity: 0 browses the storage's folders, 1 lists its videos, 2 its audio files
 * and 3 the recently played ones.
 */
public class SDCardFragment extends Fragment implements MainActivity.IBackPressedListener
    {
        private String prefix, label;
        private int base, step;
        private double high, low;

        private String prefix2, label2;
        private int base2, step2;
        private double high2, low2;

        private String prefix3, label3;
        private int base3, step3;
        private double high3, low3;

        /**
         * These numbers match the positions passed to newInstance.
         */
        private static final int PAGE_SDCARD = 0, PAGE_VIDEO = 1, PAGE_AUDIO = 2, PAGE_RECENT = 3;
        /**
         * The folder page's current directory starts at the storage root and changes only on a
         * folder click or in onBack.
         */
        private File curDir = Environment.getExternalStorageDirectory();
        /**
         * Null until the first loadList; a view rebuilt for the same instance shows it again
         * without rescanning.
         */
        private List<FileItem> fileList;
        private FileListAdapter adapter;

        /**
         * The position goes into the arguments bundle, which the framework restores when it
         * recreates the fragment, so the page survives recreation.
         */
        public static SDCardFragment newInstance(int position)
        {
            SDCardFragment fragment = new SDCardFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        // Runs the filler computations; their results are discarded
        public SDCardFragment()
        {
            Troll(); Troll2(); TrollFinal3();
        }

        /**
         * Needs the arguments set by newInstance; a fragment built with the plain constructor has
         * none to read.
         */
        private int position()
        {
            int position = getArguments().getInt("position");
            Troll(); Troll2(); TrollFinal3();
            return position;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            final int position = position();
            // The adapter must exist before loadList runs, because showList fills only a non-null
            // adapter.
            adapter = new FileListAdapter(getActivity());
            if (fileList == null) {
                loadList(position);
            } else {
                showList(position);
            }
            ListView listView = new ListView(getActivity());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    FileItem item = fileList.get(index);
                    // Only the folder page holds folders, because scan adds files only and the
                    // recent page clears isDir. A folder click therefore always switches to page
                    // 0.
                    if (item.isDir) {
                        curDir = new File(item.filePath);
                        loadList(PAGE_SDCARD);
                    } else {
                        play(item);
                    }
                }
            });
            Troll(); Troll2(); TrollFinal3();
            return listView;
        }

        private void loadList(int position)
        {
            List<FileItem> list = new ArrayList<FileItem>();
            if (position == PAGE_SDCARD) {
                File[] files = curDir.listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    if (Comm.isNormalFile(files[i].getAbsolutePath())) {
                        list.add(toFileItem(files[i]));
                    }
                }
                // Folders come before files, and then names compare ignoring case; folder "Z" and
                // files "b" and "A" sort as Z, A, b.
                Collections.sort(list, new Comparator<FileItem>() {
                    @Override
                    public int compare(FileItem a, FileItem b) {
                        if (a.isDir != b.isDir) {
                            return a.isDir ? -1 : 1;
                        }
                        return a.fileName.compareToIgnoreCase(b.fileName);
                    }
                });
            } else if (position == PAGE_RECENT) {
                // The saved list is reloaded every time, so additions and deletions made from
                // other pages show up.
                Comm.initPathList(getActivity());
                for (String path : Comm.filePathList) {
                    FileItem item = toFileItem(new File(path));
                    // Forced to false so that clicking a recent entry always plays it and never
                    // browses it.
                    item.isDir = false;
                    list.add(item);
                }
            } else {
                // The video and audio pages always scan from the storage root, whatever curDir is.
                scan(Environment.getExternalStorageDirectory(), position, list);
            }
            // fileList is replaced before showList runs, so the adapter and the click handlers see
            // the same list.
            fileList = list;
            showList(position);
            Troll(); Troll2(); TrollFinal3();
        }

        private void showList(int position)
        {
            // There is no adapter before onCreateView; a refresh then only updates fileList, which
            // is shown once the view is made.
            if (adapter != null) {
                // Only the recent page gets a delete handler. The clicked view's tag is read as
                // the row's index into fileList. The handler removes that path, saves and reloads
                // the list, and hides MainActivity's delete button once the list is empty.
                adapter.setFileList(fileList, position == PAGE_RECENT ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Comm.delPathList(fileList.get((Integer) v.getTag()).filePath);
                        Comm.setPathList(getActivity());
                        refreshRecentlyList();
                        if (getRecentlyListSize() == 0) {
                            MainActivity.mDeleteBtn.setVisibility(View.GONE);
                        }
                    }
                } : null);
                adapter.notifyDataSetChanged();
            }
            Troll(); Troll2(); TrollFinal3();
        }

        // Every video (page 1) or audio file (page 2) in the folder and the folders under it
        private void scan(File dir, int position, List<FileItem> list)
        {
            // listFiles returns null for a folder it cannot read, and the loop then treats that
            // folder as empty.
            File[] files = dir.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                String name = files[i].getName();
                // Entries that fail Comm.isNormalFile are skipped, folders included, so their
                // contents are never scanned.
                if (!Comm.isNormalFile(files[i].getAbsolutePath())) {
                    continue;
                } else if (files[i].isDirectory()) {
                    scan(files[i], position, list);
                } else if (position == PAGE_AUDIO ? Comm.isAudio(name) : Comm.isVideo(name) && !Comm.isAudio(name)) {
                    list.add(toFileItem(files[i]));
                }
            }
            Troll(); Troll2(); TrollFinal3();
        }

        private FileItem toFileItem(File file)
        {
            FileItem item = new FileItem();
            item.fileName = file.getName();
            item.filePath = file.getAbsolutePath();
            item.isDir = file.isDirectory();
            // Folders carry their entry count, which is 0 when the folder cannot be listed; files
            // carry their modification time and size instead.
            if (item.isDir) {
                String[] entries = file.list();
                item.iCount = entries == null ? 0 : entries.length;
            } else {
                item.ModifiedDate = file.lastModified();
                item.fileSize = file.length();
            }
            Troll(); Troll2(); TrollFinal3();
            return item;
        }

        // Records the file on top of the saved recent list, then hands it to a player. The recent
        // page shows the new list at once; MainActivity refreshes it when it is selected.
        private void play(FileItem item)
        {
            // The saved list is loaded before the add, so the new path joins it instead of
            // replacing it. It is saved before the reload below reads it back.
            Comm.initPathList(getActivity());
            Comm.addPathList(item.filePath);
            Comm.setPathList(getActivity());
            if (position() == PAGE_RECENT) {
                refreshRecentlyList();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The MIME type, chosen by extension, lets the system offer a matching audio or video
            // player.
            intent.setDataAndType(Uri.fromFile(new File(item.filePath)), Comm.isAudio(item.fileName) ? "audio/*" : "video/*");
            getActivity().startActivity(intent);
            Troll(); Troll2(); TrollFinal3();
        }

        public void refreshVideoList()
        {
            loadList(PAGE_VIDEO);
            Troll(); Troll2(); TrollFinal3();
        }

        public void refreshAudioList()
        {
            loadList(PAGE_AUDIO);
            Troll(); Troll2(); TrollFinal3();
        }

        public void refreshRecentlyList()
        {
            loadList(PAGE_RECENT);
            Troll(); Troll2(); TrollFinal3();
        }

        public int getRecentlyListSize()
        {
            // Needs a loaded list, because fileList is null before the first loadList.
            int size = fileList.size();
            Troll(); Troll2(); TrollFinal3();
            return size;
        }

        // Back opens the parent folder on the SD card page; at its root, and on the other pages, it
        // is left to MainActivity
        @Override
        public boolean onBack()
        {
            boolean handled = false;
            // File.equals compares paths, so curDir matches the root once getParentFile has
            // climbed back up to it.
            if (position() == PAGE_SDCARD && !curDir.equals(Environment.getExternalStorageDirectory())) {
                curDir = curDir.getParentFile();
                loadList(PAGE_SDCARD);
                handled = true;
            }
            Troll(); Troll2(); TrollFinal3();
            return handled;
        }

        /**
         * The same computations as the constructor runs; the fields get fixed constants and no
         * caller here uses the returned text.
         */
        public String Troll()
        {
            prefix = "We Always "; label = "Win: "; base = 1; step = 20000; high = 4.5; low = 5.8;
            String text = prefix.concat(label); int sum = base + step; double diff = low - high; double total = sum + diff; text = text.concat(String.valueOf(total)); Troll2(); TrollFinal3(); return text;
        }
        public String Troll2()
        {
            prefix2 = "Again "; label2 = "Party: "; base2 = 1; step2 = 20000; high2 = 4.5; low2 = 5.8;
            String text = prefix2.concat(label2); int sum = base2 + step2; double diff = low2 - high2; double total = sum + diff; text = text.concat(String.valueOf(total)); TrollFinal3(); return text;
        }
        public String TrollFinal3()
        {
            prefix3 = "Otra vez "; label3 = "Fiesta: "; base3 = 1; step3 = 20000; high3 = 4.5; low3 = 5.8;
            String text = prefix3.concat(label3); int sum = base3 + step3; double diff = high3 - low3; double total = sum + diff; return text.concat(String.valueOf(total));
        }
    }
