/*
 * Robolectric tests of the Movies gallery, which is opened before each test by tapping its row in
 * the album list. They cover listing and refresh after a file is added on disk. They also cover
 * rename with cancel, an empty name and success, and delete with cancel then confirm.
 */
package com.evdetro.hdvideoply.NewAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.Launch.rows;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.evdetro.hdvideoply.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class GalleryTest extends ScreenTest {
    VideoGalleryActivity gallery;

    @Before
    public void openMovies() {
        int position = row("Movies");
        // No view is passed; the item click listener only uses the position.
        albums.albumList.performItemClick(null, position, position);
        gallery = Robolectric.buildActivity(VideoGalleryActivity.class,
                shadowOf(albums).getNextStartedActivity()).setup().get();
        // Lets GalleryLoadTask finish so the list holds the videos before any test runs.
        idle();
    }

    /**
     * Always renames row 0, which is a.mp4 at that point; the dialog's field starts with the
     * current name.
     */
    void renameTo(String name) {
        longPress(gallery.videoList, 0);
        click(gallery.buttonsView, R.id.btn_rename);
        EditText input = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("a.mp4", input.getText().toString());
        input.setText(name);
    }

    @Test
    public void openingAnAlbumListsItsVideosOnly() {
        // Only Movies' files appear, sorted by display name; Camera's c.3gp is in another bucket.
        assertEquals(Arrays.asList("a.mp4", "b.mkv"), rows(gallery.videoList));
    }

    @Test
    public void refreshShowsAVideoAddedOnDisk() throws Exception {
        // The file is made directly on disk, so refresh must query again to list it.
        new File(movies, "d.webm").createNewFile();
        longPress(gallery.videoList, 0);
        click(gallery.headerView, R.id.btn_refresh);
        assertEquals(Arrays.asList("a.mp4", "b.mkv", "d.webm"), rows(gallery.videoList));
    }

    @Test
    public void renameChangesTheFileOrSaysTryAgain() {
        renameTo("x.mp4");
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(movies, "a.mp4").exists());
        assertFalse(new File(movies, "x.mp4").exists());

        // An empty name fails: a.mp4 stays and a toast reports it.
        renameTo("");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Try again..", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(movies, "a.mp4").exists());

        renameTo("holiday.mp4");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(movies, "a.mp4").exists());
        assertTrue(new File(movies, "holiday.mp4").exists());
        // Rows are in display-name order, so holiday.mp4 now follows b.mkv.
        assertEquals(Arrays.asList("b.mkv", "holiday.mp4"), rows(gallery.videoList));
    }

    @Test
    public void deleteAsksThenRemovesTheVideo() {
        longPress(gallery.videoList, 0);
        click(gallery.buttonsView, R.id.btn_delete);
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(movies, "a.mp4").exists());

        // After cancel the button bar is still shown, so delete is clicked again without a new
        // long press.
        click(gallery.buttonsView, R.id.btn_delete);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(movies, "a.mp4").exists());
        assertFalse(gallery.editMode);
        assertEquals(View.GONE, gallery.headerView.getVisibility());
        assertEquals(View.GONE, gallery.buttonsView.getVisibility());
        assertEquals(Arrays.asList("b.mkv"), rows(gallery.videoList));
    }
}
