/*
 * Dismisses the rename dialog when its CANCEL button is pressed, so the chosen video keeps its
 * name.
 */
package com.evdetro.hdvideoply.NewAct;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final RenameClickListener listener;

    CancelClickListener(RenameClickListener l) {
        listener=l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
