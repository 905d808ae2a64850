/*
 * When the tracker's dialog is cancelled, this marks the fragment's dialog as cancelable again.
 * The dialog is read from the fragment at cancel time.
 */
package com.ralrenor.utec.fragments;

import android.content.DialogInterface;

public final class TrackerCancelListener implements DialogInterface.OnCancelListener {
    public final TrackerFragment trackerFragment;

    public TrackerCancelListener(TrackerFragment trackerFragment) {
        this.trackerFragment = trackerFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.trackerFragment.dialog.setCancelable(true);
    }
}
