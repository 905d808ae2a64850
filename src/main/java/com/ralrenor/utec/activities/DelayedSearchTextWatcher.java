/*
 * Text watcher that, 300 ms after each edit, runs a SideGapTextUpdater on the main thread, handing
 * it this watcher, the edited text and the source bitmap.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public class DelayedSearchTextWatcher implements TextWatcher {
    public final TwodSideGapActivity activity;
    public final Bitmap sourceBitmap;

    public DelayedSearchTextWatcher(TwodSideGapActivity activity, Bitmap sourceBitmap) {
        this.activity = activity;
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit posts its own runnable and none is cancelled, so quick typing queues one
        // update per keystroke, each firing 300 ms after its own edit.
        new Handler(Looper.getMainLooper())
                .postDelayed(new SideGapTextUpdater(this, s, sourceBitmap), 300);
    }
}
