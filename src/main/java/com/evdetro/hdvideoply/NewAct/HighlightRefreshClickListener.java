/*
 * On click, leaves edit mode, hides both bars, starts an album reload and tints the view stored at
 * construction, then also calls refreshUi on the activity.
 */
package com.evdetro.hdvideoply.NewAct;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evdetro.hdvideoply.R;

class HighlightRefreshClickListener implements View.OnClickListener {
    final VideoAlbumListActivity activity;
    final View clickedView;

    HighlightRefreshClickListener(VideoAlbumListActivity act, View clicked) {
        activity=act;
        clickedView=clicked;
    }

    @Override
    public void onClick(View v) {
        activity.editMode = false;
        activity.selectionBar.setVisibility(View.GONE);
        activity.bottomBar.setVisibility(View.GONE);


        new LoadAlbumsTask(activity).execute(new String[0]);
        clickedView.setBackgroundColor(ContextCompat.getColor(activity, R.color.cyan_50));
        // refreshUi runs straight after the task is started, without waiting for the load to
        // finish.
        activity.refreshUi();
    }
}
