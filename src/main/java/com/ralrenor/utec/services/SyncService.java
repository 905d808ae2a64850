/*
 * Bound service that gives the sync framework the binder of one SyncAdapter shared by every
 * instance; onCreate builds it lazily under syncAdapterLock, and onBind relies on onCreate having
 * run first.
 */
package com.ralrenor.utec.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralrenor.utec.adapters.SyncAdapter;

public class SyncService extends Service {
    public static final String TAG = SyncService.class.getSimpleName();
    public static final Object syncAdapterLock = new Object();
    public static SyncAdapter syncAdapter = null;

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        synchronized (syncAdapterLock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }


    /**
     * The static adapter is left in place, so a later instance reuses it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
