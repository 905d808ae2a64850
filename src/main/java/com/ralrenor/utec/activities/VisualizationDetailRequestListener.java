package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.MyDesignStatusDetail;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Receives the service request detail for VisualizationDetailActivity. It keeps the detail on
 * the screen (the VR visit screen is opened with it), with its bundle type and VR video link, and
 * fills the store visit card: visit day, month, days left, time slot, store address, and the
 * directions and call actions. The card is hidden when no store visit is booked.
 */
public final class VisualizationDetailRequestListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;

    public VisualizationDetailRequestListener(VisualizationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse == null || !"success".equals(restResponse.getStatus())
                || ((GetMyDesignDetailResponse) restResponse).getResult() == null) {
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            return;
        }
        MyDesignDetailVr detail = ((GetMyDesignDetailResponse) restResponse).getResult();
        activity.myDesignDetail = detail;
        activity.bundleType = detail.getBundleType();
        activity.vrVideoUrl = detail.getVrVideos();

        MyDesignStatusDetail visit = detail.getThreeDToVR();
        if (visit == null || visit.getVrVisitDate() == null) {
            activity.ubsCard.setVisibility(View.GONE);
            return;
        }
        activity.ubsCard.setVisibility(View.VISIBLE);
        boolean completed = "Completed".equalsIgnoreCase(visit.getStatus());
        activity.vrCompleteView.setVisibility(completed ? View.VISIBLE : View.GONE);
        activity.vrRequestedView.setVisibility(completed ? View.GONE : View.VISIBLE);
        if (visit.getStatus() != null) {
            activity.planStatusText.setText(visit.getStatus());
        }
        try {
            // Visit dates come as ISO timestamps, e.g. 2020-05-14T10:30:00.000Z.
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date visitDate = isoFormat.parse(visit.getVrVisitDate());
            activity.dateText.setText(new SimpleDateFormat("dd", Locale.ENGLISH).format(visitDate));
            activity.monthText.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(visitDate));
            long daysLeft = Math.max(0, TimeUnit.MILLISECONDS.toDays(visitDate.getTime() - System.currentTimeMillis()));
            activity.daysLeftText.setText(daysLeft + " " + activity.getResources().getString(R.string.days));
        } catch (ParseException e) {
            // A date in another form leaves the day and month empty; the rest of the card still
            // shows.
        }
        if (visit.getVrVisitTime() != null) {
            activity.timeSlotText.setText(visit.getVrVisitTime());
        }
        if (visit.getStoreAddress() != null) {
            activity.addressText.setText(visit.getStoreAddress());
        }
        activity.directionsText.setOnClickListener(new VrStoreNavigationListener(activity, detail));
        activity.callText.setOnClickListener(new VisualizationDetailStoreCallClickListener(activity, detail));
    }
}
