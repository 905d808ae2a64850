/*
 * When the bound dialog is cancelled, marks the timeline fragment's file source dialog as
 * cancelable again through setCancelable(true).
 */
package com.ralrenor.utec.fragments;

import android.content.DialogInterface;

public final class TimelineCancelListener implements DialogInterface.OnCancelListener {
    public final TimelineFragment fragment;

    public TimelineCancelListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.fileSourceDialog.setCancelable(true);
    }
}
