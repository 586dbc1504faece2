/*
 * Runs once the media scanner has processed a deleted video path, then starts a fresh gallery load
 * on the UI thread.
 */
package com.evdetro.hdvideoply.NewAct;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class GalleryDeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final GalleryDeleteConfirmListener listener;

    /**
     * Keeps the confirm listener so that the activity can be reached as
     * listener.listener.activity.
     */
    GalleryDeleteScanListener(GalleryDeleteConfirmListener l) {
        listener=l;
    }


    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("xxxxx", "deleted ");
        Log.i("xxxxx", "onScanCompleted:before " + VideoGalleryActivity.videos.size());
        Log.i("xxxxx", "onScanCompleted:after " + VideoGalleryActivity.videos.size());

        // The scanner calls back on its own thread; the reload starts on the UI one.
        listener.listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new task is built each time, because an AsyncTask instance can be executed
                // only once.
                new GalleryLoadTask(listener.listener.activity).execute(new String[0]);
            }
        });
    }

}
