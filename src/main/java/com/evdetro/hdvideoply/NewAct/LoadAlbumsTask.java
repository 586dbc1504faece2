/*
 * Rebuilds the activity's album list from the MediaStore video table. A progress dialog opens
 * first, the query and grouping run in the background, and the finished list is bound to a new
 * AlbumAdapter on the UI thread. Rows are sorted by bucket id, so each bucket arrives as one run.
 * The first row of each run yields one album whose folder is the directory of that video's file.
 * Albums whose folder no longer exists on disk are dropped.
 */
package com.evdetro.hdvideoply.NewAct;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import com.evdetro.hdvideoply.model.VideoAlbum;
import com.evdetro.hdvideoply.adapter.AlbumAdapter;
import com.evdetro.hdvideoply.utils.VideoAlbumHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadAlbumsTask extends AsyncTask {
    ProgressDialog progressDialog;
    final VideoAlbumListActivity activity;
    private List<String> bucketNames;

    public LoadAlbumsTask(VideoAlbumListActivity act) {
        activity=act;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        bucketNames = new ArrayList<String>();
        bucketNames.clear();
        progressDialog = ProgressDialog.show(activity, "", "loading data....");
    }

    protected String loadAlbums(String... args) {
        ContentResolver cr = activity.getContentResolver();
        final String[] columns = {MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,     //专辑目录名
                MediaStore.Video.Media.BUCKET_ID,};
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.BUCKET_ID);
        // Holds the last bucket id seen; because rows arrive sorted by bucket id, a change marks
        // the first row of a new album.
        long previousBucketId = 0;

        int displayNameIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        int dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
        int bucketIdIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);
        activity.albums = new ArrayList<VideoAlbum>();
        activity.albums.clear();
        Log.e("xxxxxcountttt", "" + cursor.getCount());
        if (cursor.getCount() < 0) {
            Log.i("xxxxx", "doInBackground: ");
            return "text";
        } else {
            activity.albums.clear();

            while (cursor.moveToNext()) {
                long bucketId = cursor.getInt(bucketIdIndex);
                if (previousBucketId != bucketId) {
                    VideoAlbum album = new VideoAlbum();

                    album.bucketId = bucketId;
                    album.bucketName = cursor.getString(displayNameIndex);
                    Log.i("xxxxx", "doInBackground: counter" + album.videoCount);
                    String name = VideoAlbumHelper.getAlbumName(activity, album.bucketId);
                    album.videoCount = VideoAlbumHelper.getVideoCount(activity, album.bucketId);
                    String path = cursor.getString(dataIndex);
                    // Keeps the directory part of the video's path; for example,
                    // /sdcard/Movies/a.mp4 gives /sdcard/Movies.
                    album.folderPath = path.substring(0, path.lastIndexOf('/'));
                    Log.i("xxxxx", "path: " + album.folderPath);
                    // Skips albums whose folder is gone from disk even if MediaStore still lists
                    // their videos.
                    if (new File(album.folderPath).exists()) {
                        activity.albums.add(album);
                    }

                    bucketNames.add(name);
                    previousBucketId = bucketId;
                }
            }


            cursor.close();

        }
        return "";
    }

    protected void showResult(String result) {
        super.onPostExecute(result);
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;

        // Only the normal path returns an empty string, so the adapter is rebuilt only in that
        // case.
        if (result != null && result.equals("")) {
            activity.albumAdapter = new AlbumAdapter(activity.getAlbumContext(), activity.albums);
            activity.albumList.setAdapter(activity.albumAdapter);

            activity.albumAdapter.notifyDataSetChanged();
        }

        bucketNames.clear();
    }

    @Override
    protected Object doInBackground(Object[] params) {

        // The cast holds only because callers execute with a String array, as in execute(new
        // String[0]).
        return loadAlbums((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {

        showResult((String) o);
    }
}
