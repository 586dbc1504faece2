package com.evdetro.hdvideoply.NewAct;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
    final VideoAlbumListActivity activity;
    final int position;

    ShareClickListener(VideoAlbumListActivity act, int pos) {
        activity=act;
        position=pos;
    }

    @Override
    public void onClick(View v) {
        String selectedVideoPath=activity.albums.get(position).folderPath;
        Intent share = new Intent(Intent.ACTION_SEND);
        // The folder path has no scheme, so it goes out as a file: Uri that receivers can open.
        Uri uri = Uri.fromFile(new File(selectedVideoPath));
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser is shown on every share, even when a default app is set.
        activity.startActivity(Intent.createChooser(share, "Share video using"));
    }
}
