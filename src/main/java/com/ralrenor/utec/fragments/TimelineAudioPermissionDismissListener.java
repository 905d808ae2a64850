/*
 * When the dialog closes for any reason, asks for the record-audio permission from the fragment
 * with request code 1, which comes back in the fragment's permission result callback.
 */
package com.ralrenor.utec.fragments;

import android.content.DialogInterface;

public final class TimelineAudioPermissionDismissListener implements DialogInterface.OnDismissListener {
    public final TimelineFragment fragment;

    public TimelineAudioPermissionDismissListener(TimelineFragment fragment) {
        this.fragment = fragment;
    } // method end

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 1);
    } // method end
} // class end
