/*
 * Click handler for SummaryTwodActivity that only requires its activity reference to be non-null,
 * throwing NullPointerException otherwise, and performs no other action.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import java.util.Objects;

public final class SummaryClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.activity);
    }
}
