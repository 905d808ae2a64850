/*
 * Confirms the slot picked in the calendar sheet. It copies formattedDate and selectedTime into
 * the visit fields, closes the sheet and, when the network is available, sends a
 * ReScheduleCARequest through BundleServicesCommunicator, with the reply going to
 * RescheduleResponseListener. Any exception while building or sending the request hides the loader
 * and shows a timed error toast.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.construction_advisory.model.request.ReScheduleCARequest;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.values.Constants;

public final class ConfirmSlotClickListener implements View.OnClickListener  {
    public final ConstructionAdvisoryDetailActivity activity;

    // Display date format and the format for Rest API requests
    private final String DATE_FORMAT = "dd/MM/yyyy";
    private final String SERVICE_DATE_FORMAT = "yyyy-MM-dd";

    public ConfirmSlotClickListener(ConstructionAdvisoryDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onClick(View view) {
        activity.dateSelected = false;
        activity.slotIndex = 0;
        String date = activity.formattedDate;
        String time = activity.selectedTime;
        // The visit fields are filled before the sheet is dismissed, because SheetDismissListener
        // resets formattedDate and selectedTime to empty.
        activity.visitDateText.setText(date);
        activity.visitTimeText.setText(time);
        activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();

        // Without a network nothing is sent, and the visit fields still show the choice.
        if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
            try {
                activity.loaderView.showUtecLoader(this.activity);
                ReScheduleCARequest request = new ReScheduleCARequest();
                request.setSrId(activity.serviceRequestId);
                // formattedDate is converted from the day/month/year display form into the
                // year-month-day form used by the service.
                request.setFollowUpDate(ConstructionAdvisoryDetailActivity.convertDate(DATE_FORMAT, SERVICE_DATE_FORMAT, activity.formattedDate));
                request.setFollowUpTime(activity.selectedTime);
                request.setPlatformId(Constants.IHBPLATFORMID);
                // vehicleId is a boxed number; a null value throws here and ends in the catch
                // below.
                request.setVehicleId(activity.vehicleId.intValue());
                BundleServicesCommunicator
                        .initialize(activity)
                        .rescheduleConstructionAdvisory(request, new RescheduleResponseListener(activity));
            } catch (Exception e) {
                activity.loaderView.dismissUtecLoader(this.activity);
                e.getMessage();
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        }
    }
}
