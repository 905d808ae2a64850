/*
 * Collects a star rating and a text review for a service request and posts them as feedback of the
 * type given by the launching intent. onCreate binds the views, passes rating changes to
 * ThreeDVrFeedbackRatingChangeListener, tints the stars and reads the request id and type. onClick
 * sends the feedback on submit, with the reply going to FeedbackResponseListener. Both back paths
 * open MainActivity with confirm_flag "2" instead of closing this screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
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

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PostVRFeebackRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

public class FeedbackActivityForThreeDVr extends BaseActivity implements View.OnClickListener {

    public static final String TAG = FeedbackActivityForThreeDVr.class.getSimpleName();

    public RatingBar ratingBar;
    public TextView starText;
    public EditText reviewInput;
    public long serviceRequestId;
    public String feedbackType;
    /**
     * Starts at -1 and is only logged on submit, so a logged -1 means this field never changed;
     * the rating actually sent is read from the bar.
     */
    public int selectedRating = -1;
    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_new);
        loaderView = findViewById(R.id.utec_loader_view);
        ratingBar = (RatingBar) findViewById(R.id.star_rating);
        starText = (TextView) findViewById(R.id.tv_star_text);
        reviewInput = (EditText) findViewById(R.id.et_review);
        Button submitButton = (Button) findViewById(R.id.button_submit);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        ratingBar.setOnRatingBarChangeListener(new ThreeDVrFeedbackRatingChangeListener(this));

        // Layer 2 of the bar's drawable, the filled stars, gets the star_on color, and layers 0
        // and 1 get star_off. The cast needs the progress drawable to be a LayerDrawable with at
        // least three layers.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(
                FeedbackActivityForThreeDVr.this, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(
                FeedbackActivityForThreeDVr.this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(
                FeedbackActivityForThreeDVr.this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);

        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // When these extras are missing, serviceRequestId stays 0 and feedbackType is null.
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle intentParameters = intent.getExtras();
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            feedbackType  = intent.getStringExtra("type");

        }
    }

    /**
     * Opens MainActivity with confirm_flag "2" and doesn't call super, so the default back
     * behaviour of closing this screen doesn't run.
     */
    @Override
    public void onBackPressed() {
        Intent intentAssignedTaskFragment = new Intent(FeedbackActivityForThreeDVr.this, MainActivity.class);
        intentAssignedTaskFragment.putExtra("confirm_flag","2");
        startActivity(intentAssignedTaskFragment);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // The score is logged before the network check, so the event is recorded even when
                // nothing is sent.
                AnalyticsUtil.trackEvar("Submit_Click", "ratingscore", "" +selectedRating);
                // With no network nothing is sent and no loader is shown. Otherwise the rating is
                // the bar's current float value at tap time. If postVrFeedback throws RestError,
                // the loader is dismissed and an error toast shown.
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);
                    PostVRFeebackRequest postFeedbackRequest = new PostVRFeebackRequest(serviceRequestId, "Feedback",
                            reviewInput.getText().toString(), feedbackType, ratingBar.getRating());
                    try {
                        DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).postVrFeedback(postFeedbackRequest,
                                new FeedbackResponseListener(FeedbackActivityForThreeDVr.this));

                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;


            case R.id.back_button:
                Intent intentAssignedTaskFragment = new Intent(FeedbackActivityForThreeDVr.this, MainActivity.class);
                intentAssignedTaskFragment.putExtra("confirm_flag","2");
                startActivity(intentAssignedTaskFragment);
                break;

        }

    }

}
