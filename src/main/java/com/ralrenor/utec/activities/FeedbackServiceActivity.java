/*
 * Collects a star rating, reason choices and a written review for one service request, then posts
 * them as VAS or design feedback. onCreate binds the views and tints the stars. It reads
 * serviceRequestId, feedback_type and type from the intent and userId from shared preferences,
 * then requests the reason list and any stored feedback. updateReasonPanel maps a star count to a
 * panel layout, a submit-button state and, while reasonStep is 0, a reset of the reason lists
 * followed by a fresh reason request. The button's own text decides what handleNextOrSubmit does:
 * NEXT reveals the panels, and SUBMIT posts positiveSelectionData and negativeSelectionData
 * through submitFeedback.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FeedbackReasonListShowAdapter;
import com.ralrenor.utec.adapters.ReasonShowAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.SelectedFeedbackListListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FeedbackDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PostDesignVasFeedbackRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ReasonInfoRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.FeedbackGetInfoResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackServiceActivity extends BaseActivity implements View.OnClickListener, SelectedFeedbackListListener {

    public static final String TAG = FeedbackRatingActivity.class.getSimpleName();
    /**
     * Shared with each FeedbackReasonListShowAdapter built in onReasonsSelected.
     * onFeedbackItemsSelected matches against it by name.
     */
    public List<ResponseFeedbackItem> selectedFeedbackItems = new ArrayList<>();
    public List<ReasonResult> reasonResults = new ArrayList<>();
    public ArrayList<ReasonResult> selectedReasonResults = new ArrayList<>();

    public FeedbackGetInfoResponse feedbackInfoResponse;
    public ArrayList<String> reasonNames;
    public ArrayList<String> reasonSelection;
    public RelativeLayout reasonCard, reasonSelectionCard;
    public RecyclerView rcvReason, rcvReasonSelection;
    public EditText reviewEditText;
    public RatingBar starRating;
    public Dialog dialog;
    public Button submitButton;
    public ImageView backButton;
    public ReasonShowAdapter reasonAdapter;
    public FeedbackReasonListShowAdapter reasonListAdapter;
    /**
     * userId stays 0 unless onCreate finds an intent. serviceRequestId is 0 when the
     * "serviceRequestId" extra is absent.
     */
    public long serviceRequestId, userId;
    public UtecLoaderView loaderView;
    /**
     * Set to "DesignLibrary" when the "type" extra is missing or empty. A VAS submit also sets it
     * to "DesignLibrary" before posting.
     */
    public String type;
    /**
     * Only "design" and "VAS" lead to a post in handleNextOrSubmit; any other value leaves the
     * SUBMIT click without effect.
     */
    public String feedbackType;
    /**
     * While this is 0, its starting value, every rating change in updateReasonPanel clears lists
     * and requests reasons again.
     */
    public int reasonStep = 0;
    public TextView lowRatingChecklistText, ratingText;
    public RelativeLayout reviewLayout;
    public ReasonInfoResponse reasonInfoResponse;
    /**
     * Cleared by updateReasonPanel: both lists on a low rating, only the positive one on a high
     * rating.
     */
    public List<ResponseFeedbackItem> positiveResponseData = new ArrayList<>();
    public List<ResponseFeedbackItem> negativeResponseData = new ArrayList<>();
    public ResponseFeedbackItem unusedFeedbackItem;
    /**
     * Set to true by updateReasonPanel just before each reason request it issues.
     */
    public boolean reasonsRequested = false;
    public String unusedFeedbackType;

    /**
     * These two lists are what submitFeedback posts as the positive and negative selections.
     */
    public List<ResponseFeedbackItem> positiveSelectionData = new ArrayList<>();
    public List<ResponseFeedbackItem> negativeSelectionData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_service);
        lowRatingChecklistText = findViewById(R.id.low_rating_checklist_text);
        ratingText = findViewById(R.id.rating_text);
        reasonSelectionCard = findViewById(R.id.reason_selection_card);
        reasonCard = findViewById(R.id.reason_card);
        rcvReason = findViewById(R.id.rcv_reason);
        rcvReasonSelection = findViewById(R.id.rcv_reason_selection);
        starRating = findViewById(R.id.star_rating);
        reasonNames = new ArrayList<>();
        reasonSelection = new ArrayList<>();
        reviewEditText = findViewById(R.id.et_review);
        submitButton = findViewById(R.id.button_submit);
        backButton = findViewById(R.id.back_button);
        loaderView = findViewById(R.id.utec_loader_view);

        // Back and outside taps cannot close this dialog; the action_button case in onClick
        // dismisses it and leaves the screen.
        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        reviewLayout = findViewById(R.id.review_layout);

        starRating.setOnRatingBarChangeListener(new ServiceFeedbackRatingChangeListener(this));
// Set color of starRating bar programmatically
        LayerDrawable stars = (LayerDrawable) starRating.getProgressDrawable();
        // In a RatingBar's LayerDrawable, layer 2 is the progress (filled stars) and layers 1 and
        // 0 are the secondary progress and background. Only filled stars get star_on. The cast
        // fails with ClassCastException if the progress drawable is not a LayerDrawable.
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        // Here the submit button routes to this activity's onClick. updateReasonPanel later swaps
        // in nextClickListener or null, after which the button_submit case is no longer reached
        // from this button.
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        if (positiveSelectionData.size() > 0) {
            positiveSelectionData.clear();
        }
        if (negativeSelectionData.size() > 0) {
            negativeSelectionData.clear();
        }

        if (getIntent() != null) {
            Intent intent = getIntent();
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            feedbackType = intent.getStringExtra("feedback_type");
            // An absent extra and an empty string both default to "DesignLibrary"; any other value
            // is kept as given.
            if (TextUtils.isEmpty(intent.getStringExtra("type"))) {
                type = "DesignLibrary";
            } else {
                type = intent.getStringExtra("type");
            }
            userId = SharedPreferencesHelper.getOrCreateInstance(this).getUserId();
        }
        // The reason request uses an empty ReasonInfoRequest and needs none of the intent values.
        // The stored-feedback fetch that follows uses userId, serviceRequestId and type, so it
        // must stay after they are read.
        requestReasonInfo();
        requestReasonInfo();
        // API Call for feedback
        FeedbackResponderService(userId, serviceRequestId, type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_button:
                if (dialog != null) {
                    dialog.dismiss();
                    onBackPressed();
                }
                break;

            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.button_submit:
                handleNextOrSubmit();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both values of type end the activity the same way, without calling
        // super.onBackPressed().
        if (type.equals("DesignLibrary")) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onReasonsSelected(List<ReasonResult> feedbackReasonListInfoResponse, ArrayList<String> reasonSelection) {
        String hello = "hello "+feedbackReasonListInfoResponse;
        String reasonSelectionActivity = "reasonSelection" + " Activity" + reasonSelection;
        // A non-empty reason list shows all three panels and switches the button to SUBMIT. An
        // empty one hides the selection card and review and keeps NEXT.
        if (feedbackReasonListInfoResponse.size()>0) {
            reasonCard.setVisibility(View.VISIBLE);
            reasonSelectionCard.setVisibility(View.VISIBLE);
            reviewLayout.setVisibility(View.VISIBLE);
            submitButton.setText(getResources().getString(R.string.as_submit));
        } else {
            reasonCard.setVisibility(View.VISIBLE);
            reasonSelectionCard.setVisibility(View.GONE);
            reviewLayout.setVisibility(View.GONE);
            submitButton.setText(getResources().getString(R.string.as_next));
        }
        rcvReasonSelection.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rcvReasonSelection.setLayoutManager(layoutManager);
        // A new adapter is built on every callback, receiving this activity twice plus the shared
        // selectedFeedbackItems list.
        reasonListAdapter = new FeedbackReasonListShowAdapter(feedbackReasonListInfoResponse, this, this, selectedFeedbackItems);
        rcvReasonSelection.setAdapter(reasonListAdapter);
    }

    @Override
    public void onFeedbackItemsSelected(List<ResponseFeedbackItem> finalListResponse, String isFeedbackType) {
        String finalListLog = "onActivity finalListResponse " + finalListResponse;
        String selectedItemsLog = "onActivity FinalSelectedreasonHashMapNew " + selectedFeedbackItems;
        String positiveDataLog = "onActivity positiveResponseData " + positiveResponseData;

        // Only "POSITIVE" callbacks change anything. An empty positiveSelectionData is left empty,
        // because replacement never adds entries.
        if (isFeedbackType.equals("POSITIVE")) {
            if (positiveSelectionData.size() > 0) {
                for (int i = 0; i <= positiveSelectionData.size() - 1; i++) {
                    for (int j = 0; j <= selectedFeedbackItems.size() - 1; j++) {
                        // Matching is by exact name, so a selected item replaces only the stored
                        // item with the same name.
                        if (positiveSelectionData.get(i).getName().equals(selectedFeedbackItems.get(j).getName())) {
                            // Example: stored [A(old), B] and selected [A(new)] give [A(new), B].
                            // When two selected items share a name, the later one in
                            // selectedFeedbackItems wins.
                            positiveSelectionData.set(i, selectedFeedbackItems.get(j));
                        }
                    }
                }

                String updatedDataLog = "onActivity positiveResponseData updated: " + positiveSelectionData;
            }

        }
    }

    public final void handleNextOrSubmit() {
        String current = submitButton.getText().toString();
        // The branch depends on the displayed text equalling the literal exactly, so the as_next
        // and as_submit strings must read "NEXT" and "SUBMIT".
        if (submitButton.getText().toString().equals("NEXT")) {
            // Both paths show the reason card and review and switch to SUBMIT. The selection card
            // appears only when reasonSelection is non-empty.
            if (reasonSelection.size()>0) {
                reasonCard.setVisibility(View.VISIBLE);
                reasonSelectionCard.setVisibility(View.VISIBLE);
                reviewLayout.setVisibility(View.VISIBLE);
                submitButton.setText(getResources().getString(R.string.as_submit));
            } else {
                reasonCard.setVisibility(View.VISIBLE);
                reasonSelectionCard.setVisibility(View.GONE);
                reviewLayout.setVisibility(View.VISIBLE);
                submitButton.setText(getResources().getString(R.string.as_submit));
            }
        } else if (submitButton.getText().equals("SUBMIT")) {

            if (feedbackType.equals("design")) {
                submitFeedback(userId, serviceRequestId, type, starRating.getRating(),
                        positiveSelectionData, negativeSelectionData, reviewEditText.getText().toString());

            } else if (feedbackType.equals("VAS")) {
                // VAS feedback is posted with type "DesignLibrary" whatever the intent supplied.
                // The field keeps that value afterwards.
                type = "DesignLibrary";
                submitFeedback(userId, serviceRequestId, type, starRating.getRating(),
                        positiveSelectionData, negativeSelectionData, reviewEditText.getText().toString());

            }

        }
    }

    /**
     * Requests the feedback reasons from the design library service.
     */
    public final void requestReasonInfo() {
        // Without network nothing is sent and no toast appears here; a RestError shows a red
        // toast.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                ReasonInfoRequest reasonInfoRequest = new ReasonInfoRequest();
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getReasonInfo(reasonInfoRequest,
                        new ReasonInfoListener(this));

            } catch (RestError e) {
                AndroidDesignHelper.showRedToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Star counts of 0 and below 0 are handled separately only at 0: any value up to 3 takes the
     * low-rating branch, and anything above 3 the high-rating branch.
     */
    public final void updateReasonPanel(int currentRating) {
        // At 0 the panels are hidden and the button is both unclickable and stripped of its
        // listener, so it stays inert until a non-zero rating restores nextClickListener.
        if (currentRating == 0) {
            reviewLayout.setVisibility(View.GONE);
            reasonCard.setVisibility(View.GONE);
            reasonSelectionCard.setVisibility(View.GONE);
            submitButton.setClickable(false);
            submitButton.setText(getResources().getString(R.string.as_next));
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.record_timertext_color));
            submitButton.setOnClickListener(null);
        } else if (currentRating <= 3) {


            // The low-rating texts replace the positive ones. The selection card is hidden until
            // reasons are chosen again.
            lowRatingChecklistText.setText(R.string.select_reason_checklist);
            ratingText.setText(R.string.select_reason_low_rating);

            reasonSelectionCard.setVisibility(View.GONE);
            reviewLayout.setVisibility(View.VISIBLE);
            reasonCard.setVisibility(View.VISIBLE);
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.icon_orange_dark));
            submitButton.setText(getResources().getString(R.string.as_next));
            submitButton.setOnClickListener(nextClickListener);
            submitButton.setClickable(true);
            if (reasonStep == 0) {
                reasonsRequested = true;
                // The negative lists and the positive lists are reset on a switch to a low
                // rating, so positive selections made earlier are not posted with it.
                if (negativeResponseData.size() > 0) {
                    negativeResponseData.clear();
                }
                if (positiveResponseData.size() > 0) {
                    positiveResponseData.clear();
                }
                if (positiveSelectionData.size() > 0) {
                    positiveSelectionData.clear();
                }
                if (negativeSelectionData.size() > 0) {
                    negativeSelectionData.clear();
                }
                requestReasonInfo();
            }
        } else {
            // Example: a change from 2 stars to 5 clears only the positive lists, so
            // negativeResponseData and negativeSelectionData keep whatever they held.
            lowRatingChecklistText.setText(R.string.select_reason_checklist_positive);
            ratingText.setText(R.string.select_reason_high_rating);
            reasonSelectionCard.setVisibility(View.GONE);
            reasonCard.setVisibility(View.VISIBLE);
            reviewLayout.setVisibility(View.VISIBLE);
            submitButton.setText(getResources().getString(R.string.as_next));
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.icon_orange_dark));
            submitButton.setOnClickListener(nextClickListener);
            submitButton.setClickable(true);
            if (reasonStep == 0) {
                reasonsRequested = true;
                if (positiveResponseData.size() > 0) {
                    positiveResponseData.clear();
                }
                if (positiveSelectionData.size() > 0) {
                    positiveSelectionData.clear();
                }
                requestReasonInfo();
            }
        }
    }


    /**
     * Handles clicks on the next / submit button.
     */
    public final View.OnClickListener nextClickListener = new FeedbackServiceClickListener(this);

    /**
     * Submits the feedback to the design library service.
     */
    public final void submitFeedback(final long userId, final long serviceRequestId, final String type,
                                final float rating,
                                final List<ResponseFeedbackItem> finalPositiveSelectionData,
                                final List<ResponseFeedbackItem> finalNegativeSelectionData, final String comment) {
        // The parameters shadow the fields of the same names, so the caller's values are what is
        // posted. The loader is dismissed here only when the call throws.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(FeedbackServiceActivity.this);
            PostDesignVasFeedbackRequest request;
            request = new PostDesignVasFeedbackRequest(userId, serviceRequestId,
                    type, "Feedback", rating, comment, finalPositiveSelectionData, finalNegativeSelectionData);
            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).postVasFeedback(request,
                        new ServiceFeedbackResponseListener(this, type, serviceRequestId));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(FeedbackServiceActivity.this);
                AndroidDesignHelper.showRedToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message));
            }
        }

    }

    /**
     * Fetches the feedback details already stored for the service request.
     */
    private void FeedbackResponderService(long userId, long serviceRequestId, String type) {
        // The loader stays up until FeedbackInfoListener or the catch below dismisses
        // it.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(FeedbackServiceActivity.this);
            // Uses the same userId, serviceRequestId and type that onCreate read, so it reflects
            // the intent's type before any VAS override.
            FeedbackDetailsRequest request = new FeedbackDetailsRequest(userId, serviceRequestId, type);
            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getFeedbackInfo(request,
                        new FeedbackInfoListener(this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(FeedbackServiceActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

}
