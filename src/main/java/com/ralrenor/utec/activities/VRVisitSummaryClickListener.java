/*
 * Opens the suggestion screen for one visit when its item is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener for the click event on this VRVisitSummaryActivityNew item.
 */
public final class VRVisitSummaryClickListener implements View.OnClickListener
{
    public final VRVisitSummaryActivityNew activity;
    
    /**
     * Fixed at construction, so each item's listener hands its own visit id to
     * openSuggestionActivity.
     */
    public final long visitId;
    
    public VRVisitSummaryClickListener(@NonNull final VRVisitSummaryActivityNew theActivity, final long theVisitId)
    {
        this.activity = theActivity;
        this.visitId = theVisitId;
    }
    
    @Override
    public final void onClick(@NonNull final View view)
    {
        this.activity.openSuggestionActivity(this.visitId);
    }
}
