/*
 * Lets the user rate, and optionally write a review for, either an expert or a material passed in
 * through the launching intent, then posts that review to the review service. onCreate reads both
 * serializable extras, fills the header views from whichever one is present and keeps that
 * object's resource path. The rating bar listener records the chosen rating as text and restyles
 * the submit button. A submit click checks that rating, then submitReview builds the request from
 * the rating, the text and the stored resource path, and hands a ReviewSubmitResponseListener for
 * the reply. finishWithResult closes the screen and returns RESULT_OK to the caller only when
 * asked to refresh.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.ReviewServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.PostReviewRateText;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.requestObjects.PostReviewRequest;

import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewsActivity extends BaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    public static final String TAG = ReviewsActivity.class.getSimpleName();

    public EditText reviewInput;
    public CircleImageView profileImage;
    public TextView expertNameView, experienceView, distanceView;
    public Expert expert;
    public ExpertHelper expertHelper;
    /**
     * rating holds the bar's value as String.valueOf(float) text, so "0.0" means no star has been
     * chosen yet; both the submit check and the button styling compare against that exact string.
     * resourcePath stays null if the intent carried neither object.
     */
    public String resourcePath, rating = "0.0";
    public Button submitButton;
    public Material material;
    public MaterialHelper materialHelper;
    public int categoryIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews);

        expertHelper = ExpertHelper.getOrCreateInstance(getApplicationContext());
        materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());

        // Both extras are read, but the header below uses the expert whenever it is present and
        // falls back to the material only when the expert is null.
        expert = (Expert) getIntent().getSerializableExtra("expertObject");
        material = (Material) getIntent().getSerializableExtra("materialObject");

        reviewInput = findViewById(R.id.review_value);
        profileImage = findViewById(R.id.profile_image_review);
        expertNameView = findViewById(R.id.expert_name);
        experienceView = findViewById(R.id.experience_dealer);
        distanceView = findViewById(R.id.distance);
        RatingBar ratingBar = findViewById(R.id.rating);
        ImageView backButton = findViewById(R.id.back_button);
        submitButton = findViewById(R.id.submit_button);

        // Recolours the star layers so that only the selected stars show the on colour. Layer 2,
        // the filled stars, gets the on colour, while layers 0 and 1 behind it get the off colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(this);

        if (this.expert != null) {
            if (!TextUtils.isEmpty(this.expert.getName())) {
                expertNameView.setText(this.expert.getName());
            }
            if (!TextUtils.isEmpty(this.expert.getAvatar())) {
                Picasso.get()
                        .load(this.expert.getAvatar())
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(profileImage, null);
            }
            // The experience text goes through Html.fromHtml, so the formatted string may carry
            // markup; an empty result leaves the layout's own text in place.
            String experience = expertHelper.formatExperience(this.expert.getExperience());
            if (!TextUtils.isEmpty(experience)) {
                experienceView.setText(Html.fromHtml(experience));
            }
            String distance = expertHelper.formatDistance(this.expert);
            if (!TextUtils.isEmpty(distance)) {
                distanceView.setText(distance);
            }
            // submitReview later sends this path, so it decides which expert or material the
            // review is attached to.
            this.resourcePath = this.expert.getResourcePath();
        } else if (this.material != null) {
            if (!TextUtils.isEmpty(this.material.getName())) {
                expertNameView.setText(this.material.getName());
            }
            if (!TextUtils.isEmpty(this.material.getAvatar())) {
                Picasso.get()
                        .load(this.material.getAvatar())
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(profileImage, null);
            }
            // A material reuses the expert's header views: its name goes into the name view and
            // its formatted category into the experience view.
            String category = materialHelper.formatCategory(this.material.getCategory());
            if (!TextUtils.isEmpty(category)) {
                experienceView.setText(Html.fromHtml(category));
            }
            String distance = materialHelper.getDistanceText(this.material, null);
            if (!TextUtils.isEmpty(distance)) {
                distanceView.setText(distance);
            }
            this.resourcePath = this.material.getResourcePath();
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

    /**
     * rating must be a parseable float string such as "4.5", which Float.parseFloat turns back
     * into 4.5f for the request. When the network check fails, nothing is sent from here. A
     * RestError raised while starting the post shows the generic error toast, and a later reply
     * goes to ReviewSubmitResponseListener, which holds this activity.
     */
    public final void submitReview(String rating, String values) {
        PostReviewRequest postReviewRequest;

        PostReviewRateText postReviewRateText = new PostReviewRateText();
        postReviewRateText.setRating(Float.parseFloat(rating));
        postReviewRateText.setReview(values);

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            postReviewRequest = new PostReviewRequest(this.resourcePath, postReviewRateText);
            try {
                ReviewServiceCommunicator
                        .initialize(getApplicationContext())
                        .postReview(postReviewRequest, new ReviewSubmitResponseListener(ReviewsActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper
                        .showStatusToast(
                                getApplicationContext(),
                                getResources().getString(R.string.common_default_error_message),
                                3);
            }
        }
    }

    /**
     * Only refresh=true sets RESULT_OK together with the original launch intent. With false no
     * result is set, so the caller sees the default cancelled result.
     */
    public final void finishWithResult(boolean refresh) {
        Intent intent = getIntent();
        int resultCode;
        if (refresh) {
            resultCode = RESULT_OK;
            setResult(resultCode, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult(false);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finishWithResult(false);
                finish();
                break;
            case R.id.submit_button:
                // Blocks a submit with no stars: "0.0" is exactly what String.valueOf gives for a
                // zero rating, so the user gets the reviews_rating toast instead.
                if (rating.equals("0.0")) {
                    AndroidDesignHelper
                            .showStatusToast(
                                    getApplicationContext(),
                                    getResources().getString(R.string.reviews_rating),
                                    2);
                } else {
                    // A non-empty text box sends its text; an empty one still sends the rating,
                    // paired with an empty review string.
                    if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(reviewInput)) {
                        String value = reviewInput.getText().toString();
                        submitReview(rating, value);
                    } else {
                        // Submit Review without any input.
                        submitReview(rating, "");
                    }
                }
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The text form is read from the bar itself, so 3.5 stars gives "3.5". At zero only the
        // background switches back to the disabled look, and the submit click still relies on its
        // own "0.0" check.
        this.rating = String.valueOf(ratingBar.getRating());
        if (this.rating.equals("0.0")) {
            submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_background);
        }
    }

}
