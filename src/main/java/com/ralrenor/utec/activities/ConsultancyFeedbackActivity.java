/*
 * Collects a star rating and written feedback for a consultancy request and posts it to the
 * advisory service. onCreate reads the ServicesResult and POSITION from the intent and keeps the
 * request id. For "package" requests it also fills in the stage tag, advisor name and completion
 * date of the chosen entry. onRatingChanged stores the rating in a shared field and switches the
 * submit button's background. onClick reads that field and posts a PostServiceFeedBackRequest only
 * when the rating is non-zero and the network is available. ConsultancyFeedbackResponseListener
 * handles the reply.
 */
package com.ralrenor.utec.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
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
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceFeedBackRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * It is ConsultancyFeedbackActivity which contains
 * 1.onClick events for views in screen.
 */

public class ConsultancyFeedbackActivity extends BaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    public static final String TAG = ConsultancyFeedbackActivity.class.getSimpleName();
    public TextView serviceNameText;
    /**
     * This is the last value read from the rating bar, and it stays 0 until the user rates, which
     * blocks submission.
     */
    public float rating;
    public TextView serviceDateText;
    public TextView advisorNameText;
    public EditText feedbackEditText;
    public RatingBar ratingBar;
    /**
     * Copied from the ServicesResult extra and parsed to a long only when the user submits.
     */
    public String requestId;
    public TextView requestServiceText;
    public ImageView clockImage;
    public ImageView backButton;
    public Button submitButton;
    public RecyclerView requestedServiceRecycler;


    @Override
    public void onBackPressed() {
        ConsultancyFeedbackActivity.this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.submit_button:
                // String.valueOf(0.0f) gives "0.0", so only a zero rating fails this test; for
                // example, 3.5 becomes "3.5" and passes.
                if (!String.valueOf(rating).equals("0.0")) {
                    // The id must be a decimal number string; null or any other text makes
                    // Long.valueOf throw here, outside the try below.
                    Long requestId = Long.valueOf(this.requestId);
                    String feedback = feedbackEditText.getText().toString();
                    Float ratingValue = rating;
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                    // If this check fails, the click does nothing more in this method.
                    if (networkHelper.isNetworkAvailable(true)) {
                        PostServiceFeedBackRequest postServiceFeedBackRequest = new PostServiceFeedBackRequest(requestId
                                , feedback, ratingValue);
                        // Only exceptions from initialising the communicator or posting are
                        // caught; they show the default error message.
                        try {
                            AdvisoryServiceCommunicator.initialize(getApplicationContext()).postFeedback(postServiceFeedBackRequest,
                                    new ConsultancyFeedbackResponseListener(ConsultancyFeedbackActivity.this));
                        } catch (Exception e) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().
                                            getString(R.string.common_default_error_message),
                                    3);
                        }
                    }
                } else {
                    // When the rating is zero, a rating-missing message is shown instead of
                    // sending anything.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_rating_no_not_present),
                            2);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_feedback);
        AnalyticsUtil.trackScreenName("Consultancy Feedback");

        /*Local Variable Declaration & Initialisation start*/
        int position = 0;
        // This placeholder is replaced by the intent extra. getSerializable can return null, which
        // is why the checks below test serviceInfo for null.
        ServicesResult serviceInfo = new ServicesResult();

        //widget
        serviceNameText = findViewById(R.id.serviceName_txt);
        serviceDateText = findViewById(R.id.service_date);
        advisorNameText = findViewById(R.id.advisor_name);
        feedbackEditText = findViewById(R.id.feedback_value);
        clockImage = findViewById(R.id.clock_img);
        requestedServiceRecycler = findViewById(R.id.requested_service_recycler);
        submitButton = findViewById(R.id.submit_button);
        backButton = findViewById(R.id.back_button);

        /*Local Variable Declaration & Initialisation End*/

        /*Setting the  rating color for rating bar*/
        ratingBar = findViewById(R.id.rating);
        // The cast requires the progress drawable to be a LayerDrawable with at least three
        // layers, indexed 0 to 2 below.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this, R.color.star_on), PorterDuff.Mode.SRC_ATOP);//FILLED STAR
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(this,R.color.star_off), PorterDuff.Mode.SRC_ATOP);//secondary progress color
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(this,R.color.star_off), PorterDuff.Mode.SRC_ATOP);//empty star color
        // Only the background changes here; the button stays clickable, so onClick checks the
        // rating itself.
        submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        requestServiceText = findViewById(R.id.request_service_txt);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getInt returns 0 for a missing key, so the first requested service is used when
                // no position is passed.
                position = bundle.getInt("POSITION");
                serviceInfo = (ServicesResult) bundle.getSerializable("serviceinfo");
            }
            if (serviceInfo != null) {
                requestId = serviceInfo.getRequestId();
            }

            // Only "package" requests fill the detail views, and other descriptions keep the
            // layout defaults. getRequestDescription must not be null, or equals throws.
            if (serviceInfo != null && serviceInfo.getRequestDescription().equals("package")) {
                requestServiceText.setText(R.string.as_service_completed);
                clockImage.setVisibility(View.GONE);
                serviceNameText.setVisibility(View.GONE);
                requestedServiceRecycler.setVisibility(View.VISIBLE);
                ArrayList<GetSelectedPackageList> getSelectedPackageLists = new ArrayList<GetSelectedPackageList>();
                // Builds a one-item list from the stage and status of the entry at position;
                // position must lie within getServicesRequested().
                GetSelectedPackageList getSelectedPackageList = new GetSelectedPackageList(serviceInfo.getServicesRequested().get(position).getConstructionStage(), serviceInfo.getServicesRequested().get(position).getRequestStatus());
                getSelectedPackageLists.add(getSelectedPackageList);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                // In a row-direction Flexbox, tags are laid out left to right and wrap to new
                // lines as needed.
                layoutManager.setFlexDirection(FlexDirection.ROW);
                requestedServiceRecycler.setLayoutManager(layoutManager);
                StageTagAdapter stageTagAdapter = new StageTagAdapter(this, getSelectedPackageLists);
                requestedServiceRecycler.setAdapter(stageTagAdapter);
                // The advisor name is set only when both the advisor and its name are present;
                // otherwise the view keeps its layout text.
                if (serviceInfo.getServicesRequested().get(position).getAllotedAdvisor() != null) {
                    if (serviceInfo.getServicesRequested().get(position).getAllotedAdvisor().getName() != null) {
                        advisorNameText.setText(serviceInfo.getServicesRequested().get(position).getAllotedAdvisor().getName());
                    }
                }

                if (serviceInfo.getServicesRequested().get(position).getServiceCompletedDate() != null) {
                    // The date is shown only when a completion date exists and the status is
                    // exactly "Completed"; a null status would throw here.
                    if (serviceInfo.getServicesRequested().get(position).getRequestStatus().equals("Completed")) {
                        // Locale.ENGLISH keeps the month name in English whatever the device
                        // locale, giving the day, the full month name and a four-digit year.
                        DateFormat df = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                        Date requestDate = serviceInfo.getServicesRequested().get(position).getServiceCompletedDate();
                        String date = df.format(requestDate);
                        serviceDateText.setText(date);
                    }
                }

            }
        }

        // Listeners are attached last, after the views and requestId have been set up.
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(this);
    }

    @Override
    public void onPause() {
        // Nothing is added beyond the superclass behaviour.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Nothing is added beyond the superclass behaviour.
        super.onResume();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The value is read from the bar rather than the parameter, and fromUser is ignored, so
        // programmatic changes also update the field and the button.
        this.rating = ratingBar.getRating();
        // The same "0.0" string test as in onClick decides between the disabled and enabled
        // backgrounds.
        if (String.valueOf(this.rating).equals("0.0")) {
            submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else {
            submitButton.setBackgroundResource(R.drawable.button_background);
        }
    }

}
