/*
 * Handles the continue button: it checks that a date and a slot are chosen, rechecks the slot
 * against the current time, and then either creates a new service request or saves the schedule
 * into the draft. The create path builds a CreateServiceRequest from the activity's
 * serviceDataModel and hands it to ScheduleCallResponseListener. The draft path calls
 * CommonApiClass.saveDraft with the activity, which implements the save-draft callback, and
 * records an Adjust event.
 */
package com.ralrenor.utec.threed.schedule_call;

import android.text.TextUtils;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class SubmitClickListener implements View.OnClickListener
{

    public final ScheduleCallActivity3D activity;

    public SubmitClickListener(ScheduleCallActivity3D scheduleCallActivity){
        activity = scheduleCallActivity;
    }

    @Override
    public final void onClick(View view)
    {

        // When both are empty the user gets the combined message; otherwise each missing part gets
        // its own message.
        if (TextUtils.isEmpty(activity.selectedDate) && TextUtils.isEmpty(activity.timeSlot))
        {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.select_date_time));
        }
        else if (TextUtils.isEmpty(activity.selectedDate))
        {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.select_date));
        }
        else if (TextUtils.isEmpty(activity.timeSlot))
        {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.select_time_slot));
        }
        else
        {

            // Recomputing visibility may hide and uncheck the chosen slot if its window has passed
            // since it was picked; isTimeSlotSelected then returns false and the click ends with
            // no message.
            activity.updateTimeSlotVisibility();
            if (activity.isTimeSlotSelected())
            {
                if (activity.fromWhere)
                {

                    // Without a network nothing is sent and the loader is not shown.
                    if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true))
                    {
                        activity.binding.utecLoaderView.showUtecLoader(activity);

                        CreateServiceRequest createServiceRequest = new CreateServiceRequest();
                        createServiceRequest.setServiceTypeId(activity.serviceDataModel.getServiceTypeId());
                        // The existing service id is sent only for a referred request.
                        if (activity.serviceDataModel.isReferred) {
                            createServiceRequest.setServiceId(activity.serviceDataModel.getServiceId());
                        }

                        createServiceRequest.setSkuType(activity.serviceDataModel.getSkuType());
                        createServiceRequest.setRequestedFor(activity.serviceDataModel.getRequestedFor());

                        createServiceRequest.setHouseDetails(activity.serviceDataModel.getHouseDetails());
                        createServiceRequest.setIsFreshConstruction(activity.serviceDataModel.getIsFreshConstruction());
                        createServiceRequest.setPincode(activity.serviceDataModel.getPincode());
                        createServiceRequest.setPlanName(activity.serviceDataModel.getPlanName());
                        createServiceRequest.setPlanDeliveryEmail(activity.serviceDataModel.getPlanDeliveryEmail());
                        createServiceRequest.setPurposeOfHomeBuilding(activity.serviceDataModel.getPurposeOfHomeBuilding());
                        createServiceRequest.setStageOfConstruction(activity.serviceDataModel.getStageOfConstruction());
                        // Platform 2, type Atypical and source self are fixed for every request
                        // from this screen; isPaid is sent as 1 or 0 from the model's flag.
                        createServiceRequest.setPlatformId(2);
                        createServiceRequest.setTypeOfRequest("Atypical");
                        createServiceRequest.setReasonForAtypical(activity.serviceDataModel.getReasonForAtypical());

                        createServiceRequest.setPlotDetails(activity.serviceDataModel.getPlotDetails());

                        createServiceRequest.setTimeForScheduledCall(activity.timeSlot);
                        createServiceRequest.setDateForScheduledCall(activity.selectedDate);


                        createServiceRequest.setSourceOfRequest("self");
                        createServiceRequest.setIsPaid(activity.serviceDataModel.getIsPaidService() ? 1 : 0);
                        createServiceRequest.setSiteId(activity.serviceDataModel.getSiteId());
                        createServiceRequest.setPreferredContactName(activity.serviceDataModel.getPreferredContactName());
                        createServiceRequest.setPreferredContactNumber(activity.serviceDataModel.getPreferredContactNumber());


                        try
                        {
                            // The loader stays up until the response listener handles the result;
                            // a RestError thrown here hides it and shows the generic red toast
                            // instead.
                            BundleServicesCommunicator.initialize(activity.getApplicationContext()).createServiceRequestWithResult(createServiceRequest, new ScheduleCallResponseListener(activity, createServiceRequest));
                        }
                        catch (RestError restError)
                        {
                            activity.binding.utecLoaderView.dismissUtecLoader(activity);
                            AndroidDesignHelper.showRedToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }
                else
                {
                    // Draft path: each click builds a new request object, kept in the activity,
                    // that carries the schedule_call tab with the date and slot.
                    activity.saveDraftRequest = new SaveDraftRequestThreeD();
                    activity.saveDraftRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                    activity.saveDraftRequest.setServiceTab("schedule_call");
                    activity.saveDraftRequest.setDateForScheduledCall(activity.selectedDate);
                    activity.saveDraftRequest.setTimeSlotForScheduledCall(activity.timeSlot);

                    if (activity.isTimeSlotSelected()) {
                        CommonApiClass.saveDraft(activity, activity.saveDraftRequest, activity.binding.utecLoaderView);
                        // The Adjust event is tracked as soon as the save is started, without
                        // waiting for its result.
                        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
                        com.android.tools.r8.AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage", "Location");
                        event.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", "Schedule Call", "Mobile_Number", "Home_Building_Stage"));
                        event.addCallbackParameter("Request_Type", "Schedule Call");
                        Adjust.trackEvent(event);
                    }

                }
            }
        }
    }
}
