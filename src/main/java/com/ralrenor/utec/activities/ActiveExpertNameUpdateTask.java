/*
 * Copies the given expert's name into the activity's referrer name view when run, holding both
 * references so the update can be queued as a Runnable and executed later.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.models.Expert;

public final class ActiveExpertNameUpdateTask implements Runnable
{
    public final ActiveExpertActivity activeExpertActivity;
    public final Expert expert;

    @Override
    public final void run()
    {
        activeExpertActivity.binding.referrerName.setText(expert.getName());
    }

    public ActiveExpertNameUpdateTask(ActiveExpertActivity activeExpertActivity, Expert expert)
    {
        this.activeExpertActivity = activeExpertActivity;
        this.expert = expert;
    }
}
