/*
 * Robolectric tests of the album list over the Movies and Camera folders that ScreenTest creates.
 * They cover the row texts, the info, share and delete actions of edit mode, and leaving edit
 * mode. They also cover the device-token broadcast and the connectivity toasts. Each test starts
 * from a freshly launched activity held in albums.
 */
package com.evdetro.hdvideoply.NewAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.Launch.rows;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.evdetro.hdvideoply.BackActivity;
import com.evdetro.hdvideoply.R;
import com.evdetro.hdvideoply.helper.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class AlbumListTest extends ScreenTest {

    @Test
    public void startShowsEachVideoFolderWithItsCount() {
        // Sets are compared so row order does not matter. Camera shows 1 because notes.txt is not
        // a video.
        assertEquals(new HashSet<>(Arrays.asList("Movies 2 Video", "Camera 1 Video")),
                new HashSet<>(rows(albums.albumList)));
        assertEquals(2, albums.albumList.getCount());
    }

    @Test
    public void infoShowsFolderAndCount() {
        // row finds the album by name, so the test does not depend on list order.
        longPress(albums.albumList, row("Movies"));
        click(albums.bottomBar, R.id.btn_info);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(movies.getPath(), ((TextView) dialog.findViewById(R.id.location)).getText().toString());
        assertEquals("2 Video", ((TextView) dialog.findViewById(R.id.count)).getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheFolder() {
        longPress(albums.albumList, row("Camera"));
        click(albums.bottomBar, R.id.btn_share);
        // Sharing starts a chooser around the ACTION_SEND intent, so the send intent is read from
        // the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(albums).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(camera), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenRemovesTheLastRowsFolder() {
        // The name and folder of the last row are captured first, because deleting changes albums.
        int last = albums.albums.size() - 1;
        String name = albums.albums.get(last).bucketName;
        File folder = new File(albums.albums.get(last).folderPath);
        longPress(albums.albumList, last);
        click(albums.bottomBar, R.id.btn_delete);
        // Cancel must leave both the folder and the row count untouched.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(folder.exists());
        assertEquals(2, albums.albumList.getCount());

        // The edit bar is still showing after cancel, so delete is clicked again without a new
        // long press.
        click(albums.bottomBar, R.id.btn_delete);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(folder.exists());
        assertFalse(albums.editMode);
        assertEquals(View.GONE, albums.selectionBar.getVisibility());
        assertEquals(View.GONE, albums.bottomBar.getVisibility());
        // One row remains: deleting the folder also removes its album from the list.
        assertEquals(1, albums.albumList.getCount());
        assertFalse(rows(albums.albumList).toString().contains(name));
    }

    @Test
    public void closeAndRefreshLeaveEditMode() {
        // cyan_50 is the colour a row returns to when edit mode ends; the long press set cyan_300.
        int cyan50 = albums.getResources().getColor(R.color.cyan_50);
        // Each pass long-presses row 0 again, because the previous button click left edit mode.
        for (int button : new int[]{R.id.btn_close, R.id.btn_refresh}) {
            View row = longPress(albums.albumList, 0);
            assertTrue(albums.editMode);
            assertEquals(View.VISIBLE, albums.selectionBar.getVisibility());
            click(albums.selectionBar, button);
            assertFalse(albums.editMode);
            assertEquals(View.GONE, albums.selectionBar.getVisibility());
            assertEquals(View.GONE, albums.bottomBar.getVisibility());
            assertEquals(cyan50, ((ColorDrawable) row.getBackground()).getColor());
        }
    }

    @Test
    public void deviceTokenIsTakenOnlyOnceSentToServer() {
        // AppConfig.deviceIdKey is static, so its value before the test is the baseline.
        String before = AppConfig.deviceIdKey;
        // A token is stored but sentTokenToServer is unset, so the broadcast below must leave
        // deviceIdKey as it was.
        PreferenceManager.getDefaultSharedPreferences(albums).edit()
                .putString("device_token", "token-1").commit();
        albums.sendBroadcast(new Intent("registrationComplete"));
        idle();
        assertEquals(before, AppConfig.deviceIdKey);

        // Once sentTokenToServer is true, the same broadcast copies the stored token into
        // deviceIdKey.
        PreferenceManager.getDefaultSharedPreferences(albums).edit()
                .putBoolean("sentTokenToServer", true).commit();
        albums.sendBroadcast(new Intent("registrationComplete"));
        idle();
        assertEquals("token-1", AppConfig.deviceIdKey);
    }

    @Test
    public void networkChangeToastsTheState() {
        albums.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // Robolectric reports a connected active network by default, so the first toast says
        // Connected.
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());

        // Starting a BackActivity registers a second connectivity receiver, so one broadcast now
        // gives two toasts.
        Robolectric.buildActivity(BackActivity.class).setup();
        shadowOf((ConnectivityManager) albums.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        int shown = ShadowToast.shownToastCount();
        albums.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // shown + 2: one toast from the album list and one from BackActivity, the latest saying
        // there is no connection.
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
    }
}
