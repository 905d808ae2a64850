/*
 * Entry screen for choosing between design ideas (selectedOption 1, the default) and a layout plan
 * (selectedOption 0), picked by tapping one of two cards that swap highlight backgrounds. onCreate
 * binds the views, formats today's date and calls getDownloadData, which shows the loader and
 * fetches design ideas through a DesignIdeaDownloadResponseListener. The next button opens
 * GetDesignIdeasDetails for option 1, or requests "ideato2d" module visits from the user profile
 * service for option 0. The download button sends watermarkUrl to the watermark service, and
 * applyStepStatuses turns key/status pairs into the step view's steps and styling.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetUserVisitedFirstTimeRequest;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.ralrenor.utec.views.UtecLoaderView;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DesignIdeaEntryActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DesignIdeaEntryActivity.class.getSimpleName();

    public ImageView backButton;
    public CardView designIdeaCard, layoutPlanCard;
    public RelativeLayout designIdeaCardLayout, layoutPlanCardLayout;
    /**
     * 1 means design ideas and 0 means layout plan. The card taps set it and the next button reads
     * it; any other value makes next do nothing.
     */
    public int selectedOption = 1;
    public TextView freeText, mainDescriptionText, secondaryDescriptionText, designIdeasText,
            recommendedText, recommendTwoText, titleText, dateText;
    public HorizontalStepView stepView;
    public List<MyDesignUtils.KeyValuePair> statusList;
    public Context context;
    /**
     * This class only reads this field. The design-idea tap disables and greys the next button
     * only when it is true.
     */
    public boolean nextButtonEnabled;
    public UtecLoaderView loaderView;
    public ImageView downloadButton;
    public String layoutPlanLabel = "Get Layout Plan";
    /**
     * Sent as the module type in the visits request when next is pressed with option 0.
     */
    public String visitedType = "ideato2d";
    public Button nextButton;
    /**
     * watermarkUrl starts as "" and is sent as is by the download button unless something replaces
     * it first.
     */
    public String todayDate, watermarkUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_idea_entry);
        context = this;

        Calendar c = Calendar.getInstance();
        // The pattern gives an abbreviated month name, an unpadded day and a four-digit year, in
        // the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
        todayDate = dateFormat.format(c.getTime());

        backButton = (ImageView) findViewById(R.id.back_button);
        designIdeaCard = (CardView) findViewById(R.id.design_idea_cards);
        layoutPlanCard = (CardView) findViewById(R.id.layout_plan_card);
        designIdeaCardLayout = (RelativeLayout) findViewById(R.id.design_idea_card_relative);
        layoutPlanCardLayout = (RelativeLayout) findViewById(R.id.layout_plan_card_relative);
        nextButton = (Button) findViewById(R.id.next_button);
        stepView = (HorizontalStepView) findViewById(R.id.step_view);
        designIdeasText = (TextView) findViewById(R.id.get_design_ideas);
        freeText = (TextView) findViewById(R.id.free_text);
        downloadButton = (ImageView) findViewById(R.id.download_btn);

        mainDescriptionText = (TextView) findViewById(R.id.description_main);
        secondaryDescriptionText = (TextView) findViewById(R.id.description_secondary);
        recommendedText = (TextView) findViewById(R.id.recommended_text);
        recommendTwoText = (TextView) findViewById(R.id.recommend_2);
        titleText = (TextView) findViewById(R.id.title);
        dateText = (TextView) findViewById(R.id.date_display);

        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        backButton.setOnClickListener(this);
        designIdeaCard.setOnClickListener(this);
        layoutPlanCard.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        // Called last, after loaderView is bound, because getDownloadData shows the loader.
        getDownloadData();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {

            case R.id.back_button:
                finish();
                break;

            case R.id.design_idea_cards:
                selectedOption = 1;
                // When nextButtonEnabled is false, the button keeps its current clickable state
                // and background. With selectedOption now 1, a clickable next button opens
                // GetDesignIdeasDetails.
                if (nextButtonEnabled) {
                    nextButton.setClickable(false);
                    nextButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
                }
                // Highlighting swaps between the cards: this one gets its mask drawable, and
                // resource 0 clears the other card's background.
                designIdeaCardLayout.setBackgroundResource(R.drawable.ic_mask_copy);
                layoutPlanCardLayout.setBackgroundResource(0);
                break;

            case R.id.download_btn: {
                // Uses the activity as context here, whereas the other network checks in this
                // class use the application context.
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
                if (networkHelper.isNetworkAvailable(true)) {

                    try {
                        WatermarkRequest watermarkRequest = new WatermarkRequest();
                        watermarkRequest.setUrl(watermarkUrl);

                        // Any exception, not only RestError, is caught here and the user is
                        // shown the default error message.
                        WaterMarkServiceCommunicator.initialize(this).addWatermark(watermarkRequest, new WatermarkDownloadResponseListener(this));
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;
            }

            case R.id.layout_plan_card:
                selectLayoutPlan();
                break;

            case R.id.next_button:
                // No loader is shown for the option-0 request, unlike the initial download fetch.
                if (selectedOption == 1) {
                    Intent intent = new Intent(DesignIdeaEntryActivity.this, GetDesignIdeasDetails.class);
                    startActivity(intent);
                } else if (selectedOption == 0) {
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(true)) {
                        GetUserVisitedFirstTimeRequest getUserVisitedFirstTimeRequest = new GetUserVisitedFirstTimeRequest(visitedType);

                        try {
                            // The reply goes to a DesignIdeaEntryResponseListener created with
                            // this activity. Only RestError is caught here, unlike the download
                            // case.
                            UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchUserModuleVisits(getUserVisitedFirstTimeRequest, new DesignIdeaEntryResponseListener(DesignIdeaEntryActivity.this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Always makes next clickable and orange, whatever nextButtonEnabled holds, and moves the
     * highlight to the layout-plan card.
     */
    public final void selectLayoutPlan() {
        selectedOption = 0;
        nextButton.setClickable(true);
        nextButton.setBackground(getResources().getDrawable(R.drawable.rounded_orange_button));
        designIdeaCardLayout.setBackgroundResource(0);
        layoutPlanCardLayout.setBackgroundResource(R.drawable.ic_mask_copy_two);
    }

    /**
     * Keeps only pairs whose value is exactly "Completed", "In Progress" or "Not Completed",
     * mapping them to COMPLETED, CURRENT or NOT_COMPLETED in list order. Empty and unknown values
     * are dropped. The step line length is 90, or 60 when exactly four steps remain. For example,
     * five pairs with one value of "Pending" give four steps and length 60.
     */
    public final void applyStepStatuses(List<MyDesignUtils.KeyValuePair> statusList) {
        ArrayList<Step> steps = new ArrayList<>();

        int height = 90;

        Map<String, Step.State> designStatusMap = new HashMap<>();
        designStatusMap.put("Completed", Step.State.COMPLETED);
        designStatusMap.put("In Progress", Step.State.CURRENT);
        designStatusMap.put("Not Completed", Step.State.NOT_COMPLETED);

        int stepCount = 0;
        for (MyDesignUtils.KeyValuePair designStepTypes : statusList) {
            if (!TextUtils.isEmpty(designStepTypes.getValue())) {
                // The map lookup is case-sensitive, so "completed" in lower case is dropped.
                if (designStatusMap.get(designStepTypes.getValue()) != null) {
                    stepCount += 1;
                    steps.add(new Step(designStepTypes.getKey(), designStatusMap.get(designStepTypes.getValue())));
                }
            }
        }
        // Only a count of exactly 4 shortens the line; 3 or 5 steps keep 90.
        if (4 == stepCount) {
            height = 60;
        }

        // Step view colours and icons
        StepView view = stepView;
        view.setSteps(steps);
        view.setTextSize(12);
        view.style.notCompletedLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
        view.style.completedLineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
        view.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        view.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        view.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        // requireNonNull throws if any of the three step icons cannot be loaded.
        view.style.completedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step));
        view.style.notCompletedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle));
        view.style.currentIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step));
        view.setLineLength(height);
    }

    /**
     * The loader is shown before the request. This method dismisses it only when the call throws
     * RestError.
     */
    public void getDownloadData() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);

            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDesignIdeas(new DesignIdeaDownloadResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(DesignIdeaEntryActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }


}
