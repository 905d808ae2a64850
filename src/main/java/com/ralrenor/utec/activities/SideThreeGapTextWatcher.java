/*
 * Schedules a SideGapUpdateRunnable on the main thread 300 ms after each edit of a gap field. The
 * runnable receives this watcher, the edited text and the source bitmap.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public class SideThreeGapTextWatcher implements TextWatcher {
    public final TwodSideGapActivity gapActivity;
    public final Bitmap sourceBitmap;
    public SideThreeGapTextWatcher(final TwodSideGapActivity gapActivity,
                            final Bitmap sourceBitmap) {
        this.gapActivity = gapActivity;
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
        // Every edit posts its own delayed runnable, and earlier ones are not removed. Typing
        // three characters quickly therefore queues three separate runs.
        new Handler(Looper.getMainLooper()).postDelayed(
                new SideGapUpdateRunnable(SideThreeGapTextWatcher.this,
                        editable, sourceBitmap),300);
    }
}
