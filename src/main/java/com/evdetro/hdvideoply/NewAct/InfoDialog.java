/*
 * Shows a dialog with no title bar that gives an album's location and video count. Both values are
 * read from fields that the album list activity filled in before show(). The views are looked up
 * in onCreate, and the yes button closes the dialog.
 */
package com.evdetro.hdvideoply.NewAct;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evdetro.hdvideoply.R;

public class InfoDialog extends Dialog implements
        View.OnClickListener {

    public Activity hostActivity;
    public TextView yesButton;
    TextView locationView, sizeView, countView;
    final VideoAlbumListActivity activity;

    public InfoDialog(VideoAlbumListActivity act, Activity a) {
        super(a);

        activity=act;
        hostActivity = a;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_yes:
                dismiss();
                break;
            default:
                break;
        }
        // Every click dismisses the dialog whatever the view id, because this call sits outside
        // the switch.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content has
        // been set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.info_dialog);
        locationView = findViewById(R.id.location);
        sizeView = findViewById(R.id.size);
        countView = findViewById(R.id.count);
        yesButton = findViewById(R.id.btn_yes);
        Log.i("xxxxx", "onClick: "+activity.albumLocation+activity.albumCount+activity.albumSize);
        yesButton.setOnClickListener(this);
        locationView.setText(activity.albumLocation);
        // The count becomes text through string concatenation; for example, a count of 3 shows as
        // "3 Video".
        countView.setText(activity.albumCount + " Video");

    }


}
