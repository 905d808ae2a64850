/*
 * Fills the regulatory-info screen once its info reply arrives. A failed or empty reply closes the
 * screen with a toast naming the saved residential pincode. Otherwise the info is stored on the
 * activity and, depending on documentType, in RegulatoryInfoHelper. The method then sets up the
 * header, proceed button, unit and area spinners and info-icon listeners. Last, it shows the
 * newest document update date with an English day suffix, or hides that line when there is none.
 * The plot address is read from RegulatoryInfoHelper, so that helper must hold it before this
 * reply is handled.
 */
package com.ralrenor.utec.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.NewSpinnerAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RegulatoryInfoResponseListener implements NetworkManagerListener {

    public final RegulatoryInfoConstructionActivity activity;

    public RegulatoryInfoResponseListener(RegulatoryInfoConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // A failed status closes the screen and shows a toast with the saved residential pincode;
        // a null result below is handled the same way.
        if (!"success".equals(response.getStatus())) {
            this.activity.finish();
            String pincode = SharedPreferencesHelper.getInstance().getResidentialPincode();
            AndroidDesignHelper.showStatusToast(
                    this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.ri_regulatory_info_response)
                            + " " + pincode,
                    2);
            return;
        }

        // A success reply is taken to be a RegulatoryInfoResponse; another type throws
        // ClassCastException.
        RegulatoryInfoResponse result = (RegulatoryInfoResponse) response;
        if (result.getResult() == null) {
            this.activity.finish();
            String pincode = SharedPreferencesHelper.getInstance().getResidentialPincode();
            AndroidDesignHelper.showStatusToast(
                    this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.ri_regulatory_info_response)
                            + " " + pincode,
                    2);
            return;
        }

        this.activity.regulatoryInfo = result.getResult();

        // documentType chooses what goes to RegulatoryInfoHelper: the plot screen stores the whole
        // info through initInstance, while the construction screen stores only the process list
        // through getInstance.
        if (this.activity.documentType.equals(this.activity.getString(R.string.ri_plot_details_document))) {
            RegulatoryInfoHelper.initInstance(this.activity.getApplicationContext())
                    .setRegulatoryInfoPlot(this.activity.regulatoryInfo);
        } else if (this.activity.documentType
                .equals(this.activity.getString(R.string.ri_construction_details_document))) {
            // getProcessForVerification is dereferenced here, so a null process list throws before
            // anything is stored.
            String unused = this.activity.regulatoryInfo.getProcessForVerification().toString();
            RegulatoryInfoHelper.getInstance()
                    .setRegulatoryInfoProcessLists(this.activity.regulatoryInfo.getProcessForVerification());
            unused = RegulatoryInfoHelper.getInstance()
                    .getRegulatoryInfoProcessLists().toString();
            // areaTypes keeps its earlier value when the reply has none; a null list is replaced
            // with a new one further down.
            if (((RegulatoryInfoResponse) response).getResult().getAreaTypes() != null) {
                this.activity.areaTypes = ((RegulatoryInfoResponse) response).getResult().getAreaTypes();
            }
        }

        this.activity.farInfoText = this.activity.getResources().getString(R.string.ri_far_pop_up_desc);
        this.activity.gcpInfoText = this.activity.getResources().getString(R.string.ri_gcp_pop_up_desc);
        this.activity.setbackInfoText = this.activity.getResources().getString(R.string.ri_setback_pop_up_desc);
        this.activity.editButton.setVisibility(View.GONE);

        this.activity.constructionDetails = this.activity.regulatoryInfo.getConstruction();
        // finish() only marks the activity to close, and this method keeps running, so the setup
        // below still reads regulatoryInfo and the plot address.
        if (this.activity.constructionDetails == null) {
            this.activity.finish();
        }

        Address plotAddress = RegulatoryInfoHelper.getInstance().getPlotAddress();
        // When the helper holds no plot address the screen is closed and measure and statusText
        // are left unchanged.
        if (plotAddress == null) {
            this.activity.finish();
        }

        if (plotAddress != null) {
            this.activity.measure = plotAddress.getPlotArea();
            this.activity.statusText = plotAddress.getPlotAreaDimension();
        }

        this.activity.headerTitle.setText(this.activity.documentType);

        // The proceed button starts inert, with no listener and not clickable.
        this.activity.proceedButton.setOnClickListener(null);
        this.activity.proceedButton.setClickable(false);

        // View.setForeground exists from API 23 (M), so newer devices get a colored overlay on the
        // inert button while older ones hide the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.activity.proceedButton.setForeground(
                    new ColorDrawable(Color.parseColor("#90ffffff")));
        } else {
            this.activity.proceedButton.setVisibility(View.GONE);
        }

        this.activity.widthInput.addTextChangedListener(new RegulatoryInfoTextWatcher(this.activity));

        this.activity.viewNowButton.setOnClickListener(this.activity);

        // The unit spinner lists the activity's unitNames with a dedicated item layout and the
        // platform's standard drop-down row layout.
        ArrayAdapter<String> unitAdapter =
                new ArrayAdapter<>(this.activity, R.layout.spinner_item_dimensions, this.activity.unitNames);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.activity.widthSpinner.setAdapter(unitAdapter);
        this.activity.widthSpinner.setSpinnerEventsListener(this.activity.widthSpinnerListener);
        this.activity.widthSpinner.setOnItemSelectedListener(this.activity.unitSelectedListener);

        if (this.activity.areaTypes == null) {
            this.activity.areaTypes = new ArrayList<>();
        }
        // The select-area hint is appended as the last entry, so it is the item selected just
        // below.
        this.activity.areaTypes.add(this.activity.getResources().getString(R.string.ri_select_area_hint));

        NewSpinnerAdapter<String> areaAdapter =
                new NewSpinnerAdapter<>(this.activity.getApplicationContext(), this.activity.areaTypes);
        this.activity.areaSpinner.setAdapter(areaAdapter);
        this.activity.areaSpinner.setSpinnerEventsListener(this.activity.areaSpinnerListener);
        this.activity.areaSpinner.setOnItemSelectedListener(
                new RegulatoryItemSelectedListener(this.activity));

        // pos is at least 1 after the add above, so the selection is always the hint's index; for
        // example three area types plus the hint give size 4 and selection 3.
        int pos = this.activity.areaTypes.size();
        this.activity.areaSpinner.setSelection(pos > 0 ? pos - 1 : 0);

        // These controls share the activity itself as click listener, so its onClick must tell
        // them apart; setbackInfoIcon alone gets its own RegulatoryInfoClickListener.
        this.activity.farRatioInfoIcon.setOnClickListener(this.activity);
        this.activity.gcpRatioInfoIcon.setOnClickListener(this.activity);
        this.activity.setbacksInfoIcon.setOnClickListener(this.activity);
        this.activity.farInfoIcon.setOnClickListener(this.activity);
        this.activity.gcpInfoIcon.setOnClickListener(this.activity);
        this.activity.setbackInfoIcon.setOnClickListener(new RegulatoryInfoClickListener(this.activity));
        this.activity.editButton.setOnClickListener(this.activity);

        // Holds the newest lastUpdated date over all documents, in epoch milliseconds; documents
        // that are null, have no date or fail to parse are skipped.
        long latestTime = 0;

        for (RegulatoryInfoDocument doc : this.activity.regulatoryInfo.getDocuments()) {
            if (doc != null) {
                try {
                    if (doc.getLastUpdated() != null) {
                        // Dates are parsed as yyyy-MM-dd in the device's default time zone, so
                        // each value is local midnight of that day, and Calendar below reads the
                        // day in the same zone.
                        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                .parse(doc.getLastUpdated());
                        String unused = doc.getLastUpdated();
                        unused = date.toString();
                        if (date.getTime() > latestTime) {
                            latestTime = date.getTime();
                        }
                    }
                } catch (ParseException e) {
                    String unused = e.getMessage();
                }
            }
        }

        // If no date was found, latestTime stays 0 and the last updated line is hidden below.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(latestTime));

        // The quotes make st, nd, rd and th literal text in the SimpleDateFormat pattern, and the
        // comma is quoted the same way.
        String dayStr = "d";
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // The 11th to the 13th take "th" like the default case.
        switch (day >= 11 && day <= 13 ? 0 : day % 10) {
            case 1:
                dayStr += "'st'";
                break;
            case 2:
                dayStr += "'nd'";
                break;
            case 3:
                dayStr += "'rd'";
                break;
            default:
                dayStr += "'th'";
        }

        String dateFormat = AppHelpers.concatStrings(dayStr, " MMM',' yyyy");
        String formattedDate =
                new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(latestTime);

        if (latestTime > 0) {
            this.activity.lastUpdatedText.setText(
                    this.activity.getResources().getString(R.string.ri_last_updated_on)
                            + " " + formattedDate);
        } else {
            this.activity.lastUpdatedText.setVisibility(View.GONE);
        }

        // Hidden as the last step of setup, even when the screen was told to finish earlier.
        this.activity.spinnerLayout.setVisibility(View.GONE);
    }
}
