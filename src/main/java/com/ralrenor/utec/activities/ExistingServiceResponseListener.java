/*
 * Handles the reply to a lookup of bookings already on record, for the reschedule screen. The
 * loader is closed first. On a success status with a non-empty result, the listener does one of
 * two things. If the activity's request flag is "reschedule", it resubmits the reschedule.
 * Otherwise it opens a dialog showing the first existing booking's date and slot, the request
 * types of every booking, and the services being added; its three controls hand off to separate
 * click listeners. An empty result submits the reschedule at once, a null result does nothing
 * more, and a non-success status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExistingServiceTagAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the activity's loaderView, requestFlag, services and context, and calls its
 * submitReschedule, so those members must be set before a response arrives.
 */
public final class ExistingServiceResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivity activity;

    public ExistingServiceResponseListener(OnSiteConsultancyRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {


        // Dismissed before any branch so the loader closes on every outcome, including the error
        // toast and the case where the result is null and nothing else happens.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())) {
            // The cast relies on this listener being paired with the existing-service request; any
            // other response subtype would throw ClassCastException, which nothing here catches.
            ExistingServiceDetailsResponse existingServiceDetailsResponse = (ExistingServiceDetailsResponse) response;
            if (existingServiceDetailsResponse.getResult() != null) {

                if (existingServiceDetailsResponse.getResult().size() > 0) {

                    // A non-empty flag never opens the dialog: "reschedule" in any letter case
                    // resubmits, and any other non-empty value ends the call with no further
                    // action.
                    if (!TextUtils.isEmpty(activity.requestFlag)) {

                        final String reschedule = "reschedule";
                        if (activity.requestFlag.equalsIgnoreCase(reschedule)) {
                            activity.submitReschedule();
                        }

                    } else {

                        final List<ExistingServiceList> result = existingServiceDetailsResponse.getResult();

                        // The helper receives the dialog, a wrap-content size, centre gravity and
                        // the close_relative id, and its return value is cast to RelativeLayout
                        // and used as the close control further down.
                        final Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.service_already_schedule_dialog);
                        final int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        final int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        final int gravity = Gravity.CENTER;
                        final int dialogLayoutId = R.id.close_relative;
                        RelativeLayout imageView = (RelativeLayout) AppHelpers.showDialogWithBackground(0, AppHelpers.configureDialogWindowChecked(dialog, width, height, gravity), dialog, dialogLayoutId);
                        TextView booking_info_tv = (TextView) dialog.findViewById(R.id.booking_info_tv);
                        RecyclerView existing_service_recyclerview = (RecyclerView) dialog.findViewById(R.id.existing_service_recyclerview);
                        TextView add_booking_tv = (TextView) dialog.findViewById(R.id.add_booking_tv);
                        Button proceed_btn = (Button) dialog.findViewById(R.id.proceed_btn);
                        TextView select_another_date_tv = (TextView) dialog.findViewById(R.id.select_another_date_tv);

                        List<String> serviceNameList = new ArrayList<>();

                        // Builds display names in the order of activity.services. Each of the
                        // eight known English names, matched ignoring case, is swapped for its
                        // localized mcl_service string, and any other name is shown as it is. A
                        // null service name would throw at equalsIgnoreCase.
                        for (int i = 0; i < activity.services.size(); ++i) {

                            final String serviceName = activity.services.get(i).getServiceName();
                            String displayName = serviceName;
                            if (serviceName.equalsIgnoreCase("Water Quality Check")) {
                                displayName = activity.context.getString(R.string.mcl_service1);
                            } else if (serviceName.equalsIgnoreCase("Site Demo for Column and Foundation")) {
                                displayName = activity.context.getString(R.string.mcl_service2);
                            } else if (serviceName.equalsIgnoreCase("Sand Quality Check")) {
                                displayName = activity.context.getString(R.string.mcl_service3);
                            } else if (serviceName.equalsIgnoreCase("Coarse Aggregates Quality Check")) {
                                displayName = activity.context.getString(R.string.mcl_service4);
                            } else if (serviceName.equalsIgnoreCase("Concrete Mix Proportioning")) {
                                displayName = activity.context.getString(R.string.mcl_service5);
                            } else if (serviceName.equalsIgnoreCase("Roof Slab Concreting Assistance")) {
                                displayName = activity.context.getString(R.string.mcl_service6);
                            } else if (serviceName.equalsIgnoreCase("Concrete Compressive Strength Test")) {
                                displayName = activity.context.getString(R.string.mcl_service7);
                            } else if (serviceName.equalsIgnoreCase("Site Demo For Mansory and Plastering")) {
                                displayName = activity.context.getString(R.string.mcl_service8);
                            }
                            serviceNameList.add(displayName);
                        }
                        List<String> requestTypeList = new ArrayList<>();
                        // Collects the request type of every existing booking and skips null ones;
                        // this list, not the service names, feeds the tag adapter in the dialog.
                        for (int i = 0; i < result.size(); ++i) {
                            if (result.get(i).getRequestType() != null) {
                                requestTypeList.add(result.get(i).getRequestType());
                            }

                        }
                        // List.toString gives "[A, B]". Replacing "[" with a space and dropping
                        // "]" turns it into " A, B", which keeps the leading space.
                        String text = serviceNameList.toString();
                        final String closeBracket = "]";
                        final String openBracket = "[";
                        if (text != null) {
                            text = text.replace(openBracket, " ").replace(closeBracket, "");
                        }
                        if (result.size() > 0) {
                            final String slot;
                            String timeslot = "";
                            // Only the first booking's slot and date are shown; if empty they stay
                            // empty strings.
                            if (!TextUtils.isEmpty(result.get(0).getTimeSlot())) {
                                timeslot = result.get(0).getTimeSlot();
                                slot = timeslot;
                            } else {
                                slot = timeslot;
                            }
                            final String visit;
                            String dateOfVisit = "";
                            if (!TextUtils.isEmpty(result.get(0).getDateOfVisit())) {
                                dateOfVisit = result.get(0).getDateOfVisit();
                                visit = dateOfVisit;
                            } else {
                                visit = dateOfVisit;
                            }
                            final String bookingPrefix = String.valueOf(activity.getResources().getString(R.string.str_you_have_booking));
                            final String slotText = slot;
                            final String visitDate = visit;
                            final String separator = " ";
                            // The sentence reads prefix, date, the "from" string, slot, then
                            // suffix, all joined by single spaces. An empty date or slot leaves
                            // two spaces side by side.
                            final String text_1 = bookingPrefix + separator + visitDate + separator + activity.getResources().getString(R.string.str_from) + separator + slotText + separator + activity.getResources().getString(R.string.str_for_following_services);
                            booking_info_tv.setText(text_1);
                            // Because text already begins with a space, two spaces follow the "do
                            // you want to add" string, and the services appear comma-separated.
                            add_booking_tv.setText(activity.getResources().getString(R.string.str_do_you_want_to_add) + " " + text + " " + activity.getResources().getString(R.string.str_to_same_booking));
                            existing_service_recyclerview.setHasFixedSize(true);
                            // LinearLayoutManager lays the tags out vertically by default; it is
                            // given the application context rather than the activity.
                            existing_service_recyclerview.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
                            final RecyclerView.Adapter existingServiceTagAdapter = new ExistingServiceTagAdapter(activity, requestTypeList);

                            existing_service_recyclerview.setAdapter(existingServiceTagAdapter);
                            existingServiceTagAdapter.notifyDataSetChanged();

                        }
                        // All three listeners get the same dialog instance, and only the proceed
                        // button also gets the activity, so any further booking work on confirm
                        // goes through that listener.
                        select_another_date_tv.setOnClickListener(new SelectAnotherDateClickListener(dialog));
                        imageView.setOnClickListener(new OnSiteRescheduleExistingBookingCloseClickListener(dialog));
                        proceed_btn.setOnClickListener(new OnSiteRescheduleConfirmClickListener(activity, dialog));
                    }


                } else {
                    // With no existing bookings there is nothing to confirm against, so the
                    // reschedule is submitted straight away without a dialog.
                    activity.submitReschedule();
                }

            }

        } else {
            // Any non-success status gets the same generic message; the response's own error
            // details are not shown.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
