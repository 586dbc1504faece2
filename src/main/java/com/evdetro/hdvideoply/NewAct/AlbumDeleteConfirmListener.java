package com.evdetro.hdvideoply.NewAct;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import java.io.File;

/**
 * Confirms deletion of the album at listener.position, then leaves edit mode, hides both bars and
 * reloads the album list.
 */
class AlbumDeleteConfirmListener implements DialogInterface.OnClickListener {
    final AlbumDeleteClickListener listener;

    AlbumDeleteConfirmListener(AlbumDeleteClickListener l) {
        listener=l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read the path before LoadAlbumsTask starts, because that task replaces activity.albums
        // in the background.
        String selectedFile=listener.activity.albums.get(listener.position).folderPath;

        Log.i("vx", "onClick: "+selectedFile);
        File file = new File(selectedFile);

        listener.activity.deleteFile(file);
        new LoadAlbumsTask(listener.activity).execute(new String[0]);
        listener.activity.editMode=false;
        listener.activity.bottomBar.setVisibility(View.GONE);
        listener.activity.selectionBar.setVisibility(View.GONE);
        listener.activity.refreshUi();


        // show media  store  that file is deleted
        MediaScannerConnection.scanFile(listener.activity,
                new String[]{selectedFile},
                null,
                new AlbumDeleteScanListener(this));
    }
}
