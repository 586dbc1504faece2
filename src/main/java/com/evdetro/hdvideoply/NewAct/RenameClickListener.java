/*
 * Opens a rename dialog for the gallery video at the stored position, filled in with its current
 * name. OK passes the text field to RenameConfirmListener, and CANCEL only dismisses the dialog.
 */
package com.evdetro.hdvideoply.NewAct;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class RenameClickListener implements View.OnClickListener {
    final VideoGalleryActivity activity;
    final int position;

    RenameClickListener(VideoGalleryActivity act, int pos) {
        activity=act;
        position=pos;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final EditText input = new EditText(activity);
        builder.setMessage("Rename to");
        input.setText(VideoGalleryActivity.videos.get(position).name);
        // Selecting all on focus lets the user type over the old name straight away.
        input.setSelectAllOnFocus(true);
        builder.setView(input);
        builder.setPositiveButton("OK", new RenameConfirmListener(this, input));
        builder.setNegativeButton("CANCEL", new CancelClickListener(this));
        builder.show();
    }
}
