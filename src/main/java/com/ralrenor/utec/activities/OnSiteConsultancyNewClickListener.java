/*
 * Click listener whose constructor ignores its activity argument and whose click handler does
 * nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public class OnSiteConsultancyNewClickListener implements View.OnClickListener
{
    public OnSiteConsultancyNewClickListener(final OnSiteConsultancyRescheduleActivityNew activity)
    {
    }

    @Override
    public void onClick(final View view)
    {
    }
}
