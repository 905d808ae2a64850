/*
 * Closes VaastuLandingPageActivity when the attached view is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class VaastuLandingBackClickListener implements View.OnClickListener
{
    public final VaastuLandingPageActivity activity;
    
    @Override
    public final void onClick(final View view) {
        final int requestCode = VaastuLandingPageActivity.defaultInt;
        // finish ends the activity without going through onBackPressed, so any back-press handling
        // in the activity does not run.
        this.activity.finish();
    }
    
    public VaastuLandingBackClickListener(final VaastuLandingPageActivity activity) {
        this.activity = activity;
    }
}
