/*
 * Click handler for the design library screen: it makes architect the active query category in the
 * shared ExpertHelper instance, then opens ActiveExpertActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ActiveExpertClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public ActiveExpertClickListener(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        // The helper is fetched or created with the application context rather than the activity,
        // and the category is stored before the new screen starts.
        ExpertHelper.getOrCreateInstance(this.activity.getApplicationContext()).setActiveCategory(QueryCategory.architect);
        this.activity.startActivity(new Intent(this.activity, ActiveExpertActivity.class));
    }
}
