/*
 * Turns a touch-blocking overlay on AddCardFragment on and off from a Boolean. On true, it
 * attaches a view-tree listener through ViewUtils for the add-card layout and transparent view,
 * and stores the returned listener on the fragment. It then shows the transparent view and gives
 * both frame layouts the same TouchConsumer listener. On false, it removes the stored listener,
 * hides the view and clears both touch listeners. The fragment's globalLayoutListener links the
 * two branches, because false removes whatever the latest true stored.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class TouchBlockingOverlayObserver implements Observer {
    public final AddCardFragment fragment;

    public TouchBlockingOverlayObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        if (((Boolean) value).booleanValue()) {
            // The listener is kept on the fragment because the false branch must pass this same
            // object to removeViewTreeListener.
            this.fragment.globalLayoutListener = ViewUtils.INSTANCE.attachViewTreeListener(this.fragment.addCardLayout, this.fragment.transparentView);
            View view = this.fragment.transparentView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            FrameLayout frameLayout = this.fragment.primaryFrameLayout;
            if (frameLayout != null) {
                // Both frame layouts share the single TouchConsumer.instance listener.
                frameLayout.setOnTouchListener(TouchConsumer.instance);
            }
            FrameLayout secondaryFrameLayout = this.fragment.secondaryFrameLayout;
            if (secondaryFrameLayout != null) {
                secondaryFrameLayout.setOnTouchListener(TouchConsumer.instance);
                return;
            }
            return;
        }
        ViewUtils.INSTANCE.removeViewTreeListener(this.fragment.globalLayoutListener, this.fragment.addCardLayout);
        View transparentView = this.fragment.transparentView;
        if (transparentView != null) {
            transparentView.setVisibility(View.GONE);
        }
        FrameLayout primaryFrameLayout = this.fragment.primaryFrameLayout;
        if (primaryFrameLayout != null) {
            // Passing null removes the touch listener that the true branch set.
            primaryFrameLayout.setOnTouchListener(null);
        }
        FrameLayout secondaryFrameLayout = this.fragment.secondaryFrameLayout;
        if (secondaryFrameLayout != null) {
            secondaryFrameLayout.setOnTouchListener(null);
        }
    }
}
