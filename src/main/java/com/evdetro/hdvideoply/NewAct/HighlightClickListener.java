/*
 * On click, leaves edit mode by hiding the selection and bottom bars, starts a background album
 * reload and tints the view given at construction, which need not be the clicked view.
 */
package com.evdetro.hdvideoply.NewAct;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evdetro.hdvideoply.R;

class HighlightClickListener implements View.OnClickListener {
    final VideoAlbumListActivity activity;
    final View clickedView;

    HighlightClickListener(VideoAlbumListActivity act, View clicked) {
        activity=act;
        clickedView=clicked;
    }

    @Override
    public void onClick(View v) {
        activity.editMode = false;
        activity.selectionBar.setVisibility(View.GONE);
        activity.bottomBar.setVisibility(View.GONE);

        new LoadAlbumsTask(activity).execute(new String[0]);
        // The tint is applied at once, because execute returns before the reload finishes.
        clickedView.setBackgroundColor(ContextCompat.getColor(activity, R.color.cyan_50));
    }
}
