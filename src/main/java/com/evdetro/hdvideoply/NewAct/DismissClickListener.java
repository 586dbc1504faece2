/*
 * Dismisses the dialog whose button it handles and does nothing else with the album listener it
 * holds.
 */
package com.evdetro.hdvideoply.NewAct;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AlbumDeleteClickListener listener;

    DismissClickListener(AlbumDeleteClickListener l) {
        listener=l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
