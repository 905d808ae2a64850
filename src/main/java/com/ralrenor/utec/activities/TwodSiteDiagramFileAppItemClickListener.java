/*
 * Handles a tap in the file-app picker sheet of the 2D site diagram screen. The tapped position
 * selects an intent from activity.intentList. A camera-capture intent goes to the activity's
 * launchCamera, and any other intent is started with request code 1. The activity's bottom sheet
 * is then cancelled.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class TwodSiteDiagramFileAppItemClickListener implements RecyclerViewClickListener {

    public final TwodSiteDiagramActivity activity;

    public TwodSiteDiagramFileAppItemClickListener(TwodSiteDiagramActivity twodSiteDiagramActivity) {
        this.activity = twodSiteDiagramActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        if (this.activity.intentList.size() > 0) {
            // The clicked position indexes intentList directly; a position past its end
            // throws.
            Intent intent = this.activity.intentList.get(position);
            String action = intent.getAction();
            // An intent without an action makes requireNonNull throw a NullPointerException before
            // the camera check, so nothing is launched and the sheet stays open.
            Objects.requireNonNull(action);
            // The camera is started by the activity itself, other pickers directly
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                this.activity.launchCamera();
            } else {
                this.activity.startActivityForResult(intent, 1);
            }
            // The sheet is cancelled only when the activity holds one; a null field skips this
            // step and the tap still counts.
            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
