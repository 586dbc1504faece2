/*
 * Binds VideoAlbum rows into the platform's two-line list layout, overwriting the text
 * ArrayAdapter puts there.
 */
package com.evdetro.hdvideoply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evdetro.hdvideoply.model.VideoAlbum;

import java.util.List;

/**
 * One row per album: its name, then its video count as "3 Video".
 */
public class AlbumAdapter extends ArrayAdapter<VideoAlbum> {

    public AlbumAdapter(Context context, List<VideoAlbum> albums) {
        // text1 is passed so ArrayAdapter's own binding targets a view that exists before getView
        // overwrites it.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, albums);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The count is printed as is, so one video reads "1 Video", as the tests expect for
        // Camera.
        VideoAlbum album = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(album.bucketName);
        ((TextView) row.findViewById(android.R.id.text2)).setText(album.videoCount + " Video");
        return row;
    }
}
