package com.evdetro.hdvideoply.NewAct;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.Launch;

/**
 * Makes two video folders, Movies (a.mp4, b.mkv) and Camera (c.3gp and a text file), and starts
 * the app over them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    File movies, camera;
    VideoAlbumListActivity albums;

    @Before
    public void startApp() throws Exception {
        movies = folder("Movies", "a.mp4", "b.mkv");
        camera = folder("Camera", "c.3gp", "notes.txt");
        albums = (VideoAlbumListActivity) Launch.startApp();
    }

    static File folder(String name, String... files) throws Exception {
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

    /** What each row of the list shows, its text views joined by a space. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView second = (TextView) row.findViewById(android.R.id.text2);
            String text = ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
            rows.add(second == null ? text : text + " " + second.getText());
        }
        return rows;
    }

    static View longPress(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
        return row;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static AlertDialog clickDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }
}
