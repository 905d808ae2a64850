/*
 * Turns moves of the budget range seek bar on DesignLibraryEntryDetailActivity into the activity's
 * budgetLakhs string and the bar's indicator text. Only the left value is read, and the start and
 * stop touch callbacks do nothing.
 */
package com.ralrenor.utec.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;

public class DesignLibraryRangeSeekListener implements OnRangeChangedListener {

    public final DesignLibraryEntryDetailActivity activity;

    public DesignLibraryRangeSeekListener(final DesignLibraryEntryDetailActivity libraryEntryDetailActivity) {
        this.activity = libraryEntryDetailActivity;
    }

    @Override
    public final void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    @Override
    public final void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Values below 99 are rounded to the nearest whole number, e.g. 42.6 gives "43" and 98.7
        // gives "99". At 99 or more the text is "99+".
        if (leftValue < 99.0F) {
            DesignLibraryRangeSeekListener.this.activity.budgetLakhs = String.valueOf(Math.round(leftValue));
        } else {
            DesignLibraryRangeSeekListener.this.activity.budgetLakhs = "99+";
        }

        if (99.0F > leftValue) {
            // Below 99 the indicator text is set to null. At 99 or more the bar shows "99+",
            // matching budgetLakhs.
            DesignLibraryRangeSeekListener.this.activity.budgetSeekBar.setIndicatorText(null);
        } else {
            DesignLibraryRangeSeekListener.this.activity.budgetSeekBar.setIndicatorText("99+");
        }
    }

    @Override
    public final void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }
}
