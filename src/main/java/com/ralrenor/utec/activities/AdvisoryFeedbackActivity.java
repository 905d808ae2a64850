/*
 * Shows a completed advisory service request that arrives in the intent, and lets the user rate it
 * and leave feedback. onCreate reads a serialized ServicesResult under the "serviceinfo" key and
 * fills the views one of two ways: a "package" request lists every requested stage as tags, while
 * a "single" request shows its first requested service's name, date, time slot and advisor. The
 * rating listener stores the current rating in a field and switches the submit button's look.
 * onClick later reads that field together with requestId to post the feedback through
 * AdvisoryServiceCommunicator, passing this activity to the response listener.
 */
package com.ralrenor.utec.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StageTagAdapter;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceFeedBackRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdvisoryFeedbackActivity extends BaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {
    public static final String TAG = AdvisoryFeedbackActivity.class.getSimpleName();
    public TextView serviceNameText;
    public TextView serviceDateText;
    public TextView serviceTimeText;
    public TextView advisorNameText;
    public TextView requestServiceText;
    public EditText feedbackEditText;
    public Button submitButton;
    public RatingBar ratingBar;
    /**
     * Written only by onRatingChanged and read by onClick; it starts at 0, which onClick treats as
     * no rating given.
     */
    public float rating;
    public ImageView backButton, clockImage;
    public RecyclerView requestedServicesRecycler;
    /**
     * Copied from the intent's ServicesResult; onClick parses it with Long.valueOf, so submitting
     * needs it to hold a decimal number.
     */
    public String requestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_feedback);
        serviceNameText = findViewById(R.id.serviceName_txt);
        serviceDateText = findViewById(R.id.service_date);
        serviceTimeText = findViewById(R.id.service_time);
        advisorNameText = findViewById(R.id.advisor_name);
        feedbackEditText = findViewById(R.id.feedback_value);
        clockImage = findViewById(R.id.clock_img);
        requestedServicesRecycler = findViewById(R.id.requested_service_recycler);
        submitButton = findViewById(R.id.submit_button);
        backButton = findViewById(R.id.back_button);
        ratingBar = (RatingBar) findViewById(R.id.rating);

        // The RatingBar's progress drawable is cast to a LayerDrawable with at least three layers:
        // layer 2 draws the filled stars and layers 0 and 1 the background and secondary stars.
        // SRC_ATOP tints only the star shapes, so the filled and unfilled stars take the two theme
        // colours.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(AdvisoryFeedbackActivity.this, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(AdvisoryFeedbackActivity.this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(AdvisoryFeedbackActivity.this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        //button disable at init
        submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        requestServiceText = findViewById(R.id.request_service_txt);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // getSerializable returns null when the key is missing, which replaces this default
            // object; that is why the checks below test servicesResult for null.
            ServicesResult servicesResult = new ServicesResult();
            if (bundle != null) {
                servicesResult = (ServicesResult) bundle.getSerializable("serviceinfo");
            }
            if (servicesResult != null) {
                requestId = servicesResult.getRequestId();
            }
            String requestIds = "" + servicesResult;
            // The request description picks the layout: "package" and "single" each set up the
            // views differently, and any other value leaves the layout's defaults in place.
            if (servicesResult != null && !TextUtils.isEmpty(servicesResult.getRequestDescription()) && servicesResult.getRequestDescription().equals("package")) {
                requestServiceText.setText(R.string.as_service_completed);
                clockImage.setVisibility(View.GONE);
                serviceNameText.setVisibility(View.GONE);
                requestedServicesRecycler.setVisibility(View.VISIBLE);
                ArrayList<GetSelectedPackageList> getSelectedPackageList = new ArrayList<>();
                List<servicesRequested> services = servicesResult.getServicesRequested();
                // One tag per requested service, holding its construction stage and status, in
                // list order.
                for (servicesRequested serviceRequest : services) {
                    getSelectedPackageList.add(new GetSelectedPackageList(serviceRequest.getConstructionStage(), serviceRequest.getRequestStatus()));
                }
                // A row flex layout wraps the tags onto new lines when they do not fit across the
                // screen.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                requestedServicesRecycler.setLayoutManager(layoutManager);
                StageTagAdapter stageTagAdapter = new StageTagAdapter(this, getSelectedPackageList);
                requestedServicesRecycler.setAdapter(stageTagAdapter);
                // The loop does not stop at the first match, so the last service with a named
                // advisor wins; for services A (advisor X), B (no advisor), C (advisor Y) the
                // label shows Y.
                for (int i = 0; i < servicesResult.getServicesRequested().size(); i++) {
                    if ((servicesResult.getServicesRequested().get(i).getAllotedAdvisor() != null) && (servicesResult.getServicesRequested().get(i).getAllotedAdvisor().getName() != null))
                        advisorNameText.setText(servicesResult.getServicesRequested().get(i).getAllotedAdvisor().getName());
                }
                // Services with no completion date are skipped, and the first one marked
                // "Completed" sets the date before the loop breaks. This pattern prints the full
                // English month name.
                for (servicesRequested serviceRequest : servicesResult.getServicesRequested()) {
                    if (serviceRequest.getServiceCompletedDate() == null) {
                        continue;
                    }

                    if (serviceRequest.getRequestStatus().equals("Completed")) {
                        String pattern = "dd MMMM yyyy";
                        DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
                        serviceDateText.setText(df.format(serviceRequest.getServiceCompletedDate()));
                        break;
                    }
                }
            } else if (servicesResult != null && !TextUtils.isEmpty(servicesResult.getRequestDescription()) && servicesResult.getRequestDescription().equals("single")) {
                // Only the first requested service is used here, so the list must hold at least
                // one entry.
                requestServiceText.setText(R.string.as_service_completed);
                clockImage.setVisibility(View.VISIBLE);
                serviceNameText.setVisibility(View.VISIBLE);
                requestedServicesRecycler.setVisibility(View.GONE);
                if (servicesResult.getServicesRequested().get(0).getServiceCompletedDate() != null) {
                    // Unlike the package branch, this pattern uses the abbreviated month name with
                    // hyphens.
                    String pattern = "dd-MMM-yyyy";
                    DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
                    serviceDateText.setText(df.format(servicesResult.getServicesRequested().get(0).getServiceCompletedDate()));
                }
                serviceNameText.setText(servicesResult.getServicesRequested().get(0).getServiceName());
                // Only the advisor object is null-checked here, so an advisor with no name sets
                // the label's text to null.
                if (servicesResult.getServicesRequested().get(0).getAllotedAdvisor() != null)
                    advisorNameText.setText(servicesResult.getServicesRequested().get(0).getAllotedAdvisor().getName());

                serviceTimeText.setText(servicesResult.getServicesRequested().get(0).getTimeSlot());
            }
        }
        // Listeners are attached after the views are filled. The button accepts clicks even while
        // it looks disabled, so onClick itself rejects a zero rating.
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.submit_button:

                // Any non-zero rating passes, since a rating of 0.5, for example, prints as "0.5"
                // rather than "0.0".
                if (!String.valueOf(rating).equals("0.0")) {
                    Long requestId1 = Long.valueOf(requestId);
                    String feedback_String = feedbackEditText.getText().toString();
                    Float rating_Float = rating;
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                    boolean isConnected = networkHelper.isNetworkAvailable(true);
                    // When offline, nothing is sent and no message is shown.
                    if (isConnected) {
                        PostServiceFeedBackRequest postServiceFeedBackRequest = new PostServiceFeedBackRequest(requestId1, feedback_String, rating_Float);

                        try {
                            AdvisoryServiceCommunicator advisoryServiceCommunicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                            AdvisoryFeedbackResponseListener responseListener = new AdvisoryFeedbackResponseListener(this);
                            advisoryServiceCommunicator.postFeedback(postServiceFeedBackRequest, responseListener);
                        } catch (Exception e) {
                            String message = getResources().getString(R.string.common_default_error_message);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), message, AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                } else {
                    String message = getResources().getString(R.string.common_rating_no_not_present);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), message, AndroidDesignHelper.TYPE_WARNING);
                }
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
        // Reads the value back from the bar, which matches newRating. The button's background is
        // only cosmetic; onClick repeats the zero check.
        rating = ratingBar.getRating();
        if (String.valueOf(rating).equals("0.0")) {
            submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else {
            submitButton.setBackgroundResource(R.drawable.button_background);
        }
    }
}
