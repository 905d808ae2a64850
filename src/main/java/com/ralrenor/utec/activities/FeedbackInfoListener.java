package com.ralrenor.utec.activities;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ReasonShowAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.feedbackItems;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.FeedbackGetInfoResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;

/**
 * Fills the feedback screen with the rating, comment and reasons that were submitted earlier.
 */
public final class FeedbackInfoListener implements NetworkManagerListener {

    public final FeedbackServiceActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        FeedbackServiceActivity activity = this.activity;
        // The loader is dismissed first so that it closes on both success and failure.
        activity.loaderView.dismissUtecLoader(activity);
        String s = "Response " + restResponse;

        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // reasonStep is 1 while the screen is being filled and is set back to 0 on every path.
            activity.reasonStep = 1;
            activity.feedbackInfoResponse = (FeedbackGetInfoResponse) restResponse;
            // A null result or a rating of 0 means there is no earlier feedback, and the fields
            // are left as they are.
            if (activity.feedbackInfoResponse.getResult() != null && activity.feedbackInfoResponse.getResult().getRating() > 0) {
                activity.reviewEditText.setText(activity.feedbackInfoResponse.getResult().getComment());
                activity.starRating.setRating(activity.feedbackInfoResponse.getResult().getRating());
                // Ratings of 3 or below use the negative reason set, and higher ratings use the
                // positive set.
                if (activity.starRating.getRating() <= 3) {

                    // The source list and reasonNames are cleared before refilling so that a
                    // repeated response does not stack them. selectedReasonResults is not cleared.
                    if (activity.negativeSelectionData.size() > 0) {
                        activity.negativeSelectionData.clear();
                    }
                    if (activity.reasonNames.size() > 0) {
                        activity.reasonNames.clear();
                    }
                    activity.negativeSelectionData.addAll(activity.feedbackInfoResponse.getResult().getNegativeFeedback());
                    if (activity.negativeSelectionData.size() > 0) {

                        for (int i = 0; i <= activity.negativeSelectionData.size() - 1; i++) {
                            activity.reasonNames.add(activity.negativeSelectionData.get(i).getName());
                            ReasonResult result = new ReasonResult();
                            result.setName(activity.negativeSelectionData.get(i).getName());
                            result.setType(activity.negativeSelectionData.get(i).getType());
                            result.setFeedbackItems(activity.negativeSelectionData.get(i).getFeedbackItems());
                            activity.selectedReasonResults.add(result);
                            activity.selectedReasonResults.toString();

                        }
                        ReasonInfoResponse reasonInfoResponse = new ReasonInfoResponse();
                        reasonInfoResponse.setResult(activity.selectedReasonResults);
                        reasonInfoResponse.toString();
                        activity.reasonNames.toString();

                        // The chips layout and adapter are rebuilt only when reasons exist, so an
                        // empty set leaves the current adapter in place.
                        activity.rcvReason.setHasFixedSize(true);
                        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(activity).build();

                        activity.rcvReason.setLayoutManager(chipsLayoutManager);

                        activity.reasonAdapter = new ReasonShowAdapter(activity.reasonNames, activity.reasonSelection, 0, reasonInfoResponse, activity, activity);
                        activity.rcvReason.setAdapter(activity.reasonAdapter);

                    }
                } else {
                    if (activity.positiveSelectionData.size() > 0) {
                        activity.positiveSelectionData.clear();

                    }
                    activity.positiveSelectionData.addAll(activity.feedbackInfoResponse.getResult().getPositiveFeedback());
                    if (activity.reasonNames.size() > 0) {
                        activity.reasonNames.clear();
                    }

                    if (activity.positiveSelectionData.size() > 0) {
                        for (int i = 0; i <= activity.positiveSelectionData.size() - 1; i++) {
                            activity.reasonNames.add(activity.positiveSelectionData.get(i).getName());
                            ReasonResult result = new ReasonResult();
                            result.setName(activity.positiveSelectionData.get(i).getName());
                            result.setType(activity.positiveSelectionData.get(i).getType());
                            result.setFeedbackItems(activity.positiveSelectionData.get(i).getFeedbackItems());
                            // preselect the reasons that were already chosen
                            for (int j = 0; j <= activity.positiveSelectionData.get(i).getFeedbackItems().size() - 1; j++) {
                                // Names of items flagged as selected are added to reasonSelection,
                                // which is not cleared beforehand.
                                if (((feedbackItems) activity.positiveSelectionData.get(i).getFeedbackItems().get(j)).getIsSelected()) {
                                    activity.reasonSelection.add(((feedbackItems) activity.positiveSelectionData.get(i).getFeedbackItems().get(j)).getName());

                                }
                            }

                            activity.selectedReasonResults.add(result);
                            activity.selectedReasonResults.toString();
                        }
                        ReasonInfoResponse reasonInfoResponse = new ReasonInfoResponse();
                        reasonInfoResponse.setResult(activity.selectedReasonResults);
                        reasonInfoResponse.toString();
                        activity.reasonSelection.toString();
                        activity.reasonNames.toString();

                        activity.rcvReason.setHasFixedSize(true);
                        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(activity).build();

                        activity.rcvReason.setLayoutManager(chipsLayoutManager);

                        activity.reasonAdapter = new ReasonShowAdapter(activity.reasonNames, activity.reasonSelection, 0, reasonInfoResponse, activity, activity);
                        activity.rcvReason.setAdapter(activity.reasonAdapter);
                    }
                }
            }
            activity.reasonStep = 0;

        } else {
            // On failure or a null response, reasonStep is reset and a generic error toast is
            // shown.
            activity.reasonStep = 0;
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public FeedbackInfoListener(FeedbackServiceActivity activity) {
        this.activity = activity;
    }
}
