package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.DesignLibraryHelper;

import java.util.Objects;

public final class ViewAllHousePlansBackClickListener implements View.OnClickListener {

    public final ViewAllHousePlansActivity activity;

    public ViewAllHousePlansBackClickListener(ViewAllHousePlansActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public final void onClick(final View v) {
        Objects.requireNonNull(activity.designLibraryHelper);
        // The shared static listener is cleared before finishing, so the helper keeps no callback
        // tied to this activity.
        DesignLibraryHelper.listener = null;
        activity.finish();
    }
}
