package com.ralrenor.utec.adapters;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

/**
 * Sync adapter whose only job is to trigger a network availability check.
 */
@SuppressWarnings({"WeakerAccess", "UnusedParameters"})
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    @SuppressWarnings("unused")
    public static final String TAG = SyncAdapter.class.getSimpleName();
    public final Context context;

    /**
     * Set up the sync adapter
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        this.context = context;
    }

    /*
 * Specify the code you want to run in the sync adapter. The entire
 * sync adapter runs in a background thread, so you don't have to set
 * up your own background processing.
 */
    @Override
    public void onPerformSync(Account account, Bundle extras,
                              String authority, ContentProviderClient provider, SyncResult syncResult) {
        // The sync runs on the framework's background thread. The account, extras, authority and
        // provider arguments are all ignored.
        NetworkHelper instance = NetworkHelper.getOrCreate(context);
        instance.isNetworkAvailable(true);
    }
}
