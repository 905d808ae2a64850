/*
 * Handles a page of house-plan search results for ViewAllHousePlansActivity. On success it first
 * sends the search criteria to two analytics events when a bedroom count was given. It then
 * converts the reply into house plans and either appends them for a later page or rebuilds the
 * display list for the first page. An empty reply marks the end of results and may show the empty
 * view, and a failed status shows an error toast. isLoading is reset at the end of every path that
 * returns normally.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import android.view.View;

public final class ViewAllHousePlansResponseListener implements NetworkManagerListener
{
    /**
     * Search filters captured when the request was built; they are used only for the analytics
     * events below.
     */
    public final String advanced;
    public final ViewAllHousePlansActivity activity;
    public final long bedrooms;
    public final String floors;
    public final String plotEntrance;
    public final List plotAreas;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // A bedroom count of 0 skips both analytics events, and any other count sends them.
            if (this.bedrooms != 0L) {
                // The plot areas are joined with a comma separator and sent under "PlotArea".
                final String join = IterableJoiner.join(",", this.plotAreas);
                final HashMap<String, String> map = new HashMap<String, String>();
                final HashMap mapWithExisting = AppHelpers.createMapWithExisting("PlotArea", join, map, "NoOfFloors", this.floors);
                mapWithExisting.put("NoOfFloors", this.floors);
                // Bedrooms go into the map for FacebookUtils as a string and into the map for
                // cleverTapApi as the raw long. The two events therefore carry different value
                // types under the same key.
                map.put("NoOFBedrooms", Long.toString(this.bedrooms));
                mapWithExisting.put("NoOFBedrooms", this.bedrooms);
                map.put("PlotEntrance", this.plotEntrance);
                mapWithExisting.put("PlotEntrance", this.plotEntrance);
                map.put("Advanced", this.advanced);
                mapWithExisting.put("Advanced", this.advanced);
                BaseApplication.cleverTapApi.pushEvent("Search criteria", mapWithExisting);
                FacebookUtils.logEventWithParams("Search criteria", map, this.activity);
            }
            // On the first load both lists are cleared, so results from an earlier search are not
            // mixed in. initialLoad is switched off only once a first page with plans arrives.
            if (this.activity.initialLoad) {
                this.activity.displayList.clear();
                this.activity.houseList.clear();
            }
            final PlansResponse plansResponse = (PlansResponse)restResponse;
            if (plansResponse.getPayload().getResponse() != null && !plansResponse.getPayload().getResponse().isEmpty()) {
                final List<HousePlanList> housePlanList = Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath());
                if (housePlanList.size() > 0) {
                    // Visibility 8 is View.GONE. The list is shown again and the empty view hidden
                    // only if an earlier empty result had swapped them.
                    if (this.activity.plansRecyclerView.getVisibility() == 8) {
                        this.activity.plansRecyclerView.setVisibility(View.VISIBLE);
                        this.activity.emptyView.setVisibility(View.GONE);
                    }
                    // A later page appends straight to displayList. Page 1 or lower fills
                    // houseList and rebuilds the display list from it through buildDisplayList.
                    if (this.activity.page > 1) {
                        this.activity.displayList.addAll(housePlanList);
                    }
                    else {
                        this.activity.houseList.addAll(housePlanList);
                        this.activity.initialLoad = false;
                        this.activity.buildDisplayList();
                    }
                    // The adapter is notified after either path so that the new rows appear.
                    this.activity.planAdapter.notifyDataSetChanged();
                }
                else if (!this.activity.isPaginating) {
                    AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.sr_no_result_found));
                }
                // endReached is false after any non-empty reply and true after an empty one, which
                // marks the last page.
                this.activity.endReached = false;
            }
            else {
                this.activity.endReached = true;
                // A null or empty response shows the empty view, which appears
                // only when nothing is displayed yet.
                if (plansResponse.getPayload() != null && (plansResponse.getPayload().getResponse() == null || plansResponse.getPayload().getResponse().isEmpty()) && this.activity.displayList.isEmpty()) {
                    this.activity.plansRecyclerView.setVisibility(View.GONE);
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                    this.activity.emptyMessage.setText(this.activity.getResources().getString(R.string.hd_no_result_found));
                }
            }
        }
        else {
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        }
        this.activity.isLoading = false;
    }
    
    public ViewAllHousePlansResponseListener(final ViewAllHousePlansActivity activity, final String advanced, final String plotEntrance, final long bedrooms, final List plotAreas, final String floors) {
        this.activity = activity;
        this.advanced = advanced;
        this.plotEntrance = plotEntrance;
        this.bedrooms = bedrooms;
        this.plotAreas = plotAreas;
        this.floors = floors;
    }
}
