package com.ralrenor.utec.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.ralrenor.utec.events.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by the application for connectivity changes; each change is posted on the EventBus
 * as a NetworkChangeEvent, which the open screens subscribe to so they can warn when the device
 * goes offline.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean hasInternet = false;
        boolean isFastInternet = false;
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            hasInternet = info != null && info.isConnected();
            if (hasInternet) {
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                // Wi-Fi, Ethernet or a link of at least 2 Mbit/s counts as fast
                isFastInternet = capabilities != null
                        && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || capabilities.getLinkDownstreamBandwidthKbps() >= 2000);
            }
        }
        EventBus.getDefault().post(new NetworkChangeEvent(hasInternet, isFastInternet));
    }
}
