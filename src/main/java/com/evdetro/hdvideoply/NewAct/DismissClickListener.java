package com.evdetro.hdvideoply.NewAct;

import android.content.DialogInterface;

/**
 * Cancel button of the album delete dialog. It only closes the dialog, leaving the album and its
 * files untouched.
 */
class DismissClickListener implements DialogInterface.OnClickListener {
    final AlbumViewHolder holder;

    DismissClickListener(AlbumViewHolder h) {
        holder=h;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
