package com.evdetro.hdvideoply.NewAct;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Runs once the media scanner has processed the deleted folder path. It trims the album list and
 * reloads it.
 */
class AlbumDeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final AlbumDeleteConfirmListener confirmListener;

    AlbumDeleteScanListener(AlbumDeleteConfirmListener listener) {

        confirmListener=listener;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("xxxxx", "deleted ");
        Log.i("xxxxx", "onScanCompleted:before "+confirmListener.holder.activity.albums.size());
        // remove(int) drops the entry at that index and shifts later ones down. The reload that
        // follows rebuilds the list anyway.
        confirmListener.holder.activity.albums.remove(confirmListener.holder.position);
        new LoadAlbumsTask(confirmListener.holder.activity).execute(new String[0]);
        Log.i("xxxxx", "onScanCompleted:after "+confirmListener.holder.activity.albums.size());
    }

}
