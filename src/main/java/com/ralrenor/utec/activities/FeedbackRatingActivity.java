/*
 * Records a three-level rating (excellent, good or poor) for one service request and posts it.
 * onCreate must run first: it binds the views that onClick changes and reads serviceRequestId and
 * the plan details from the launching intent's extras. Tapping a row stores its label in rating
 * and marks only that row as selected. The submit button sends a PostVRFeebackRequest through
 * DesignLibraryServiceCommunicator, and a FeedbackRatingResponseListener holding this activity
 * receives the reply.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PostVRFeebackRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.Objects;

public class FeedbackRatingActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = FeedbackRatingActivity.class.getSimpleName();
    /**
     * Bundle.getString returns null for an absent key, so after onCreate this can be null even
     * though it starts as "".
     */
    public String resourcePath = "";
    public ImageView goodIcon;
    public ImageView excellentIcon;
    public ImageView poorIcon;
    public LinearLayout goodLinear, excellentLinear, poorLinear;
    /**
     * Stays null until a row is tapped, then holds "Excellent", "Good" or "Poor". The last tap
     * overwrites any earlier choice.
     */
    public String rating;
    /**
     * Read with Bundle.getLong, so it is 0 when the launching intent omits "serviceRequestId";
     * that 0 is still posted on submit.
     */
    public long serviceRequestId;
    public Boolean isFinal;
    public String planName;
    public String planImageUrl;
    public String planArea;
    public String planPrice;
    public String planRoom;
    public String planFloor;
    public String planDate;
    public UtecLoaderView loaderView;

    @Override
    public void onClick(View v) {
        // One listener serves the back image, the three rating rows and the submit button, and
        // dispatches on the clicked view's id.
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;

            // Each rating case does the same four things for its own row: pink background, tick
            // shown, the other two ticks hidden and the other two rows greyed. At most one row
            // therefore looks selected.
            case R.id.excellent_linear:
                excellentLinear.setBackground(getResources().getDrawable(R.drawable.ic_rectangle_pink));
                excellentIcon.setBackground(getResources().getDrawable(R.drawable.ic_green_tick));
                excellentIcon.setVisibility(View.VISIBLE);
                goodIcon.setVisibility(View.INVISIBLE);
                poorIcon.setVisibility(View.INVISIBLE);
                poorLinear.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                goodLinear.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                rating = "Excellent";
                break;

            case R.id.good_linear:
                goodLinear.setBackground(getResources().getDrawable(R.drawable.ic_rectangle_pink));
                goodIcon.setBackground(getResources().getDrawable(R.drawable.ic_green_tick));
                goodIcon.setVisibility(View.VISIBLE);
                excellentIcon.setVisibility(View.INVISIBLE);
                poorIcon.setVisibility(View.INVISIBLE);
                excellentLinear.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                poorLinear.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                rating = "Good";
                break;

            case R.id.poor_linear:
                poorLinear.setBackground(getResources().getDrawable(R.drawable.ic_rectangle_pink));
                poorIcon.setBackground(getResources().getDrawable(R.drawable.ic_green_tick));
                poorIcon.setVisibility(View.VISIBLE);
                excellentIcon.setVisibility(View.INVISIBLE);
                goodIcon.setVisibility(View.INVISIBLE);
                excellentLinear.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                goodLinear.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                rating = "Poor";
                break;
            case R.id.submit_button:
                // Submitting before any row is tapped shows a warning toast and returns without a
                // request or the loader.
                if (rating == null || TextUtils.isEmpty(rating)) {
                    AndroidDesignHelper.showStatusToast(FeedbackRatingActivity.this, getString(R.string.please_give_rating_first), AndroidDesignHelper.TYPE_WARNING);
                    return;
                }
                // When the helper reports no network, the click does nothing further here and the
                // loader is not shown.
                if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true)) {
                    // The loader goes up before the call, and in this class the catch below is its
                    // only dismissal.
                    loaderView.showUtecLoader(FeedbackRatingActivity.this);
                    // Only rating and serviceRequestId vary; "Feedback", "VR" and 1.0F are the
                    // same on every submit.
                    PostVRFeebackRequest request = new PostVRFeebackRequest(serviceRequestId, "Feedback", rating, "VR", 1.0F);
                    try {
                        DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).postVrFeedback(request, new FeedbackRatingResponseListener(this));
                    } catch (RestError e) {
                        loaderView.dismissUtecLoader(FeedbackRatingActivity.this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_rating);
        getApplicationContext();
        loaderView = findViewById(R.id.utec_loader_view);
        ImageView backBtn = findViewById(R.id.back_image);
        excellentLinear = findViewById(R.id.excellent_linear);
        excellentIcon = findViewById(R.id.excellent_iv);
        goodIcon = findViewById(R.id.good_iv);
        poorIcon = findViewById(R.id.poor_iv);
        goodLinear = findViewById(R.id.good_linear);
        poorLinear = findViewById(R.id.poor_linear);
        Button feedbackSubmit = findViewById(R.id.submit_button);
        backBtn.setOnClickListener(this);
        excellentLinear.setOnClickListener(this);
        goodLinear.setOnClickListener(this);
        poorLinear.setOnClickListener(this);
        // All five views share this activity as their click listener, so onClick must cover each
        // of their ids.
        feedbackSubmit.setOnClickListener(this);

        // Objects.requireNonNull throws NullPointerException when the intent has no extras, so the
        // activity must be started with a Bundle.
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            Objects.requireNonNull(extras);
            resourcePath = extras.getString("resourcePath");
            serviceRequestId = extras.getLong("serviceRequestId");
            // Read from the intent instead of the Bundle; it falls back to false when "IS_FINAL"
            // is absent.
            isFinal = intent.getBooleanExtra("IS_FINAL", false);
            planName = extras.getString("plan_name");
            planImageUrl = extras.getString("plan_image_url");
            planArea = extras.getString("plan_area");
            planPrice = extras.getString("plan_price");
            planRoom = extras.getString("plan_room");
            planFloor = extras.getString("plan_floor");
            planDate = extras.getString("plan_date");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
