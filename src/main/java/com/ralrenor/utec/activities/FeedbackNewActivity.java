/*
 * Collects a star rating and a text review for a service request and posts them as feedback of
 * type "VR". onCreate binds the views, logs the screen name, passes rating changes to
 * FeedbackNewRatingLabelChangeListener and reads the request id. onClick sends the feedback on
 * submit, with the reply going to FeedbackSubmitResponseListener, and back just finishes the
 * activity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PostVRFeebackRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

public class FeedbackNewActivity extends BaseActivity implements View.OnClickListener {
    public static final String screenNameTag = FeedbackRatingActivity.class.getSimpleName();

    public RatingBar ratingBar;
    public TextView starText;
    public EditText reviewInput;
    public long serviceRequestId;

    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_new);
        AnalyticsUtil.trackScreenName("Feedback");
        ratingBar = (RatingBar) findViewById(R.id.star_rating);
        starText = (TextView) findViewById(R.id.tv_star_text);
        reviewInput = (EditText) findViewById(R.id.et_review);
        Button submitButton = (Button) findViewById(R.id.button_submit);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        loaderView = findViewById(R.id.utec_loader_view);
        ratingBar.setOnRatingBarChangeListener(new FeedbackNewRatingLabelChangeListener(this));
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // serviceRequestId stays 0 when the launching intent has no such extra.
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle intentParameters = intent.getExtras();
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // Nothing is sent and no loader is shown unless the network check passes. The
                // rating is the bar's current float value at tap time. If postVrFeedback throws
                // RestError, the loader is dismissed and an error toast shown.
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);
                    PostVRFeebackRequest postFeedbackRequest = new PostVRFeebackRequest(serviceRequestId, "Feedback",
                            reviewInput.getText().toString(), "VR", ratingBar.getRating());
                    try {
                        DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).postVrFeedback(postFeedbackRequest,
                                new FeedbackSubmitResponseListener(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;

            // Unlike FeedbackActivityForThreeDVr, back here only closes this screen and opens no
            // other activity.
            case R.id.back_button:
                finish();
                break;
        }
    }

}
