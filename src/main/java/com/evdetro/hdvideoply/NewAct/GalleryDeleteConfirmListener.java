/*
 * After the user confirms, deletes the picked gallery video. It then leaves edit mode, hides the
 * button and header views, refreshes the gallery and asks the media scanner to rescan the deleted
 * path. The scan callback starts one more gallery load.
 */
package com.evdetro.hdvideoply.NewAct;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import java.io.File;

class GalleryDeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener listener;

    GalleryDeleteConfirmListener(DeleteClickListener l) {
        listener=l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The path is read first because both the delete and the scan request at the end need it.
        String selectedFile = VideoGalleryActivity.videos.get(listener.position).path;

        Log.i("vx", "onClick: " + selectedFile);
        File file = new File(selectedFile);

        listener.activity.deleteFile(file);
        new GalleryLoadTask(listener.activity).execute(new String[0]);
        listener.activity.editMode = false;
        listener.activity.buttonsView.setVisibility(View.GONE);
        listener.activity.headerView.setVisibility(View.GONE);
        listener.activity.refreshGallery();
        new GalleryLoadTask(listener.activity).execute(new String[0]);

        // show media  store  that file is deleted
        MediaScannerConnection.scanFile(listener.activity,
                new String[]{selectedFile},
                null,
                new GalleryDeleteScanListener(this));

    }

}
