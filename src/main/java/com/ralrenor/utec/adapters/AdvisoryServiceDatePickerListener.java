package com.ralrenor.utec.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.PackageServicesResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date picker for a package service that starts at today and allows no earlier date.
 */
public final class AdvisoryServiceDatePickerListener implements View.OnClickListener {
    public final AdvisoryPackageServiceAdapter adapter;
    public final PackageServicesResult packageResult;
    public final int position;
    public final AdvisoryPackageServiceAdapter.serviceViewHolder holder;

    @Override
    public final void onClick(View view) {
        AdvisoryPackageServiceAdapter advisorypackageserviceadapter = this.adapter;
        PackageServicesResult packageServicesResult = this.packageResult;
        int i = this.position;
        AdvisoryPackageServiceAdapter.serviceViewHolder serviceviewholder = this.holder;
        // A fresh Calendar means the picker opens on the current date.
        advisorypackageserviceadapter.calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (from 0) and DAY_OF_MONTH.
        DatePickerDialog datePickerDialog = new DatePickerDialog(advisorypackageserviceadapter.context, R.style.DatePickerDialogTheme, new ServiceDateSetListener(advisorypackageserviceadapter, packageServicesResult, i, serviceviewholder), advisorypackageserviceadapter.calendar.get(1), advisorypackageserviceadapter.calendar.get(2), advisorypackageserviceadapter.calendar.get(5));
        Calendar instance = Calendar.getInstance();
        Locale locale = Locale.ENGLISH;
        String format = new SimpleDateFormat("dd", locale).format(advisorypackageserviceadapter.parsedDate);
        String format2 = new SimpleDateFormat("MM", locale).format(advisorypackageserviceadapter.parsedDate);
        // The month is minus 1 because Calendar months start at 0: "03" becomes 2. This result is
        // not used afterwards.
        instance.set(Integer.parseInt(new SimpleDateFormat("yyyy", locale).format(advisorypackageserviceadapter.parsedDate)), Integer.parseInt(format2) - 1, Integer.parseInt(format));
        // The minimum date comes from the current time, not from parsedDate.
        datePickerDialog.getDatePicker().setMinDate(advisorypackageserviceadapter.calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    public AdvisoryServiceDatePickerListener(AdvisoryPackageServiceAdapter advisorypackageserviceadapter, PackageServicesResult packageServicesResult, int i, AdvisoryPackageServiceAdapter.serviceViewHolder serviceviewholder) {
        this.adapter = advisorypackageserviceadapter;
        this.packageResult = packageServicesResult;
        this.position = i;
        this.holder = serviceviewholder;
    }
}
