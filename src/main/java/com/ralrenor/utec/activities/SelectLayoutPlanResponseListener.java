package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.SelectLayoutPlanAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SelectLayoutPlanResponse;

import java.util.ArrayList;

/**
 * Builds the layout plan list from the server result.
 */
public final class SelectLayoutPlanResponseListener implements NetworkManagerListener {

    public final SelectLayoutPlanActivity activity;

    public SelectLayoutPlanResponseListener(SelectLayoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse serviceResponse) {
        SelectLayoutPlanActivity activity = this.activity;
        SelectLayoutPlanResponse aPlanResponse;

        // A non-success status returns silently, with no toast, unlike the null-result case below.
        if (!("success".equals(serviceResponse.getStatus()))) {
            return;
        }

        aPlanResponse = (SelectLayoutPlanResponse) serviceResponse;

        if (aPlanResponse.getResult() == null) {
            AndroidDesignHelper.showStatusToast(
                    activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message),
                    3);
            return;
        }

        activity.layoutPlanResult = aPlanResponse.getResult();

        // If there are no plan details, no adapter is set and the list keeps its earlier contents.
        if (activity.layoutPlanResult.getPlanDetails().size() > 0) {

            ArrayList<SelectLayoutPlanData> aLayoutPlanDataList = new ArrayList<>();

            for (int i = 0; i < activity.layoutPlanResult.getPlanDetails().size(); i++) {
                // Plans with a null or empty image URL list are left out of the list entirely.
                if (activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList() != null
                        && activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList()
                        .size() > 0) {

                    SelectLayoutPlanData aLayoutPlanData = new SelectLayoutPlanData();
                    aLayoutPlanData.setIsApproved(
                            activity.layoutPlanResult.getPlanDetails().get(i).getIsApproved());
                    aLayoutPlanData.setPlanDescription(
                            activity.layoutPlanResult.getPlanDetails().get(i)
                                    .getPlanDescription());
                    aLayoutPlanData.setPlanName(
                            activity.layoutPlanResult.getPlanDetails().get(i).getPlanName());
                    aLayoutPlanData.setPlanImageUrl(
                            activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrl());
                    aLayoutPlanData.setPlanId(
                            activity.layoutPlanResult.getPlanDetails().get(i).getPlanId());
                    aLayoutPlanData.setPlanImageUrlList(
                            activity.layoutPlanResult.getPlanDetails().get(i)
                                    .getPlanImageUrlList());
                    aLayoutPlanData.setPlanPdfUrl(
                            activity.layoutPlanResult.getPlanDetails().get(i).getPlanPdfUrl());

                    aLayoutPlanDataList.add(aLayoutPlanData);
                }
            }

            // The whole list is replaced in one step here, and the fixed-size hint is set before
            // the adapter is attached.
            activity.layoutPlanRecyclerView.setHasFixedSize(true);
            SelectLayoutPlanAdapter aSelectLayoutPlanAdapter =
                    new SelectLayoutPlanAdapter(
                            activity,
                            aLayoutPlanDataList,
                            activity.serviceRequestId);
            // The child request id is set before the adapter is attached to the view.
            aSelectLayoutPlanAdapter.setChildRequestId(activity.childRequestId);

            activity.layoutPlanRecyclerView.setAdapter(aSelectLayoutPlanAdapter);
        }
    }
}
