package com.payu.ui.model.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Watches connectivity while the checkout screens are open, so they can tell whether the device is
 * online (isOnline) without asking each time.
 */
object NetworkManager {
    @JvmStatic
    @Volatile
    var isOnline: Boolean = true
        private set
    private var registered = false

    /** Starts watching the default network once per process. */
    @JvmStatic
    fun registerReceiver(context: Context) {
        if (registered) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isOnline = true
            }

            override fun onLost(network: Network) {
                isOnline = false
            }
        })
        registered = true
    }
}
