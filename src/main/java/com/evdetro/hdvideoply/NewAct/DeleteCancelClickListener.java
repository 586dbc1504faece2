package com.evdetro.hdvideoply.NewAct;

import android.content.DialogInterface;

/**
 * Cancel button of the video delete dialog. It closes the dialog and keeps the file.
 */
class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    final DeleteClickListener listener;

    DeleteCancelClickListener(DeleteClickListener l) {
        listener=l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
