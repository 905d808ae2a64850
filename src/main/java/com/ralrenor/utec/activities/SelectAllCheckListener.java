/*
 * Applies a select-all checkbox to the referral screen. Every service's isSelected takes the new
 * checked state, so unchecking clears all selections. The services layout is then redrawn,
 * hasSelectedService mirrors the state, and validateAndSubmit(false) checks the form again.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final RefernewActivity activity;

    public SelectAllCheckListener(RefernewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton,
                                 final boolean b)
    {
        //noinspection Duplicates
        for (int i = 0, serviceListSize = this.activity.services.size(); i < serviceListSize; i++)
        {
            ServiceReferralList serviceReferralList = this.activity.services.get(i);
            serviceReferralList.isSelected = b;
            this.activity.services.set(i,
                                  serviceReferralList);
        }

        // The layout is redrawn before hasSelectedService changes, so updateServicesLayout still
        // sees the previous flag value.
        this.activity.updateServicesLayout();
        this.activity.hasSelectedService = b;
        this.activity.validateAndSubmit(false);
    }
}
