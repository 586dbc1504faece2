/*
 * Forwards each received broadcast to the activity passed to its constructor, calling
 * onNetworkChanged only when that stored context is one of two activity types.
 */
package com.evdetro.hdvideoply.helper;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.evdetro.hdvideoply.BackActivity;
import com.evdetro.hdvideoply.NewAct.VideoAlbumListActivity;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {

    Context context;

    /**
     * With this constructor the stored context stays null, so onReceive does nothing because
     * instanceof is false for null.
     */
    public NetworkChangeReceiver(){}

    public NetworkChangeReceiver(Context context) {
        this.context = context;
    }

    // Notifies the hosting activity that connectivity changed
    @Override
    public void onReceive(Context context, Intent intent) {

       // Checks the stored context rather than the one passed to onReceive, and tries
       // VideoAlbumListActivity first.
       if (this.context instanceof VideoAlbumListActivity){
           ((VideoAlbumListActivity)this.context).onNetworkChanged();
       }else if (this.context instanceof BackActivity){
           ((BackActivity)this.context).onNetworkChanged();
       }

    }

}
