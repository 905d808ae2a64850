/*
 * Handles the design library reply. On success with a non-empty design list, it installs a new
 * HousePlansAdapter on the activity's recycler view and writes the visualization label with the
 * total row count. A null or empty list leaves the screen unchanged, and a non-success status
 * shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.HousePlansAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanResponse;

import java.util.ArrayList;

/**
 * A class to handle the getting of house plans
 */
public final class HousePlansLoadListener implements NetworkManagerListener {
    public final DesignLibraryActivity activity;

    public HousePlansLoadListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String empty = DesignLibraryActivity.TAG;
        if ("success".equals(response.getStatus())) {
            // The reply is cast without a type check, and getResult() is used directly, so a
            // success reply must carry a result.
            HousePlanResponse houseDesigns = (HousePlanResponse) response;
            final ArrayList designs = houseDesigns.getResult().getDesigns();
            String message = "Design Library " + designs;
            if (designs != null) {
                if (designs.size() > 0) {
                    // A new adapter is built on every reply, replacing the previous one, and the
                    // activity's isFirstLoad value is passed through.
                    this.activity.housePlansAdapter = new HousePlansAdapter(designs, this.activity.isFirstLoad, this.activity, false, false);
                    this.activity.designsRecyclerView.setAdapter(this.activity.housePlansAdapter);
                    // setting visualization count
                    AppHelpers.appendStringSetText(
                            new StringBuilder().append(this.activity.getResources().getString(R.string.dl_visualization))
                                    .append("("+ houseDesigns.getResult().getTotalRows()), ")", this.activity.homeDesignCountText);

                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
