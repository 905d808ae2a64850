/*
 * Opens the layout plan selection screen from the design library, tagging the launch with a status
 * extra.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

public final class DesignLibraryLayoutClickListener implements View.OnClickListener
{
    public final DesignLibraryActivity activity;
    
    public DesignLibraryLayoutClickListener(@NonNull final DesignLibraryActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    @Override
    public final void onClick(final View view)
    {
        Intent intent = new Intent(this.activity, SelectLayoutPlanActivity.class);
        // The CURRENT_DESIGN_LIBRARY_STATUS extra carries the fixed text Get Layout Plan; the
        // design library is not finished, so back returns to it.
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
        this.activity.startActivity(intent);
    }
}
