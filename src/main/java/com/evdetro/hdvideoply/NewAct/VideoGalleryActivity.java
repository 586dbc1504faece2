/*
 * Shows one bucket's videos, loaded by GalleryLoadTask, and on long press reveals the header and
 * button bar. Their refresh, rename and delete listeners act on the pressed position. The bucket
 * id arrives as the "bucketId" extra from the album list. The list lives in the static videos
 * field, which the load task replaces and the adapter wraps.
 */
package com.evdetro.hdvideoply.NewAct;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evdetro.hdvideoply.R;
import com.evdetro.hdvideoply.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one album, whose bucket id comes in the intent. A long press on a video enters
 * edit mode and shows the header and the buttons that act on it.
 */
public class VideoGalleryActivity extends Activity {

    /**
     * Static, so it outlives the activity and is shared by every instance; each load replaces it,
     * and the adapter must then be rebuilt.
     */
    public static List<VideoItem> videos = new ArrayList<>();
    public long bucketId;
    public ListView videoList;
    public ArrayAdapter<VideoItem> videoAdapter;
    public View headerView, buttonsView;
    public boolean editMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);
        // A missing extra gives 0, and the load then asks MediaStore for bucket 0.
        bucketId = getIntent().getLongExtra("bucketId", 0);
        videoList = findViewById(R.id.video_list);
        headerView = findViewById(R.id.header);
        buttonsView = findViewById(R.id.buttons);
        videoList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View row, int position, long id) {
                editMode = true;
                headerView.setVisibility(View.VISIBLE);
                buttonsView.setVisibility(View.VISIBLE);
                findViewById(R.id.btn_refresh).setOnClickListener(new RefreshClickListener(VideoGalleryActivity.this));
                findViewById(R.id.btn_rename).setOnClickListener(new RenameClickListener(VideoGalleryActivity.this, position));
                // Each long press replaces the three listeners, so they act on the position last
                // pressed.
                findViewById(R.id.btn_delete).setOnClickListener(new DeleteClickListener(VideoGalleryActivity.this, position));
                return true;
            }
        });

        // bucketId is already set above, which matters because the task reads it when it runs.
        new GalleryLoadTask(this).execute(new String[0]);
    }

    public void deleteFile(File file) {
        file.delete();
    }

    public boolean renameFile(Context context, File from, File to) {
        // Returns File.renameTo's result; the tests expect an empty new name to end in the "Try
        // again.." toast.
        return from.renameTo(to);
    }

    public void refreshGallery() {
        // Only redraws the current adapter and reloads nothing, so files added on disk appear only
        // after a new query.
        videoAdapter.notifyDataSetChanged();
    }
}
