package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;

/**
 * Sets the architect category before opening the expert screen, which reads it from ExpertHelper.
 */
public final class ActiveExpertClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public ActiveExpertClickListener(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        DesignLibraryActivity designLibraryActivity = this.activity;
        ExpertHelper.getOrCreateInstance(designLibraryActivity.getApplicationContext()).setActiveCategory(QueryCategory.architect);
        designLibraryActivity.startActivity(new Intent(designLibraryActivity, ActiveExpertActivity.class));
    }
}
