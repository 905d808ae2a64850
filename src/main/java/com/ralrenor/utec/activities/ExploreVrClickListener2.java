package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the VR explore screen without closing the design library.
 */
public final class ExploreVrClickListener2 implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public ExploreVrClickListener2(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DesignLibraryActivity activity = this.activity;
        Intent intent = new Intent(activity, ExploreVrActivity.class);
        activity.startActivity(intent);
    }
}
