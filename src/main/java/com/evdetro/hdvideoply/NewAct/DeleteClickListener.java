/*
 * Asks the user to confirm deleting the gallery video at the stored position. This listener is
 * passed to the OK and CANCEL handlers, which read the activity and position back from it.
 */
package com.evdetro.hdvideoply.NewAct;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final VideoGalleryActivity activity;
    /**
     * Index into VideoGalleryActivity.videos, fixed when the listener is built.
     */
    final int position;

    DeleteClickListener(VideoGalleryActivity act, int pos) {
        activity=act;
        position=pos;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("This video will be deleted..");
        builder.setTitle("DELETE");
        builder.setPositiveButton("OK", new GalleryDeleteConfirmListener(this));
        builder.setNegativeButton("CANCEL", new DeleteCancelClickListener(this));
        builder.show();
    }
}
