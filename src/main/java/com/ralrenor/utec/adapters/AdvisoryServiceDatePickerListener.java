/*
 * Opens a themed date picker for one package service row that starts on today and blocks earlier
 * days. The chosen date goes to a ServiceDateSetListener built with the same adapter, service
 * result, position and holder. Each tap replaces the adapter's shared calendar with the current
 * time.
 */
package com.ralrenor.utec.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.PackageServicesResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class AdvisoryServiceDatePickerListener implements View.OnClickListener {
    public final AdvisoryPackageServiceAdapter adapter;
    public final PackageServicesResult packageResult;
    public final int position;
    public final AdvisoryPackageServiceAdapter.serviceViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.adapter.calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on the
        // current date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.adapter.context, R.style.DatePickerDialogTheme, new ServiceDateSetListener(this.adapter, this.packageResult, this.position, this.holder), this.adapter.calendar.get(1), this.adapter.calendar.get(2), this.adapter.calendar.get(5));
        Calendar instance = Calendar.getInstance();
        Locale locale = Locale.ENGLISH;
        String format = new SimpleDateFormat("dd", locale).format(this.adapter.parsedDate);
        String format2 = new SimpleDateFormat("MM", locale).format(this.adapter.parsedDate);
        instance.set(Integer.parseInt(new SimpleDateFormat("yyyy", locale).format(this.adapter.parsedDate)), Integer.parseInt(format2) - 1, Integer.parseInt(format));
        // adapter.calendar was reset to now at the start of this tap, so the earliest selectable
        // date is today; it is set after the dialog is built and before show() so the picker
        // applies it.
        datePickerDialog.getDatePicker().setMinDate(this.adapter.calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    public AdvisoryServiceDatePickerListener(AdvisoryPackageServiceAdapter advisorypackageserviceadapter, PackageServicesResult packageServicesResult, int i, AdvisoryPackageServiceAdapter.serviceViewHolder serviceviewholder) {
        this.adapter = advisorypackageserviceadapter;
        this.packageResult = packageServicesResult;
        this.position = i;
        this.holder = serviceviewholder;
    }
}
