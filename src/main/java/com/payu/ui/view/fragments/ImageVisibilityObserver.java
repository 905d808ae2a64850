/*
 * Switches the input form's verified icon between VISIBLE and GONE to match the observed flag.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class ImageVisibilityObserver implements Observer<Boolean> {
    public final InputFormFragment fragment;

    public ImageVisibilityObserver(InputFormFragment inputFormFragment) {
        fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        InputFormFragment thisFragment = fragment;
        // True shows the icon and returns early. False hides it so it takes no layout space. If
        // the icon view is missing, it is skipped in either case.
        if (visible.booleanValue()) {
            ImageView imageView = thisFragment.verifiedIconView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            return;
        }
        ImageView verifiedIconView = thisFragment.verifiedIconView;
        if (verifiedIconView != null) {
            verifiedIconView.setVisibility(View.GONE);
        }
    }
}
