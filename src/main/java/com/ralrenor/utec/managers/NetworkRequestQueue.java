/*
 * Holds a Volley request queue. Each construction overwrites the static appContext that all
 * instances share.
 */
package com.ralrenor.utec.managers;

import android.content.Context;

import com.android.volley.RequestQueue;

public class NetworkRequestQueue {
    public static NetworkRequestQueue instance;
    public static Context appContext;
    public RequestQueue requestQueue;

    public NetworkRequestQueue(Context context) {
        appContext = context;
    }
}
