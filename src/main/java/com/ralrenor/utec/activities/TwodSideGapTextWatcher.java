/*
 * Watches a text field on the side gap screen. After each edit, it posts a SideTwoGapUpdater to
 * the main thread 300 ms later, passing the edited text and the source bitmap. The other two
 * watcher callbacks do nothing.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public class TwodSideGapTextWatcher implements TextWatcher {

    public final Bitmap sourceBitmap;
    public final TwodSideGapActivity activity;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    public TwodSideGapTextWatcher(final TwodSideGapActivity twodSideGapActivity,
                           final Bitmap sourceBitmap)
    {
        this.activity = twodSideGapActivity;
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each edit posts its own delayed task and none are cancelled, so three quick keystrokes
        // run three updates, each about 300 ms after its keystroke.
        new Handler(Looper.getMainLooper()).postDelayed(new SideTwoGapUpdater(this,
                editable, sourceBitmap), 300);
    }
}
