/*
 * Renames the chosen gallery video to the typed name in the same folder, then broadcasts scan
 * requests for both the old and the new path. On success it also scans the new path directly, and
 * that scan's callback reloads the gallery. On failure it shows a short toast.
 */
package com.evdetro.hdvideoply.NewAct;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class RenameConfirmListener implements DialogInterface.OnClickListener {
    final RenameClickListener listener;
    final EditText input;

    RenameConfirmListener(RenameClickListener list, EditText in) {
        listener=list;
        input=in;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String value = input.getText().toString();
        String oldFilePath = VideoGalleryActivity.videos.get(listener.position).path;
        File oldFile = new File(oldFilePath);
        // Folder part of the old path; for example, /sdcard/Movies/a.mp4 gives /sdcard/Movies. The
        // typed text replaces the whole file name, so any extension must be typed too.
        String oldFileFolderPath = oldFilePath.substring(0, oldFilePath.lastIndexOf('/'));

        File newFile = new File(oldFileFolderPath + "/" + value);

        Log.i("xxxxx", "onClick: " + oldFilePath);

        Log.i("xxxxx", "onClick: " + oldFileFolderPath + "/" + value);
        boolean success = listener.activity.renameFile(listener.activity.getApplicationContext(), oldFile, newFile);
        // Both paths are broadcast whether or not the rename succeeded.
        listener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(oldFile)));
        listener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
        if (success) {
            MediaScannerConnection.scanFile(listener.activity,
                    new String[]{oldFileFolderPath + "/" + value},
                    null,
                    new RenameScanListener(this));
        } else {
            Toast.makeText(listener.activity, "Try again..", Toast.LENGTH_SHORT).show();
        }
    }
}
