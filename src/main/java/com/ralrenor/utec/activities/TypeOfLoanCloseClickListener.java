/*
 * Closes the loan type screen when the attached view is clicked, by finishing the activity given
 * at construction.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class TypeOfLoanCloseClickListener implements View.OnClickListener
{
    public final TypeOfLoanActivity activity;
    
    public TypeOfLoanCloseClickListener(final TypeOfLoanActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View v)
    {
        this.activity.finish();
    }
}
