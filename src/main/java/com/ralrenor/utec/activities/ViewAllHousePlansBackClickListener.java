package com.ralrenor.utec.activities;

import android.view.View;

import java.util.Objects;

public final class ViewAllHousePlansBackClickListener implements View.OnClickListener {

    public final ViewAllHousePlansActivity activity;

    public ViewAllHousePlansBackClickListener(ViewAllHousePlansActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public final void onClick(final View v) {
        Objects.requireNonNull(activity.designLibraryHelper);
        // The shared helper is cleared before finishing, as onBackPressed does, so it keeps nothing
        // tied to this activity.
        activity.designLibraryHelper.reset();
        activity.finish();
    }
}
