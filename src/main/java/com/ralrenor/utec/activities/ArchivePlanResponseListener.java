/*
 * Handles the layout plan reply. On a success status it stores the result on the
 * ArchivePlanActivity and copies each plan detail into a new SelectLayoutPlanData. It keeps only
 * the plans whose approval flag is exactly false and shows them in the activity's recycler through
 * an ArchievePlanAdapter, along with the service request id. A success reply without a result
 * shows the error toast; a null or failed reply is ignored.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArchievePlanAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SelectLayoutPlanResponse;

import java.util.ArrayList;

public final class ArchivePlanResponseListener implements NetworkManagerListener {

    public final ArchivePlanActivity activity;

    public ArchivePlanResponseListener(ArchivePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            SelectLayoutPlanResponse response = (SelectLayoutPlanResponse) restResponse;
            if (response.getResult() != null) {
                activity.layoutPlanResult = response.getResult();
                // An empty plan list skips the adapter step, so the recycler keeps whatever
                // adapter it had before.
                if(activity.layoutPlanResult.getPlanDetails().size()>0){
                    ArrayList<SelectLayoutPlanData> selectLayoutPlanData = new ArrayList<>();
                    for(int i=0;i<activity.layoutPlanResult.getPlanDetails().size();i++){

                        // A new object is built for each plan, so the adapter receives these
                        // objects rather than the response's own detail objects.
                        SelectLayoutPlanData plandata = new SelectLayoutPlanData();

                        plandata.setIsApproved(activity.layoutPlanResult.getPlanDetails().get(i).getIsApproved());
                        plandata.setPlanDescription(activity.layoutPlanResult.getPlanDetails().get(i).getPlanDescription());
                        plandata.setPlanName(activity.layoutPlanResult.getPlanDetails().get(i).getPlanName());
                        plandata.setPlanImageUrl(activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrl());
                        plandata.setPlanImageUrlList(activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList());
                        plandata.setPlanId(activity.layoutPlanResult.getPlanDetails().get(i).getPlanId());
                        plandata.setPlanPdfUrl(activity.layoutPlanResult.getPlanDetails().get(i).getPlanPdfUrl());

                        // Only plans whose isApproved equals Boolean false are kept; approved
                        // plans and plans with a null flag are dropped, so with flags true, null
                        // and false only the third plan is shown.
                        if(activity.layoutPlanResult.getPlanDetails().get(i).getIsApproved()!=null
                                && activity.layoutPlanResult.getPlanDetails().get(i).getIsApproved().equals(false)){
                            selectLayoutPlanData.add(plandata);
                        }
                    }
                    // setHasFixedSize tells the recycler that changes in adapter content do not
                    // change its own size, which lets it skip a relayout.
                    activity.layoutPlanRecycler.setHasFixedSize(true);
                    ArchievePlanAdapter adapter = new ArchievePlanAdapter(activity, selectLayoutPlanData, activity.serviceRequestId);
                    activity.layoutPlanRecycler.setAdapter(adapter);
                }

            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

}
