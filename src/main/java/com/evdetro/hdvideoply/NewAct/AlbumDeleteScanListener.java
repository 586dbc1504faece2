package com.evdetro.hdvideoply.NewAct;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.evdetro.hdvideoply.model.VideoAlbum;

import java.util.List;

/**
 * Runs once the media scanner has processed the deleted folder path. On the UI thread, it trims
 * the album list and reloads it.
 */
class AlbumDeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final AlbumDeleteConfirmListener confirmListener;

    AlbumDeleteScanListener(AlbumDeleteConfirmListener listener) {

        confirmListener=listener;
    }

    @Override
    public void onScanCompleted(final String path, Uri uri) {
        // The scanner calls back on its own thread; the list and the reload belong to the UI one.
        confirmListener.listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("xxxxx", "deleted ");
                Log.i("xxxxx", "onScanCompleted:before "+confirmListener.listener.activity.albums.size());
                // The first reload may have rebuilt the list already, so the old position can
                // point at another album or past the end: the deleted album is found by its
                // folder path instead.
                List<VideoAlbum> albums = confirmListener.listener.activity.albums;
                for (int i = albums.size() - 1; i >= 0; i--) {
                    if (albums.get(i).folderPath.equals(path)) albums.remove(i);
                }
                new LoadAlbumsTask(confirmListener.listener.activity).execute(new String[0]);
                Log.i("xxxxx", "onScanCompleted:after "+confirmListener.listener.activity.albums.size());
            }
        });
    }

}
