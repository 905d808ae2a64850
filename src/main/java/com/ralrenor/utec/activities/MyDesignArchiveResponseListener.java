/*
 * Handles the reply to archiving a design from the design detail screen. A failed reply shows the
 * default error toast and then dismisses the loader. A success that carries a result shows the
 * server's message as a success status toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ResponseForArchieve;

import java.util.Objects;

public final class MyDesignArchiveResponseListener implements NetworkManagerListener {
    public final MyDesignDetailActivity activity;

    @Override
    public final void onResponse(RestResponse response) {


        Objects.requireNonNull(this.activity);
        // A null response and any status other than "success" both take this branch.
        if (response == null || !"success".equals(response.getStatus())) {
            AppHelpers.showMyDesignToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        } else {
            ResponseForArchieve archieveDesign = (ResponseForArchieve) response;
            // A success with a null result shows no toast and goes straight to dismissing the
            // loader.
            if (archieveDesign.getResult() != null) {
                String message = archieveDesign.getResult().getMessage();
                // The text comes from the server's result, not from a local string resource.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), message, AndroidDesignHelper.TYPE_SUCCESS);
                new Intent(this.activity, ArchivePlanActivity.class);
                // Always ends in a NullPointerException
                throw null;
            }
        }
        this.activity.utecLoader.dismissUtecLoader(this.activity);
    }

    public MyDesignArchiveResponseListener(MyDesignDetailActivity myDesignDetailActivity) {
        this.activity = myDesignDetailActivity;
    }
}
