/*
 * Copies the folder path, video count and folder size of the album at the stored position into
 * activity fields, then opens an InfoDialog that reads them back.
 */
package com.evdetro.hdvideoply.NewAct;

import android.util.Log;
import android.view.View;

class InfoClickListener implements View.OnClickListener {
    final VideoAlbumListActivity activity;
    final int position;

    InfoClickListener(VideoAlbumListActivity act, int pos) {
        activity=act;
        position=pos;
    }

    @Override
    public void onClick(View v) {
        // These fields must be set before show(), because InfoDialog.onCreate reads them.
        activity.albumLocation = activity.albums.get(position).folderPath;
        activity.albumCount = activity.albums.get(position).videoCount;
        activity.albumSize = activity.albums.get(position).folderSize;
        Log.i("xxxxx", "onClick: "+activity.albumLocation+activity.albumCount+activity.albumSize);
        InfoDialog dialog = new InfoDialog(activity, activity);
        dialog.show();
    }
}
