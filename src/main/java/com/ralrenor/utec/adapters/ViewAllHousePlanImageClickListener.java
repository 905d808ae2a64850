/*
 * Click handler that launches ShowImageDialogActivity from the adapter's context, carrying the
 * tapped house plan in the intent's extras.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.ShowImageDialogActivity;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

/**
 * Opens the image dialog for one house plan. The plan goes inside a bundle as a Parcelable under
 * "houseObjectExtra".
 */
public final class ViewAllHousePlanImageClickListener implements View.OnClickListener {
    public final ViewAllHousePlanAdapter adapter;
    /**
     * The plan fixed when the listener was built; a click always sends this object, whichever row
     * it came from.
     */
    public final HousePlanList housePlan;

    public ViewAllHousePlanImageClickListener(ViewAllHousePlanAdapter viewAllHousePlanAdapter, HousePlanList housePlanList) {
        this.adapter = viewAllHousePlanAdapter;
        this.housePlan = housePlanList;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ShowImageDialogActivity.class);
        Bundle bundle = new Bundle();
        // Compiles only because HousePlanList is Parcelable; the dialog must read it back under
        // the same key.
        bundle.putParcelable("houseObjectExtra", this.housePlan);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
