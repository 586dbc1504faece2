package com.evdetro.hdvideoply.NewAct;

import android.app.AlertDialog;
import android.view.View;

/**
 * Delete button of the album list. Only OK of its dialog reaches AlbumDeleteConfirmListener and
 * deletes the album at position.
 */
class AlbumDeleteClickListener implements View.OnClickListener {
    final VideoAlbumListActivity activity;
    final int position;

    AlbumDeleteClickListener(VideoAlbumListActivity act, int pos) {
        activity=act;
        position=pos;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("This album will be deleted..");
        builder.setTitle("DELETE");
        builder.setPositiveButton("OK", new AlbumDeleteConfirmListener(this));
        builder.setNegativeButton("CANCEL", new DismissClickListener(this));
        builder.show();
    }
}
