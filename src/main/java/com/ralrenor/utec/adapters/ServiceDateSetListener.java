/*
 * Applies a date picked for one package service. The date goes into the adapter's shared calendar
 * and is formatted twice: the short form is stored on the service and the long form is shown in
 * the row. The adapter's submit button is refreshed in between.
 */
package com.ralrenor.utec.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.PackageServicesResult;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ServiceDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AdvisoryPackageServiceAdapter adapter;
    public final PackageServicesResult plan;
    public final int position;
    public final AdvisoryPackageServiceAdapter.serviceViewHolder holder;

    public ServiceDateSetListener(AdvisoryPackageServiceAdapter adapter, PackageServicesResult plan, int position, AdvisoryPackageServiceAdapter.serviceViewHolder holder) {
        this.adapter = adapter;
        this.plan = plan;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int dayOfMonth) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the picker's month is
        // zero-based like Calendar's, so 0 means January.
        this.adapter.calendar.set(1, selectedYear);
        this.adapter.calendar.set(2, selectedMonth);
        this.adapter.calendar.set(5, dayOfMonth);
        // The calendar and these two fields are shared by every row, so they hold the last date
        // picked in any row. "dd MMMM yyyy" gives a two-digit day, the full English month name and
        // the year, while "yyyy-MM-dd" is the form stored on the service.
        this.adapter.selectedDate = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(this.adapter.calendar.getTime());
        this.adapter.stageLabel = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this.adapter.calendar.getTime());
        String toCheckDate = this.plan.getDate();
        // The date and flag are set before updateSubmitButton so the adapter sees this service as
        // dated when it recomputes the button.
        this.plan.setDate(this.adapter.stageLabel);
        this.plan.setHasDate(true);
        this.adapter.updateSubmitButton();
        toCheckDate = this.plan.getDate();
        System.out.println(new StringBuilder().append("serviceDate").append(this.adapter.selectedDate).toString());
        this.holder.dateText.setText(this.adapter.selectedDate);
    }
}
