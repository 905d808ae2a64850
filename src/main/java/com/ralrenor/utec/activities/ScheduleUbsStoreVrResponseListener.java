/*
 * Loads pages of UBS stores for ScheduleUbsStoreVrActivity and updates its list, adapter and empty
 * state. A success reply with a result appends the page to storeList; for a VR demo plan, it keeps
 * one decide-later entry at the end. A success reply without a result shows the empty view and an
 * error toast. Every reply, success or not, clears loadingStores and closes the loader.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresVRResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryUBSVRData;

/**
 * Schedule UBS Store Response Listener
 **/
public final class ScheduleUbsStoreVrResponseListener implements NetworkManagerListener {
    public final ScheduleUbsStoreVrActivity ubsStoreActivity;

    public ScheduleUbsStoreVrResponseListener(ScheduleUbsStoreVrActivity activity) {
        this.ubsStoreActivity = activity;
    }


    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetUBSStoresVRResponse response = (GetUBSStoresVRResponse) restResponse;
            if (response.getResult() != null) {
                // Results are added to the existing storeList, so repeated loads accumulate
                // entries.
                // For a VR demo plan the last entry is the decide-later entry from the previous page.
                if ("VR demo".equalsIgnoreCase(ubsStoreActivity.typeOfPlan) && !ubsStoreActivity.storeList.isEmpty()) {
                    // With storeList [A, B, decide-later] and a new page [C, D], the removal gives
                    // [A, B] and the append gives [A, B, C, D]. The block below then restores [A,
                    // B, C, D, decide-later].
                    ubsStoreActivity.storeList.remove(ubsStoreActivity.storeList.size() - 1);
                }
                ubsStoreActivity.storeList.addAll(response.getResult().getData());
                // TextUtils.isEmpty covers a null typeOfPlan before equalsIgnoreCase is called on
                // it.
                if (!TextUtils.isEmpty(ubsStoreActivity.typeOfPlan)) {
                    if (ubsStoreActivity.typeOfPlan.equalsIgnoreCase("VR demo")) {
                        QueryUBSVRData storesData = new QueryUBSVRData();
                        // The placeholder uses the book-slot text as its address and has an empty
                        // resource path, so it is a list entry rather than a real store.
                        storesData.setAddress(ubsStoreActivity.getResources().getString(R.string.str_book_slot));
                        storesData.setResourcePath("");
                        storesData.setName(ubsStoreActivity.getResources().getString(R.string.str_decide_later));
                        ubsStoreActivity.storeList.add(storesData);
                    }
                }
                // For a VR demo plan the list holds at least the decide-later entry at this point,
                // so the empty view can appear only for other plans.
                if (ubsStoreActivity.storeList.isEmpty()) {
                    ubsStoreActivity.loadMore = true;
                    ubsStoreActivity.emptyView.setVisibility(View.VISIBLE);
                    ubsStoreActivity.nextButton.setVisibility(View.GONE);
                } else {
                    ubsStoreActivity.nextButton.setVisibility(View.VISIBLE);
                    ubsStoreActivity.emptyView.setVisibility(View.GONE);
                }
                // scrollIndex is advanced through AppHelpers.addIntegerValue with 10 after each
                // page that is loaded.
                ubsStoreActivity.scrollIndex = AppHelpers.addIntegerValue(10, ubsStoreActivity.scrollIndex);
                // The adapter is refreshed whether or not the page added any stores.
                ubsStoreActivity.storesAdapter.notifyDataSetChanged();
                ubsStoreActivity.loadMore = false;
            } else {
                ubsStoreActivity.emptyView.setVisibility(View.VISIBLE);
                ubsStoreActivity.nextButton.setVisibility(View.GONE);
                ubsStoreActivity.loadMore = true;
                AndroidDesignHelper.showStatusToast(ubsStoreActivity, "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }
        }
        // These two steps run for any status, so a failed request still clears the loading guard
        // and closes the loader.
        ubsStoreActivity.loadingStores = false;
        ubsStoreActivity.loaderView.dismissUtecLoader(ubsStoreActivity);
    }
}
