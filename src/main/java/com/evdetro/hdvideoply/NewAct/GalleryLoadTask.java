/*
 * Loads the videos of the gallery's bucket and puts them in its list. onPreExecute shows a
 * progress dialog on the UI thread. doInBackground runs loadVideos off that thread and stores the
 * result in the static VideoGalleryActivity.videos. onPostExecute calls showResult, which
 * dismisses the dialog and wraps that list in a new adapter. The activity's bucketId must be set
 * before execute, since loadVideos reads it.
 */
package com.evdetro.hdvideoply.NewAct;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;

import com.evdetro.hdvideoply.model.VideoItem;
import com.evdetro.hdvideoply.utils.VideoAlbumHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the gallery bucket's MediaStore videos in the background, then installs a new adapter
 * on the UI thread.
 */
public class GalleryLoadTask extends AsyncTask {
    ProgressDialog progressDialog;
    final VideoGalleryActivity activity;

    public GalleryLoadTask(VideoGalleryActivity act) {
        activity=act;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(activity, "", "loading data....");
    }

    protected void loadVideos() {
        final String[] columns = {MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME};
        Cursor cursor = VideoAlbumHelper.queryBucket(activity, activity.bucketId, columns,
                MediaStore.Video.Media.DISPLAY_NAME);
        List<VideoItem> videos = new ArrayList<VideoItem>();
        // Indexes follow the columns array: 0 is the path and 1 the display name. Rows arrive
        // sorted by display name, so a.mp4 comes before b.mkv.
        while (cursor.moveToNext()) {
            VideoItem video = new VideoItem();
            video.path = cursor.getString(0);
            video.name = cursor.getString(1);
            videos.add(video);
        }
        cursor.close();
        // The shared field is assigned only once the list is complete, so readers never see a
        // half-filled list.
        VideoGalleryActivity.videos = videos;
    }

    protected void showResult() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;

        // A new adapter is needed because videos now refers to a new list object; notifying the
        // old adapter would still show the old list.
        activity.videoAdapter = new ArrayAdapter<VideoItem>(activity,
                android.R.layout.simple_list_item_1, VideoGalleryActivity.videos);
        activity.videoList.setAdapter(activity.videoAdapter);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        loadVideos();
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        showResult();
    }
}
