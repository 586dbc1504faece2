/*
 * Lists the device's video folders, opens a folder's gallery on tap and enters an edit mode on
 * long press, whose bar buttons act on the pressed row. onCreate wires both list listeners and
 * starts LoadAlbumsTask. It also registers one receiver for connectivity changes and one for the
 * "registrationComplete" broadcast; onDestroy unregisters both. The public fields are state shared
 * with the load task and the button listeners, which are all handed this activity. refreshUi
 * redraws the list after albums changes.
 */
package com.evdetro.hdvideoply.NewAct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdetro.hdvideoply.BackActivity;
import com.evdetro.hdvideoply.R;
import com.evdetro.hdvideoply.adapter.AlbumAdapter;
import com.evdetro.hdvideoply.helper.NetworkChangeReceiver;
import com.evdetro.hdvideoply.model.VideoAlbum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: one row per video folder. A long press on a row enters edit mode and shows
 * the bars whose buttons act on that row.
 */
public class VideoAlbumListActivity extends Activity {

    /**
     * Indexed by list position: taps and edit buttons look up albums.get(position), so its order
     * must match the rows shown.
     */
    public List<VideoAlbum> albums = new ArrayList<>();
    public AlbumAdapter albumAdapter;
    public ListView albumList;
    public View selectionBar, bottomBar;
    /**
     * Set by a long press; the tests check it is cleared again by close, refresh and a confirmed
     * delete.
     */
    public boolean editMode;
    public String albumLocation;
    public int albumCount;
    public long albumSize;
    private NetworkChangeReceiver networkReceiver;
    private TokenReceiver tokenReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_list);
        albumList = findViewById(R.id.album_list);
        selectionBar = findViewById(R.id.selection_bar);
        bottomBar = findViewById(R.id.bottom_bar);
        albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(VideoAlbumListActivity.this, VideoGalleryActivity.class);
                // The bucket id is the only extra; VideoGalleryActivity reads it with a default of
                // 0.
                intent.putExtra("bucketId", albums.get(position).bucketId);
                startActivity(intent);
            }
        });
        albumList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View row, int position, long id) {
                selectAlbum(row, position);
                // Returning true consumes the long press, so it is not also taken as a tap that
                // would open the gallery.
                return true;
            }
        });

        // Runs asynchronously, so albums holds nothing that the list can show until the task has
        // finished.
        new LoadAlbumsTask(this).execute(new String[0]);
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        tokenReceiver = new TokenReceiver(this);
        registerReceiver(tokenReceiver, new IntentFilter("registrationComplete"));
    }

    private void selectAlbum(View row, int position) {
        editMode = true;
        // Only this row view is tinted. Close and refresh are given the same row so they can
        // restore it, which the tests check as cyan_50.
        row.setBackgroundColor(ContextCompat.getColor(this, R.color.cyan_300));
        selectionBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        // The five listeners are replaced on every long press, so each button acts on the most
        // recently pressed position.
        findViewById(R.id.btn_close).setOnClickListener(new HighlightClickListener(this, row));
        findViewById(R.id.btn_refresh).setOnClickListener(new HighlightRefreshClickListener(this, row));
        findViewById(R.id.btn_info).setOnClickListener(new InfoClickListener(this, position));
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this, position));
        findViewById(R.id.btn_delete).setOnClickListener(new AlbumDeleteClickListener(this, position));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkReceiver);
        unregisterReceiver(tokenReceiver);
        super.onDestroy();
    }

    /**
     * Deletes the album's folder with the files in it.
     */
    public void deleteFile(File folder) {
        // listFiles gives null when the folder is missing or unreadable; then only the final
        // folder.delete runs. Only direct children are removed, so the folder delete succeeds only
        // if none of them was a non-empty directory.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        // File.delete removes only an empty directory, so this must come after the files are gone.
        folder.delete();
    }

    public void refreshUi() {
        albumAdapter.notifyDataSetChanged();
    }

    public Context getAlbumContext() {
        return this;
    }

    public void onNetworkChanged() {
        BackActivity.showNetworkState(this);
    }
}
