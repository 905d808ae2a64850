/*
 * Deletes one attached sketch when clicked. The entry at position is removed from the static
 * selectedFileUris list and the fragment's displayNames, the list and empty state are refreshed,
 * and the dialog is closed.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;

public final class RoughSketchDeleteListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RoughSketchFragment fragment;
    public final int position;

    @Override
    public final void onClick(View v) {
        // Both lists must stay aligned by index, so the same position is removed from each. That
        // position was fixed at construction and refers to the lists as they were then.
        RoughSketchFragment.selectedFileUris.remove(this.position);
        this.fragment.displayNames.remove(this.position);
        this.fragment.imageAdapter.notifyDataSetChanged();
        this.fragment.updateEmptyState();
        this.dialog.dismiss();
    }

    public RoughSketchDeleteListener(RoughSketchFragment fragment, int position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }
}
