/*
 * When the host activity is at least resumed, this builds a dialog telling the user that a booking
 * already exists. It turns the selected services into localized names and collects request types
 * from the existing bookings. It fills the texts from the first booking's date and slot, and
 * copies that slot and date into the activity's fields. It then wires the three buttons to
 * listeners that each receive the dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExistingServiceTagAdapter;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceList;

import java.util.ArrayList;
import java.util.List;

public final class ExistingServiceDialogRunnable implements Runnable {

    public final OnSiteConsultancyRescheduleActivityNew activity;
    /**
     * Raw list. Each item is cast to ExistingServiceList wherever it is read.
     */
    public final List existingServices;

    public ExistingServiceDialogRunnable(final OnSiteConsultancyRescheduleActivityNew activity, final List existingServices) {
        this.activity = activity;
        this.existingServices = existingServices;
    }

    @Override
    public void run() {
        // Nothing is built unless the activity is at least RESUMED, so a run that comes after the
        // user has left the screen creates no dialog.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            Dialog existingServiceDialog = new Dialog(activity);
            existingServiceDialog.setContentView(R.layout.service_already_schedule_dialog);
            // Window setup is done inside these helpers. They hand back the close_relative layout,
            // which gets its click listener at the end.
            RelativeLayout closeLayout = (RelativeLayout) AppHelpers.showDialogWithBackground(0, AppHelpers.configureDialogWindowChecked(existingServiceDialog, -2, -2, 17), existingServiceDialog, R.id.close_relative);
            TextView bookingTv = (TextView) existingServiceDialog.findViewById(R.id.booking_info_tv);
            RecyclerView existingServiceRecyclerview = (RecyclerView) existingServiceDialog.findViewById(R.id.existing_service_recyclerview);
            TextView addBookingTv = (TextView) existingServiceDialog.findViewById(R.id.add_booking_tv);
            Button proceedBtn = (Button) existingServiceDialog.findViewById(R.id.proceed_btn);
            final TextView selectNewDateTv = (TextView) existingServiceDialog.findViewById(R.id.select_another_date_tv);
            ArrayList<String> servicesList = new ArrayList<>();
            // Known English service names, matched ignoring case, are replaced by localized
            // strings, and any other name is kept as it is. For example, "sand quality check"
            // becomes the text of mcl_service3.
            for (int i = 0; i < activity.selectedServices.size(); i++) {
                String current_service = activity.selectedServices.get(i).getServiceName();
                if (current_service.equalsIgnoreCase("Water Quality Check")) {
                    current_service = activity.context.getString(R.string.mcl_service1);
                } else if (current_service.equalsIgnoreCase("Site Demo for Column and Foundation")) {
                    current_service = activity.context.getString(R.string.mcl_service2);
                } else if (current_service.equalsIgnoreCase("Sand Quality Check")) {
                    current_service = activity.context.getString(R.string.mcl_service3);
                } else if (current_service.equalsIgnoreCase("Coarse Aggregates Quality Check")) {
                    current_service = activity.context.getString(R.string.mcl_service4);
                } else if (current_service.equalsIgnoreCase("Concrete Mix Proportioning")) {
                    current_service = activity.context.getString(R.string.mcl_service5);
                } else if (current_service.equalsIgnoreCase("Roof Slab Concreting Assistance")) {
                    current_service = activity.context.getString(R.string.mcl_service6);
                } else if (current_service.equalsIgnoreCase("Concrete Compressive Strength Test")) {
                    current_service = activity.context.getString(R.string.mcl_service7);
                } else if (current_service.equalsIgnoreCase("Site Demo For Mansory and Plastering")) {
                    current_service = activity.context.getString(R.string.mcl_service8);
                }
                servicesList.add(current_service);
            }

            ArrayList<String> requestedServices = new ArrayList<String>();
            for (int i = 0; i < existingServices.size(); i++) {
                // Bookings without a request type are skipped, so the adapter can get fewer rows
                // than there are bookings.
                if (((ExistingServiceList) existingServices.get(i)).getRequestType() != null) {
                    requestedServices.add(((ExistingServiceList) existingServices.get(i)).getRequestType());
                }
            }
            String selectedServicesListItems = servicesList.toString();
            // List.toString gives "[a, b]". The replaces turn it into " a, b", where the leading
            // space comes from the opening bracket.
            if (selectedServicesListItems != null)
                selectedServicesListItems = selectedServicesListItems.replace("[", " ").replace("]", "");

            String existingTimeSlot = null, existingDate = null;
            // With no existing bookings, the texts, the list, the slot and the date are left as
            // they were, and only the three listeners below are set.
            if (existingServices.size() > 0) {
                if (!TextUtils.isEmpty(((ExistingServiceList) existingServices.get(0)).getTimeSlot()))
                    existingTimeSlot = ((ExistingServiceList) existingServices.get(0)).getTimeSlot();
                // Both patterns here are dd MMM, yyyy. The date field further down uses dd/MM/yyyy
                // output instead.
                if (!TextUtils.isEmpty(((ExistingServiceList) existingServices.get(0)).getDateOfVisit()))
                    existingDate = OnSiteConsultancyRescheduleActivityNew.reformatDate("dd MMM, yyyy", "dd MMM, yyyy", ((ExistingServiceList) existingServices.get(0)).getDateOfVisit());
                // An empty slot or date is shown as empty text, not as "null".
                bookingTv.setText(activity.getResources().getString(R.string.str_you_have_booking)
                        + " " + (existingDate != null ? existingDate : "") + " " + activity.getResources().getString(R.string.str_from) + " " +
                        (existingTimeSlot != null ? existingTimeSlot : "") + " " + activity.getResources().getString(R.string.str_for_following_services));
                // Offers to add the newly selected services, joined as built above, to the same
                // booking.
                addBookingTv.setText(activity.getResources().getString(R.string.str_do_you_want_to_add)
                        + " " + selectedServicesListItems + " " + activity.getResources().getString(R.string.str_to_same_booking));
                existingServiceRecyclerview.setHasFixedSize(true);
                existingServiceRecyclerview.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
                ExistingServiceTagAdapter adapter = new ExistingServiceTagAdapter(activity, requestedServices);
                existingServiceRecyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The first booking's slot goes into the activity. It is null when that slot was
                // empty.
                activity.timeSlot = existingTimeSlot;
                ((ExistingServiceList) existingServices.get(0)).getDateOfVisit();
                // The activity's date field gets the first booking's date in dd/MM/yyyy form, so
                // it shows that booking's date.
                activity.selectedDateTv.setText(OnSiteConsultancyRescheduleActivityNew.reformatDate("dd MMM, yyyy", "dd/MM/yyyy", ((ExistingServiceList) existingServices.get(0)).getDateOfVisit()));
            }

            // Each listener gets the dialog. Only the proceed listener also gets the activity.
            selectNewDateTv.setOnClickListener(new ExistingServiceSelectNewDateClickListener(existingServiceDialog));
            closeLayout.setOnClickListener(new ExistingServiceDialogCloseClickListener(existingServiceDialog));
            proceedBtn.setOnClickListener(new RescheduleDateConfirmListener(activity, existingServiceDialog));
        }
    }
}
