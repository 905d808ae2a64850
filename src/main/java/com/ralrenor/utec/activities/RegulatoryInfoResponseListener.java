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

/**
 * Fills the regulatory info screen from the server result, or closes the screen when there is
 * nothing to show.
 */
public final class RegulatoryInfoResponseListener implements NetworkManagerListener {

    public final RegulatoryInfoConstructionActivity activity;

    public RegulatoryInfoResponseListener(RegulatoryInfoConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        RegulatoryInfoConstructionActivity activity = this.activity;

        // A failed status and a missing result both close the screen and show the same toast with
        // the saved residential pincode.
        if (!"success".equals(response.getStatus())) {
            activity.finish();
            String pincode = SharedPreferencesHelper.getInstance().getResidentialPincode();
            AndroidDesignHelper.showStatusToast(
                    activity.getApplicationContext(),
                    activity.getResources().getString(R.string.ri_regulatory_info_response)
                            + " " + pincode,
                    2);
            return;
        }

        RegulatoryInfoResponse result = (RegulatoryInfoResponse) response;
        if (result.getResult() == null) {
            activity.finish();
            String pincode = SharedPreferencesHelper.getInstance().getResidentialPincode();
            AndroidDesignHelper.showStatusToast(
                    activity.getApplicationContext(),
                    activity.getResources().getString(R.string.ri_regulatory_info_response)
                            + " " + pincode,
                    2);
            return;
        }

        activity.regulatoryInfo = result.getResult();

        // Which helper receives the result depends on the document type title passed to the
        // screen.
        if (activity.documentType.equals(activity.getString(R.string.ri_plot_details_document))) {
            // Only the plot branch calls initInstance; the construction branch uses getInstance
            // and so relies on the helper already existing.
            RegulatoryInfoHelper.initInstance(activity.getApplicationContext())
                    .setRegulatoryInfoPlot(activity.regulatoryInfo);
        } else if (activity.documentType
                .equals(activity.getString(R.string.ri_construction_details_document))) {
            String unused = activity.regulatoryInfo.getProcessForVerification().toString();
            RegulatoryInfoHelper.getInstance()
                    .setRegulatoryInfoProcessLists(activity.regulatoryInfo.getProcessForVerification());
            unused = RegulatoryInfoHelper.getInstance()
                    .getRegulatoryInfoProcessLists().toString();
            // Area types come from the response only when present; otherwise whatever the activity
            // already held is kept.
            if (((RegulatoryInfoResponse) response).getResult().getAreaTypes() != null) {
                activity.areaTypes = ((RegulatoryInfoResponse) response).getResult().getAreaTypes();
            }
        }

        activity.farInfoText = activity.getResources().getString(R.string.ri_far_pop_up_desc);
        activity.gcpInfoText = activity.getResources().getString(R.string.ri_gcp_pop_up_desc);
        activity.setbackInfoText = activity.getResources().getString(R.string.ri_setback_pop_up_desc);
        activity.editButton.setVisibility(View.GONE);

        activity.constructionDetails = activity.regulatoryInfo.getConstruction();
        // finish() does not return, so the rest of this method still runs after the screen is told
        // to close.
        if (activity.constructionDetails == null) {
            activity.finish();
        }

        Address plotAddress = RegulatoryInfoHelper.getInstance().getPlotAddress();
        if (plotAddress == null) {
            activity.finish();
        }

        // Plot measure and dimension are read only when an address exists, so those fields keep
        // their old values otherwise.
        if (plotAddress != null) {
            activity.measure = plotAddress.getPlotArea();
            activity.statusText = plotAddress.getPlotAreaDimension();
        }

        activity.headerTitle.setText(activity.documentType);

        // The proceed button starts inactive; from API 23 it is dimmed with a translucent white
        // overlay, and on older versions it is hidden instead.
        activity.proceedButton.setOnClickListener(null);
        activity.proceedButton.setClickable(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.proceedButton.setForeground(
                    new ColorDrawable(Color.parseColor("#90ffffff")));
        } else {
            activity.proceedButton.setVisibility(View.GONE);
        }

        activity.widthInput.addTextChangedListener(new RegulatoryInfoTextWatcher(activity));

        activity.viewNowButton.setOnClickListener(activity);

        ArrayAdapter<String> unitAdapter =
                new ArrayAdapter<>(activity, R.layout.spinner_item_dimensions, activity.unitNames);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.widthSpinner.setAdapter(unitAdapter);
        activity.widthSpinner.setSpinnerEventsListener(activity.widthSpinnerListener);
        activity.widthSpinner.setOnItemSelectedListener(activity.unitSelectedListener);

        // The hint is appended as the last entry, so it sits after the server values.
        if (activity.areaTypes == null) {
            activity.areaTypes = new ArrayList<>();
        }
        activity.areaTypes.add(activity.getResources().getString(R.string.ri_select_area_hint));

        NewSpinnerAdapter<String> areaAdapter =
                new NewSpinnerAdapter<>(activity.getApplicationContext(), activity.areaTypes);
        activity.areaSpinner.setAdapter(areaAdapter);
        activity.areaSpinner.setSpinnerEventsListener(activity.areaSpinnerListener);
        activity.areaSpinner.setOnItemSelectedListener(
                new RegulatoryItemSelectedListener(activity));

        // Selects the last entry, which is the hint just appended; the pos > 0 test guards an
        // empty list, though the list always holds at least the hint here.
        int pos = activity.areaTypes.size();
        activity.areaSpinner.setSelection(pos > 0 ? pos - 1 : 0);

        activity.farRatioInfoIcon.setOnClickListener(activity);
        activity.gcpRatioInfoIcon.setOnClickListener(activity);
        activity.setbacksInfoIcon.setOnClickListener(activity);
        activity.farInfoIcon.setOnClickListener(activity);
        activity.gcpInfoIcon.setOnClickListener(activity);
        // The setback icon gets its own listener while the other icons share the activity as
        // listener.
        activity.setbackInfoIcon.setOnClickListener(new RegulatoryInfoClickListener(activity));
        activity.editButton.setOnClickListener(activity);

        // Keeps the newest document date as epoch millis; documents with null or unparsable dates
        // are skipped.
        long latestTime = 0;

        for (RegulatoryInfoDocument doc : activity.regulatoryInfo.getDocuments()) {
            if (doc != null) {
                try {
                    if (doc.getLastUpdated() != null) {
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

        // Builds the day pattern with a quoted suffix; for example the 22nd gives d'nd', which
        // formats as "22nd".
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

        // With the suffix above, a full pattern such as d'nd' MMM',' yyyy gives a date like "22nd
        // Mar, 2021".
        String dateFormat = AppHelpers.concatStrings(dayStr, " MMM',' yyyy");
        String formattedDate =
                new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(latestTime);

        if (latestTime > 0) {
            activity.lastUpdatedText.setText(
                    activity.getResources().getString(R.string.ri_last_updated_on)
                            + " " + formattedDate);
        } else {
            activity.lastUpdatedText.setVisibility(View.GONE);
        }

        activity.spinnerLayout.setVisibility(View.GONE);
    }
}
