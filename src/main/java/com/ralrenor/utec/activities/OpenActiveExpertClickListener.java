/*
 * Click handler on a DesignLibraryActivity that opens the active-expert screen with the architect
 * category preset.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class OpenActiveExpertClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity baseActivity = this.activity;
        // The category is stored in the shared ExpertHelper instance before startActivity, so it
        // is already in place when the new screen starts.
        ExpertHelper.getOrCreateInstance(baseActivity.getApplicationContext()).setActiveCategory(QueryCategory.architect);
        baseActivity.startActivity(new Intent(baseActivity, ActiveExpertActivity.class));
    }

    public OpenActiveExpertClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }
}
