package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the side one gap of the setback screen: 300 ms after each edit TwodSideGapUpdateTask
 * moves the left edge of the constructible area and redraws it, like the watchers of the other
 * three sides.
 */
public class SideOneGapWatcher implements TextWatcher {

    public final TwodSideGapActivity activity;
    public final Bitmap sourceBitmap;

    public SideOneGapWatcher(final TwodSideGapActivity activity, final Bitmap sourceBitmap) {
        this.activity = activity;
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        new Handler(Looper.getMainLooper()).postDelayed(new TwodSideGapUpdateTask(this, editable, sourceBitmap), 300);
    }
}
