package com.evdetro.hdvideoply.NewAct;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import java.io.File;

/**
 * Confirms deletion of the album at holder.position, then leaves edit mode, hides both bars and
 * reloads the album list.
 */
class AlbumDeleteConfirmListener implements DialogInterface.OnClickListener {
    final AlbumViewHolder holder;

    AlbumDeleteConfirmListener(AlbumViewHolder h) {
        holder=h;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read the path before LoadAlbumsTask starts, because that task replaces activity.albums
        // in the background.
        String selectedFile=holder.activity.albums.get(holder.position).folderPath;

        Log.i("vx", "onClick: "+selectedFile);
        File file = new File(selectedFile);

        holder.activity.deleteFile(file);
        new LoadAlbumsTask(holder.activity).execute(new String[0]);
        holder.activity.editMode=false;
        holder.activity.bottomBar.setVisibility(View.GONE);
        holder.activity.selectionBar.setVisibility(View.GONE);
        holder.activity.refreshUi();


        // show media  store  that file is deleted
        MediaScannerConnection.scanFile(holder.activity,
                new String[]{selectedFile},
                null,
                new AlbumDeleteScanListener(this));
    }
}
