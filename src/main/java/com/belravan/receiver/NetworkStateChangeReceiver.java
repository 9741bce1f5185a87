package com.belravan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belravan.helper.UnnayanHelper;

/**
 * On a connectivity change, tells the app through a local broadcast whether a network is now
 * available (boolean extra "isNetworkAvailable").
 */
public class NetworkStateChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isNetworkAvailable = UnnayanHelper.isNetworkAvailable((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        Intent networkStateIntent = new Intent("com.gdm.retailalfageek.NetworkAvailable");
        networkStateIntent.putExtra("isNetworkAvailable", isNetworkAvailable);
        LocalBroadcastManager.getInstance(context).sendBroadcast(networkStateIntent);
    }
}
