package com.ralrenor.utec.helpers.deviceHelpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralrenor.utec.R;

/**
 * Process-wide singleton that tells whether the device is online before a request is sent. When
 * asked to, it also tells the person that there is no connection, so callers only have to stop.
 */
public class NetworkHelper {

    public static NetworkHelper instance;
    public final Context context;

    public NetworkHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Creates the singleton on first use; later calls return it and ignore their argument.
     */
    public static synchronized NetworkHelper getOrCreate(Context context) {
        if (instance == null) {
            if (context == null) {
                throw new IllegalStateException(NetworkHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
            }
            instance = new NetworkHelper(context);
        }
        return instance;
    }

    public static synchronized NetworkHelper getOrCreateInstance(Context context) {
        return getOrCreate(context);
    }

    public static synchronized NetworkHelper getInstance(Context context) {
        return getOrCreate(context);
    }

    /**
     * Throws until one of the context-taking factories has run.
     */
    public static synchronized NetworkHelper getInstance() {
        return getOrCreate(null);
    }

    /**
     * True when a network is connected. With showMessage set, a missing connection is also shown
     * to the person as an error toast.
     */
    public boolean isNetworkAvailable(boolean showMessage) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        boolean connected = networkInfo != null && networkInfo.isConnected();
        if (!connected && showMessage) {
            AndroidDesignHelper.showStatusToast(context, context.getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        }
        return connected;
    }

    public boolean isConnected(boolean showMessage) {
        return isNetworkAvailable(showMessage);
    }
}
