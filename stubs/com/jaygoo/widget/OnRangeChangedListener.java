// Stand-in for the RangeSeekBar library's listener (com.jaygoo.widget is served only on JitPack).
package com.jaygoo.widget;

/** Told when a range bar's thumbs move. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
