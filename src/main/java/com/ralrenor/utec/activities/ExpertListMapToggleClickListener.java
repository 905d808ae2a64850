package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Toggles the expanded state of the active expert list and redraws it.
 */
public final class ExpertListMapToggleClickListener implements View.OnClickListener {
    public final ActiveExpertActivity activity;

    public ExpertListMapToggleClickListener(ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The flag is flipped first so switchView receives the new state.
        activity.isListMode = !activity.isListMode;
        activity.switchView(activity.isListMode);
        activity.refreshExpertList();
    }
}
