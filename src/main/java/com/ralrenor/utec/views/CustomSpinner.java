package com.ralrenor.utec.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that tells a listener when its dropdown opens and closes, so screens can turn their
 * arrow icons up while the list is shown and down again after a choice or a dismiss.
 */
public class CustomSpinner extends AppCompatSpinner {

    /**
     * Receives the open and close of the dropdown.
     */
    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(AppCompatSpinner spinner);

        void onSpinnerClosed(AppCompatSpinner spinner);
    }

    public OnSpinnerEventsListener spinnerEventsListener;
    public boolean openInitiated = false;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener spinnerEventsListener) {
        this.spinnerEventsListener = spinnerEventsListener;
    }

    @Override
    public boolean performClick() {
        openInitiated = true;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    /**
     * The dropdown takes the window focus while it is shown; focus coming back means it closed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (openInitiated && hasWindowFocus) {
            openInitiated = false;
            if (spinnerEventsListener != null) {
                spinnerEventsListener.onSpinnerClosed(this);
            }
        }
    }
}
