/*
 * Base for the screen tests. Before each test it creates the Movies and Camera folders in external
 * storage and launches the app. Its helpers drive lists, buttons and dialogs, then idle the main
 * looper so posted work and AsyncTask results land before assertions.
 */
package com.evdetro.hdvideoply.NewAct;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import stubs.Launch;

/**
 * Makes two video folders, Movies (a.mp4, b.mkv) and Camera (c.3gp and a text file), and starts
 * the app over them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Recreated before every test, so each test sees freshly made files.
     */
    File movies, camera;
    VideoAlbumListActivity albums;

    @Before
    public void startApp() throws Exception {
        movies = folder("Movies", "a.mp4", "b.mkv");
        camera = folder("Camera", "c.3gp", "notes.txt");
        albums = (VideoAlbumListActivity) Launch.startApp();
    }

    static File folder(String name, String... files) throws Exception {
        // External storage is where the app's media provider scans for videos when no "videos"
        // property is set.
        File folder = new File(Environment.getExternalStorageDirectory(), name);
        folder.mkdirs();
        for (String file : files) {
            new File(folder, file).createNewFile();
        }
        return folder;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    int row(String name) {
        for (int i = 0; i < albums.albums.size(); i++) {
            if (albums.albums.get(i).bucketName.equals(name)) return i;
        }
        // Fails the test with the missing name rather than returning an index.
        throw new AssertionError(name);
    }

    static View longPress(ListView list, int position) {
        // The row is built through the adapter and passed to the listener, so the returned view is
        // the one the listener tinted.
        View row = list.getAdapter().getView(position, null, list);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
        return row;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void clickDialog(int button) {
        // Acts on the most recent AlertDialog, so the dialog must have been opened just before.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }
}
