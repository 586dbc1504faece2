/*
 * Reloads the gallery on click by starting a fresh GalleryLoadTask for the stored activity.
 */
package com.evdetro.hdvideoply.NewAct;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final VideoGalleryActivity activity;

    RefreshClickListener(VideoGalleryActivity act) {
        activity=act;
    }

    @Override
    public void onClick(View v) {
        new GalleryLoadTask(activity).execute(new String[0]);
    }
}
