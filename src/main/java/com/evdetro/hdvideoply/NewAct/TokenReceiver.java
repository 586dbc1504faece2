/*
 * On each broadcast, copies the saved device token into AppConfig.deviceIdKey, but only when the
 * default shared preferences record that the token was sent to the server; otherwise it only logs.
 */
package com.evdetro.hdvideoply.NewAct;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.evdetro.hdvideoply.helper.AppConfig;

class TokenReceiver extends BroadcastReceiver {
    final VideoAlbumListActivity activity;

    TokenReceiver(VideoAlbumListActivity act) {
        activity=act;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        // Defaults to false, so a missing flag counts as not sent.
        boolean sentToken = pref
                .getBoolean("sentTokenToServer", false);

        if (sentToken) {
            // Stores null if the flag is set but no token string is saved.
            AppConfig.deviceIdKey = pref.getString("device_token", null);
            Log.d("TAG", "onReceive() called with: DEVICE_ID[ "
                    + AppConfig.deviceIdKey + " ]");

        } else {

            Log.d("TAG", "onReceive: error");
        }

    }
}
