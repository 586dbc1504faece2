/*
 * Pops up a toast with the current connection state whenever the receiver it holds reports a
 * change, for as long as the activity exists. onCreate registers a NetworkChangeReceiver for
 * CONNECTIVITY_ACTION, handing it this activity, and onDestroy unregisters it, so the two calls
 * must stay paired. The static showNetworkState is shared: VideoAlbumListActivity calls it for its
 * own receiver too.
 */
package com.evdetro.hdvideoply;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.evdetro.hdvideoply.helper.NetworkChangeReceiver;

/**
 * Tells the user of connectivity changes for as long as it lives.
 */
public class BackActivity extends Activity {

    private NetworkChangeReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // Unregistering undoes onCreate's registration; calling this for a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    public void onNetworkChanged() {
        showNetworkState(this);
    }

    /**
     * A short toast that says whether a connection is up now.
     */
    public static void showNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected rather than being
        // dereferenced.
        boolean connected = network != null && network.isConnected();
        Toast.makeText(context, connected ? "Connected" : "No network connection",
                Toast.LENGTH_SHORT).show();
    }
}
