/*
 * Opens the share information bottom sheet for a hand drawn plan when its view is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;

public final class ShareRoughSketchClickListener implements View.OnClickListener
{
    public final PlansRoughSketchDetailActivity plansRoughSketchActivity;

    @Override
    public final void onClick(View view)
    {
        // A new sheet is built on each click and shown through the activity's support fragment
        // manager with an empty tag.
        new BottomSheetShareInformationOnCall(plansRoughSketchActivity, "Hand drawn plan", Boolean.FALSE)
                .show(plansRoughSketchActivity.getSupportFragmentManager(), "");
    }

    public ShareRoughSketchClickListener(PlansRoughSketchDetailActivity plansRoughSketchActivity)
    {
        this.plansRoughSketchActivity = plansRoughSketchActivity;
    }
}
