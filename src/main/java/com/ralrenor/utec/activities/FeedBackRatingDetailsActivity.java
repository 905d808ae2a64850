/*
 * Shows a five-face rating screen for a service request, loads the feedback options that go with
 * the chosen rating, and posts the user's feedback. onCreate binds the views and calls getIntents,
 * which reads the request details and starting rating and passes that rating to updateRatingView.
 * Each rating change redraws the faces and texts and calls fetchFeedbackValues, which clears the
 * chosen ids and asks the server for options, with the reply going to FeedbackValueCallback. On
 * submit, onClick joins selectedCatIds and selectedSubCatIds into comma-separated text, builds the
 * request and sends it; handleSaveResponse then clears the selection and shows the success dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.Listener.RecycleViewFeedBAckClickListener;
import com.ralrenor.utec.activities.my_project.adapter.FeedbackCatSubCatAdapter;
import com.ralrenor.utec.activities.my_project.pojo.PostSrFeedbackRequest;
import com.ralrenor.utec.activities.my_project.pojo.getFeedbackValueRequest;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FeedBackRatingDetailsActivity extends BaseActivity implements View.OnClickListener  {
    public TextView ratingText, feedbackText;
    public EditText reviewInput;
    public Button submitButton;
    public ImageView backButton, animationView;
    /**
     * Current rating from 1 to 5, or 0 when none is chosen; submit sends nothing while it is 0.
     */
    public int ratingStar;
    public RecyclerView categoriesList;
    public FeedbackCatSubCatAdapter categoryAdapter;
    public ImageView expressionIcon1, expressionIcon2, expressionIcon3, expressionIcon4, expressionIcon5;
    public String serviceRequestName;
    /**
     * Boxed from an int extra, so it is compared with equals against the service types 18, 19 and
     * 3 on submit.
     */
    public Integer serviceTypeId;
    public long serviceRequestId, userId;

    /**
     * Chosen category ids; they may hold repeats, which submit removes before joining. Both id
     * lists are emptied on every options fetch and after a successful save.
     */
    public List<Integer> selectedCatIds = new ArrayList<>();
    public List<Integer> selectedSubCatIds = new ArrayList<>();
    /**
     * Comma-separated form of selectedCatIds, built on submit; for example [4, 7, 4] becomes
     * "4,7".
     */
    public String catIdsText = "";
    public String subCatIdsText = "";
    public TextView improvementQuestionText;
    public UtecLoaderView loaderView;
    /**
     * Returns a new list with the first occurrence of each element, in the original order, using
     * contains on each step; for example [3, 1, 3, 2] gives [3, 1, 2]. The type parameter named
     * Integer is a generic type variable that hides java.lang.Integer, so any element type is
     * accepted and the input list is left unchanged.
     */
    public static <Integer> List<Integer> removeDuplicates(List<Integer> list) {

        // Create a new ArrayList
        List<Integer> newList = new ArrayList<>();

        // Traverse through the first list
        for (Integer element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_rating_details);


        submitButton = findViewById(R.id.submit_button);
        categoriesList = findViewById(R.id.categaries_list);
        ratingText = findViewById(R.id.str_rating);
        loaderView = findViewById(R.id.utec_loader_view);
        reviewInput = findViewById(R.id.et_review);
         expressionIcon1 = findViewById(R.id.exp1);
         expressionIcon2 = findViewById(R.id.exp2);
         expressionIcon3 = findViewById(R.id.exp3);
         expressionIcon4 = findViewById(R.id.exp4);
         expressionIcon5 = findViewById(R.id.exp5);
        backButton = findViewById(R.id.back_button);
        findViewById(R.id.expression_view);
        animationView = findViewById(R.id.animation);
        improvementQuestionText = findViewById(R.id.str_improved);
        feedbackText = findViewById(R.id.str_improved12);
        // Must run after all the findViewById calls, because updateRatingView at once writes to
        // submitButton, the texts and the face icons.
        getIntents();

        // The five faces, submit and back all share onClick, which tells them apart by view id.
        expressionIcon1.setOnClickListener(this);
        expressionIcon2.setOnClickListener(this);
        expressionIcon3.setOnClickListener(this);
        expressionIcon4.setOnClickListener(this);
        expressionIcon5.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

    }



    /**
     * Missing numeric extras default to 0, so a rating of 0 leaves submit disabled and fetches
     * nothing. The user id comes from shared preferences, not from the intent. Any exception is
     * printed and swallowed, leaving later fields at their defaults.
     */
    public void getIntents() {
        try {
            Intent intent = getIntent();
            serviceRequestName = intent.getStringExtra("serviceRequestName");
            ratingStar = intent.getIntExtra("ratingStar", 0);
            // The key contains spaces and must match the launching intent exactly.
            serviceTypeId = intent.getIntExtra("service type id", 0);
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            userId =  SharedPreferencesHelper.getOrCreateInstance(this).getUserId();
            updateRatingView(ratingStar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These initializers run when the object is constructed, before onCreate, so each listener
     * gets the activity before any view exists.
     */
    public final RecycleViewFeedBAckClickListener catClickListener = new FeedBackRatingSelectionListener(this);

    public final RecycleViewFeedBAckClickListener subCatClickListener = new FeedbackRatingChangeListener(this);




    /**
     * The loader is dismissed first in every path. A status of "success", in any letter case,
     * clears the chosen ids and their text so a later submit starts empty. The dialog appears only
     * when the message is exactly "save Design Reaction". Any other status, or an exception such
     * as a null status, shows the generic error toast.
     */
    public final void handleSaveResponse(RestResponse restResponse) {
        loaderView.dismissUtecLoader(this);
        try {
            String status = restResponse.getStatus();
            if ((status.equalsIgnoreCase("success"))) {
                selectedCatIds.clear();
                selectedSubCatIds.clear();
                catIdsText = "";
                subCatIdsText = "";
                if (restResponse.getMessage() != null) {
                    if (restResponse.getMessage().equals("save Design Reaction")) {
                        showSubmitSuccessDialog();
                    }
                }
            } else {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showRedToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message));
        }
    }


    /**
     * Enables submit with the blue background for ratings above 0, and disables it with the grey
     * one otherwise. For ratings 1 to 5 it then stores the rating, sets the question, feedback and
     * label texts, redraws the faces and refetches options. Ratings 4 and 5 also show the star
     * GIF. A value outside 1 to 5, such as the default 0, only changes the button.
     */
    public void updateRatingView(int rating) {

        if(rating>0) {
            submitButton.setEnabled(true);
            submitButton.setBackground(getResources().getDrawable(R.drawable.edittext_background_blue));

        }else {
            submitButton.setEnabled(false);
            submitButton.setBackground(getResources().getDrawable(R.drawable.button_add_disable));

        }
        switch (rating) {
            case 1:
                ratingStar = 1;
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion1));
                feedbackText.setText(getResources().getString(R.string.str_feedback));
                ratingText.setText(getResources().getString(R.string.bad_s));
                ratingText.setTextColor(getResources().getColor(R.color.dark_redish));
                expressionIcon1.setImageResource(R.drawable.ic_bad_expression);
                expressionIcon2.setImageResource(R.drawable.ic_not_good);
                expressionIcon3.setImageResource(R.drawable.ic_good);
                expressionIcon4.setImageResource(R.drawable.ic_very_good);
                expressionIcon5.setImageResource(R.drawable.ic_excellent);
                animationView.setVisibility(View.GONE);

                fetchFeedbackValues(ratingStar);
                break;
            case 2:
                ratingStar = 2;
                feedbackText.setText(getResources().getString(R.string.str_feedback));
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion1));
                ratingText.setText(getResources().getString(R.string.not_good));
                ratingText.setTextColor(getResources().getColor(R.color.dark_redish));
                // The chosen face gets its filled image, faces below it get a blank image and
                // faces above keep their plain image; for rating 2, face 1 is blanked, face 2
                // filled and faces 3 to 5 left plain.
                expressionIcon1.setImageResource(R.drawable.ic_bad_blank);
                expressionIcon2.setImageResource(R.drawable.ic_bad_expression);
                expressionIcon3.setImageResource(R.drawable.ic_good);
                expressionIcon4.setImageResource(R.drawable.ic_very_good);
                expressionIcon5.setImageResource(R.drawable.ic_excellent);
                animationView.setVisibility(View.GONE);
                fetchFeedbackValues(ratingStar);
                break;
            case 3:
                ratingStar = 3;
                feedbackText.setText(getResources().getString(R.string.str_feedback1));
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion2));
                ratingText.setText(getResources().getString(R.string.good));
                ratingText.setTextColor(getResources().getColor(R.color.yellow_faint));
                expressionIcon1.setImageResource(R.drawable.ic_good_blank);
                expressionIcon2.setImageResource(R.drawable.ic_good_blank);
                expressionIcon3.setImageResource(R.drawable.ic_good_expression);
                expressionIcon4.setImageResource(R.drawable.ic_very_good);
                expressionIcon5.setImageResource(R.drawable.ic_excellent);
                animationView.setVisibility(View.GONE);
                fetchFeedbackValues(ratingStar);
                break;
            case 4:
                ratingStar = 4;
                feedbackText.setText(getResources().getString(R.string.str_feedback2));
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion3));
                ratingText.setText(getResources().getString(R.string.very_good));
                ratingText.setTextColor(getResources().getColor(R.color.yellow_faint));
                expressionIcon1.setImageResource(R.drawable.ic_good_blank);
                expressionIcon2.setImageResource(R.drawable.ic_good_blank);
                expressionIcon3.setImageResource(R.drawable.ic_good_blank);
                expressionIcon4.setImageResource(R.drawable.ic_good_expression);
                expressionIcon5.setImageResource(R.drawable.ic_excellent);
                fetchFeedbackValues(ratingStar);
                animationView.setVisibility(View.VISIBLE);
                // Load the star animation into the animation view
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).asGif()
                        .load(R.drawable.star_animations).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(animationView);
                break;
            case 5:
                ratingStar = 5;
                feedbackText.setText(getResources().getString(R.string.str_feedback2));
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion3));
                ratingText.setText(getResources().getString(R.string.excellent));
                ratingText.setTextColor(getResources().getColor(R.color.greenish_faint));
                expressionIcon1.setImageResource(R.drawable.ic_excellence_blank);
                expressionIcon2.setImageResource(R.drawable.ic_excellence_blank);
                expressionIcon3.setImageResource(R.drawable.ic_excellence_blank);
                expressionIcon4.setImageResource(R.drawable.ic_excellence_blank);
                expressionIcon5.setImageResource(R.drawable.ic_excellent_expression);
                animationView.setVisibility(View.VISIBLE);
                fetchFeedbackValues(ratingStar);
                // Load the star animation into the animation view
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).asGif()
                        .load(R.drawable.star_animations).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(animationView);
                break;
        }

    }

    /**
     * Runs only when the network check passes; with no network nothing happens and the earlier
     * selection stays. Otherwise it clears the chosen ids, because options for a new rating
     * replace the old ones. It then shows the loader, builds the request from the rating, user id,
     * platform id and service type, logs a ServiceRating event, and starts the fetch. Any
     * exception in these steps is printed and swallowed.
     */
    public void fetchFeedbackValues(final Integer ratingStar) {

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                selectedCatIds.clear();
                selectedSubCatIds.clear();
                catIdsText = "";
                subCatIdsText = "";
                loaderView.showUtecLoader(this);
                getFeedbackValueRequest feedbackValueRequest = new getFeedbackValueRequest();
                feedbackValueRequest.setRating(ratingStar);
                // Both the long user id and the boxed service type go through their string forms
                // to become int values for the request.
                feedbackValueRequest.setUserId(Integer.parseInt(String.valueOf(userId)));
                feedbackValueRequest.setPlatformId(Constants.IHBPLATFORMID);
                feedbackValueRequest.setServiceType(Integer.parseInt(String.valueOf(serviceTypeId)));
                feedbackValueRequest.setAppId(null);

                // The same event goes to two analytics services, one taking string values and one
                // taking the raw rating.
                HashMap<String, String> parameterAnalytics = new HashMap<>();
                parameterAnalytics.put("ServiceRating", String.valueOf(ratingStar));
                parameterAnalytics.put("ServiceName", serviceRequestName);

                HashMap<String, Object> parameterCleverTap = new HashMap<>();
                parameterCleverTap.put("ServiceName", serviceRequestName);
                parameterCleverTap.put("ServiceRating", ratingStar);

                BaseApplication.cleverTapApi.pushEvent("ServiceRating", parameterCleverTap);
                FacebookUtils.logEventWithParams("ServiceRating", parameterAnalytics, this);


                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).fetchFeedbackValues(feedbackValueRequest, new FeedbackValueCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog has a transparent window and can't be cancelled by back or an outside tap, so the
     * cross icon is its only exit; that exit dismisses the dialog and also finishes this activity.
     */
    public void showSubmitSuccessDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rework_request_submit_success_dialog);
        // requireNonNull throws if the dialog has no window, before the dialog is shown.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        ImageView crossIcon = dialog.findViewById(R.id.cross_image);
        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * A face tap sets the question and feedback texts, and then updateRatingView sets the same
     * texts for that rating again, redraws the faces and refetches options. Back uses the normal
     * back handling. Submit builds and sends the feedback.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.exp1:
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion1));
                feedbackText.setText(getResources().getString(R.string.str_feedback));
                updateRatingView(1);
                break;
            case R.id.exp2:
                feedbackText.setText(getResources().getString(R.string.str_feedback));
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion1));
                updateRatingView(2);
                break;
            case R.id.exp3:
                feedbackText.setText(getResources().getString(R.string.str_feedback1));
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion2));
                updateRatingView(3);
                break;
            case R.id.exp4:
                feedbackText.setText(getResources().getString(R.string.str_feedback2));
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion3));
                updateRatingView(4);
                break;
            case R.id.exp5:
                feedbackText.setText(getResources().getString(R.string.str_feedback2));
                improvementQuestionText.setText(getResources().getString(R.string.str_improvement_quetion3));
                updateRatingView(5);
                break;

            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.submit_button:
                String comment = reviewInput.getText().toString();

                // Repeats are dropped first and the ids are then joined with commas; for example
                // [5, 2, 5] becomes [5, 2] and then the text "5,2". An empty list sets the text to
                // empty.
                if (selectedCatIds != null && selectedCatIds.size() > 0) {
                    selectedCatIds = removeDuplicates(selectedCatIds);
                    for (int m = 0; m < selectedCatIds.size(); m++) {
                        if (m == 0) {
                            // The first id starts the text afresh, so text left from an earlier
                            // submit is discarded.
                            catIdsText = selectedCatIds.get(m).toString();
                        } else {
                            catIdsText = catIdsText + "," + selectedCatIds.get(m).toString();
                        }
                    }
                } else {
                    catIdsText = "";
                }
                // The subcategory ids are joined the same way, and the first id likewise replaces
                // any text from an earlier submit.
                if (selectedSubCatIds != null && selectedSubCatIds.size() > 0) {
                    selectedSubCatIds = removeDuplicates(selectedSubCatIds);
                    for (int m = 0; m < selectedSubCatIds.size(); m++) {
                        if (m == 0) {
                            subCatIdsText = selectedSubCatIds.get(m).toString();
                        } else {
                            subCatIdsText = subCatIdsText + "," + selectedSubCatIds.get(m).toString();
                        }
                    }
                } else {
                    subCatIdsText = "";
                }

                // The disabled button already blocks a submit while no rating is chosen; this
                // check also keeps the request from being built in that case.
                if (ratingStar > 0) {
                    // The stored rework text is read and then set to empty before the feedback is
                    // built.
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getReworkText();
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setReworkText("");
                    PostSrFeedbackRequest postSRFeedbackRequest = new PostSrFeedbackRequest();
                    postSRFeedbackRequest.setUserId(userId);
                    postSRFeedbackRequest.setRequestId(serviceRequestId);
                    postSRFeedbackRequest.setType("Feedback");
                    postSRFeedbackRequest.setStarRating(ratingStar);
                    // An empty review box leaves the request's comment unset rather than sending
                    // an empty string.
                    if (!TextUtils.isEmpty(comment)) {

                        postSRFeedbackRequest.setComment(comment);
                    }
                    postSRFeedbackRequest.setCat_ids(catIdsText);
                    postSRFeedbackRequest.setSub_cat_ids(subCatIdsText);
                    postSRFeedbackRequest.setPlatformId(Constants.IHBPLATFORMID);
                    postSRFeedbackRequest.setStageName(serviceRequestName);
                    // The user name is added only when a first name is stored.
                    if (SharedPreferencesHelper.getOrCreateInstance(this).getFirstName() != null) {
                        String userName = SharedPreferencesHelper.getOrCreateInstance(this).getFirstName();
                        postSRFeedbackRequest.setUserName(userName);
                    }

                    postSRFeedbackRequest.setUserRole("IHB");
                    postSRFeedbackRequest.setAppId(null);

                    // Service types 18, 19 and 3 send the fixed names "2D", "3D Elevation" and
                    // "VR". Any other type sends serviceRequestName. Every branch logs the same
                    // event with the request id to both analytics services.
                    if(serviceTypeId.equals(18)){
                        HashMap<String, String> parameterAnalytics = new HashMap<>();
                        parameterAnalytics.put("ServiceName", "2D");

                        HashMap<String, Object> parameterCleverTap = new HashMap<>();
                        parameterCleverTap.put("ServiceName", "2D");
                        parameterAnalytics.put("SRID", String.valueOf(serviceRequestId));
                        parameterCleverTap.put("SRID", serviceRequestId);

                        BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", parameterCleverTap);
                        FacebookUtils.logEventWithParams("Feedback provided via app", parameterAnalytics, this);
                    }
                    else if(serviceTypeId.equals(19)){
                        HashMap<String, String> parameterAnalytics = new HashMap<>();
                        parameterAnalytics.put("ServiceName", "3D Elevation");

                        HashMap<String, Object> parameterCleverTap = new HashMap<>();
                        parameterCleverTap.put("ServiceName", "3D Elevation");
                        parameterAnalytics.put("SRID", String.valueOf(serviceRequestId));
                        parameterCleverTap.put("SRID", serviceRequestId);

                        BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", parameterCleverTap);
                        FacebookUtils.logEventWithParams("Feedback provided via app", parameterAnalytics, this);
                    }else if(serviceTypeId.equals(3)){
                        HashMap<String, String> parameterAnalytics = new HashMap<>();
                        parameterAnalytics.put("ServiceName", "VR");

                        HashMap<String, Object> parameterCleverTap = new HashMap<>();
                        parameterCleverTap.put("ServiceName", "VR");
                        parameterAnalytics.put("SRID", String.valueOf(serviceRequestId));
                        parameterCleverTap.put("SRID", serviceRequestId);

                        BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", parameterCleverTap);
                        FacebookUtils.logEventWithParams("Feedback provided via app", parameterAnalytics, this);
                    }
                    else {
                        HashMap<String, String> parameterAnalytics = new HashMap<>();
                        parameterAnalytics.put("ServiceName", serviceRequestName);

                        HashMap<String, Object> parameterCleverTap = new HashMap<>();
                        parameterCleverTap.put("ServiceName", serviceRequestName);
                        parameterAnalytics.put("SRID", String.valueOf(serviceRequestId));
                        parameterCleverTap.put("SRID", serviceRequestId);

                        BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", parameterCleverTap);
                        FacebookUtils.logEventWithParams("Feedback provided via app", parameterAnalytics, this);
                    }
                    // The loader shown here is dismissed by handleSaveResponse when that runs, or
                    // right here with the error toast if saveDesignReaction throws RestError.
                    try {
                        loaderView.showUtecLoader(this);
                        DesignLibraryServiceCommunicator.getOrCreateInstance(this.getApplicationContext()).saveDesignReaction(postSRFeedbackRequest, new FeedBackRatingDetailsResponseListener(this));
                    } catch (RestError e) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showRedToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
        }
    }
}
