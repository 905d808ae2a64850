/*
 * Collects a call date and time slot and raises the service request. onCreate wires the date field
 * and the back and submit buttons to onClick, and restores a date kept in PlansRoomSingletonClass.
 * showDatePicker fills selectedDate, which submitRequest requires. submitRequest writes the date
 * and slot back to the singleton, builds a CreateServiceRequest from the singleton's values and
 * sends it with TwodCallScheduleResponseListener. handleServiceResponse closes the loader, stores
 * the new service id and opens a confirmation dialog that cannot be cancelled.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Last step of a customised 2D plan request: the user picks a date and a time slot for the
 * designer's call, and submit raises the service request with what the earlier steps gathered in
 * PlansRoomSingletonClass (TwodCallScheduleResponseListener); a dialog then leads to My Projects
 * (CallScheduleClickListener).
 */
public class TwodCallScheduleActivity extends BaseActivity implements View.OnClickListener {
    public UtecLoaderView loaderView;
    public TextView dateText;
    public Spinner timeSlotSpinner;
    /** True once the date picker was closed without a date, so it may be opened again. */
    public boolean dialogCancelled = true;
    /**
     * Two-digit day, two-digit month and four-digit year joined by hyphens; null or empty until a
     * date is picked or restored.
     */
    public String selectedDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_call_schedule);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        dateText = (TextView) findViewById(R.id.date_text);
        timeSlotSpinner = (Spinner) findViewById(R.id.time_slot_spinner);
        // The call slots of the app's call scheduling (Constants), as the 3D one reads them back.
        ArrayAdapter<String> slots = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{
                Constants.TIME_10_TO_12, Constants.TIME_12_TO_2, Constants.TIME_2_TO_4, Constants.TIME_4_TO6});
        slots.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeSlotSpinner.setAdapter(slots);
        dateText.setHint(R.string.select_date);
        dateText.setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.submit_button).setOnClickListener(this);
        // A date kept from an earlier visit is shown again and counts as chosen, so submit works
        // without reopening the picker.
        selectedDate = PlansRoomSingletonClass.getInstance().getCallDate();
        if (!TextUtils.isEmpty(selectedDate)) {
            dateText.setText(selectedDate);
        }
    }

    /** Calls can be booked from tomorrow on. */
    public final void showDatePicker() {
        // While a picker is open the flag is false, so another tap on the date field opens no
        // second dialog; onDateSet sets it back to true.
        if (!dialogCancelled) {
            return;
        }
        dialogCancelled = false;
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                dialogCancelled = true;
                // The picker's month is zero-based, hence the +1; for example dayOfMonth 7 and
                // month 0 give text starting "07-01-".
                selectedDate = String.format(Locale.ENGLISH, "%02d-%02d-%04d", dayOfMonth, month + 1, year);
                dateText.setText(selectedDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is now plus one day, keeping the current time of day, while the dialog
        // itself opens on today's date.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        picker.getDatePicker().setMinDate(calendar.getTimeInMillis());
        picker.setOnCancelListener(new TwodCallScheduleCancelListener(this));
        picker.show();
    }

    public final void submitRequest() {
        // Only the date is checked; the spinner has the first of its four slots selected by
        // default.
        if (TextUtils.isEmpty(selectedDate)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.Mandatory_toast), AndroidDesignHelper.TYPE_WARNING);
            return;
        }
        // Offline, the method returns before anything is stored or sent.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        PlansRoomSingletonClass plans = PlansRoomSingletonClass.getInstance();
        String timeSlot = String.valueOf(timeSlotSpinner.getSelectedItem());
        // Stored before sending, so the singleton keeps the choice even when the request then
        // fails.
        plans.setCallDate(selectedDate);
        plans.setCallTime(timeSlot);

        CreateServiceRequest request = new CreateServiceRequest();
        request.setServiceTypeId(12L);
        request.setSkuType(plans.getTypeOfRequest());
        request.setPlanName(plans.getPlanName());
        request.setIsFreshConstruction(plans.getIsFreshConstruction());
        request.setPlanDeliveryEmail(plans.getPlanDeliveryEmail());
        request.setReasonForAtypical(plans.getReasonForAtypical());
        // The requester is the user id kept in SharedPreferencesHelper.
        request.setRequestedFor(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserId());
        request.setDateForScheduledCall(selectedDate);
        request.setTimeForScheduledCall(timeSlot);
        request.setPlatformId(2);
        request.setSourceOfRequest("self");
        // The Handler belongs to this thread's looper, so TwodCallScheduleLoaderRunnable runs on a
        // later pass of its message loop, after the request has been handed to the communicator.
        new Handler().post(new TwodCallScheduleLoaderRunnable(this));
        try {
            BundleServicesCommunicator.initialize(getApplicationContext())
                    .createServiceRequestWithResult(request, new TwodCallScheduleResponseListener(this, request));
        } catch (RestError e) {
            // A RestError thrown while queuing the request dismisses the loader and shows the
            // generic error.
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** A raised request is remembered and confirmed in a dialog; a failure is reported. */
    public final void handleServiceResponse(RestResponse restResponse) {
        // The loader closes first, whatever the reply.
        loaderView.dismissUtecLoader(this);
        // The checks run in order, so the cast to CreateServiceRequestResponse happens only for a
        // non-null reply whose status matches "success" in any case.
        if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())
                || ((CreateServiceRequestResponse) restResponse).payload == null) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        Long serviceId = ((CreateServiceRequestResponse) restResponse).payload.serviceId;
        // A missing id leaves any earlier id in the singleton unchanged.
        if (serviceId != null) {
            PlansRoomSingletonClass.getInstance().setServiceRequestId(serviceId);
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_twod_call_scheduled);
        // Back presses and outside taps do not close the dialog; its OK button is handled by
        // CallScheduleClickListener.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.ok_button).setOnClickListener(new CallScheduleClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            // Back leaves without writing the date or slot to the singleton.
            finish();
        } else if (id == R.id.date_text) {
            showDatePicker();
        } else if (id == R.id.submit_button) {
            submitRequest();
        }
    }
}
