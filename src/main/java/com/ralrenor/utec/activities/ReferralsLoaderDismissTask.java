/*
 * Dismisses the loader view on the referrals screen when run, so the dismissal can be queued as a
 * Runnable and performed later.
 */
package com.ralrenor.utec.activities;

public final class ReferralsLoaderDismissTask implements Runnable
{
    public final ReferralsNewActivity referralsActivity;

    @Override
    public final void run()
    {
        referralsActivity.binding.utecLoaderView.dismissUtecLoader(referralsActivity);
    }

    public ReferralsLoaderDismissTask(ReferralsNewActivity referralsActivity)
    {
        this.referralsActivity = referralsActivity;
    }
}
