package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

/**
 * Select-all toggle: copies the checked state onto every referral service, then refreshes and
 * re-validates.
 */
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
        final RefernewActivity activity = this.activity;
        //noinspection Duplicates
        for (int i = 0, serviceListSize = activity.services.size(); i < serviceListSize; i++)
        {
            ServiceReferralList serviceReferralList = activity.services.get(i);
            serviceReferralList.isSelected = b;
            activity.services.set(i,
                                  serviceReferralList);
        }

        activity.updateServicesLayout();
        // The flag simply mirrors the toggle, so unchecking marks no service as selected even if
        // the list was empty to begin with.
        activity.hasSelectedService = b;
        activity.validateAndSubmit(false);
    }
}
