/*
 * Builds the layout-plan list once the plan search reply arrives. A non-success status returns
 * silently, and a null result shows the default error toast. Otherwise the result is kept on the
 * activity. Each plan detail with at least one image URL is copied field by field into a
 * SelectLayoutPlanData. The resulting list is shown through a new SelectLayoutPlanAdapter, which
 * also gets the activity's serviceRequestId and childRequestId.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.SelectLayoutPlanAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SelectLayoutPlanResponse;

import java.util.ArrayList;

public final class SelectLayoutPlanResponseListener implements NetworkManagerListener {

    public final SelectLayoutPlanActivity activity;

    public SelectLayoutPlanResponseListener(SelectLayoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse serviceResponse) {
        SelectLayoutPlanResponse aPlanResponse;

        if (!("success".equals(serviceResponse.getStatus()))) {
            return;
        }

        aPlanResponse = (SelectLayoutPlanResponse) serviceResponse;

        if (aPlanResponse.getResult() == null) {
            AndroidDesignHelper.showStatusToast(
                    this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message),
                    3);
            return;
        }

        // Stored before filtering, so the activity keeps even the plans that the list below leaves
        // out.
        this.activity.layoutPlanResult = aPlanResponse.getResult();

        // With no plan details no adapter is set, and the recycler view keeps whatever adapter it
        // already had.
        if (this.activity.layoutPlanResult.getPlanDetails().size() > 0) {

            ArrayList<SelectLayoutPlanData> aLayoutPlanDataList = new ArrayList<>();

            for (int i = 0; i < this.activity.layoutPlanResult.getPlanDetails().size(); i++) {
                // Plans whose image list is null or empty are skipped; for example details with
                // image counts 2, 0 and 1 give a two-item list, and if every plan is skipped the
                // adapter gets an empty list.
                if (this.activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList() != null
                        && this.activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList()
                        .size() > 0) {

                    SelectLayoutPlanData aLayoutPlanData = new SelectLayoutPlanData();
                    aLayoutPlanData.setIsApproved(
                            this.activity.layoutPlanResult.getPlanDetails().get(i).getIsApproved());
                    aLayoutPlanData.setPlanDescription(
                            this.activity.layoutPlanResult.getPlanDetails().get(i)
                                    .getPlanDescription());
                    aLayoutPlanData.setPlanName(
                            this.activity.layoutPlanResult.getPlanDetails().get(i).getPlanName());
                    aLayoutPlanData.setPlanImageUrl(
                            this.activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrl());
                    aLayoutPlanData.setPlanId(
                            this.activity.layoutPlanResult.getPlanDetails().get(i).getPlanId());
                    aLayoutPlanData.setPlanImageUrlList(
                            this.activity.layoutPlanResult.getPlanDetails().get(i)
                                    .getPlanImageUrlList());
                    aLayoutPlanData.setPlanPdfUrl(
                            this.activity.layoutPlanResult.getPlanDetails().get(i).getPlanPdfUrl());

                    aLayoutPlanDataList.add(aLayoutPlanData);
                }
            }

            // Tells RecyclerView that changes to its items do not change its own size, so it can
            // skip a relayout on item updates.
            this.activity.layoutPlanRecyclerView.setHasFixedSize(true);
            SelectLayoutPlanAdapter aSelectLayoutPlanAdapter =
                    new SelectLayoutPlanAdapter(
                            this.activity,
                            aLayoutPlanDataList,
                            this.activity.serviceRequestId);
            aSelectLayoutPlanAdapter.setChildRequestId(this.activity.childRequestId);

            this.activity.layoutPlanRecyclerView.setAdapter(aSelectLayoutPlanAdapter);
        }
    }
}
