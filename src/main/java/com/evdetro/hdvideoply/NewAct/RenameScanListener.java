package com.evdetro.hdvideoply.NewAct;

import android.media.MediaScannerConnection;
import android.net.Uri;

class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final RenameConfirmListener confirmListener;


    RenameScanListener(RenameConfirmListener listener) {

        confirmListener = listener;

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The reload starts only after the new path is scanned, so its query can see the renamed
        // file. The scanner calls back on its own thread, so the reload starts on the UI one.
        confirmListener.listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new GalleryLoadTask(confirmListener.listener.activity).execute(new String[0]);
            }
        });
    }

}
