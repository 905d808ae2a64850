/*
 * Loads a user's earlier feedback into the feedback screen and builds the matching reason chips.
 * After hiding the loader, a success response is kept on the activity; if it has a rating above 0,
 * the comment and rating are restored, and the rating picks the reason set: 3 or less uses the
 * negative groups, anything higher the positive ones. Group names become chip names, each group is
 * copied into a ReasonResult, and the results are wrapped in a ReasonInfoResponse for a new
 * ReasonShowAdapter. A failed or null response shows the default error toast.
 */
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

public final class FeedbackInfoListener implements NetworkManagerListener {

    public final FeedbackServiceActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status is checked, so it goes away on failure too.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        String logMessage = "Response " + restResponse;

        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // reasonStep is 1 only while the saved feedback is applied, including the setText and
            // setRating calls below, and is set back to 0 on both the success and the failure
            // path.
            this.activity.reasonStep = 1;
            this.activity.feedbackInfoResponse = (FeedbackGetInfoResponse) restResponse;
            // A null result or a rating of 0 or less leaves the screen untouched; only reasonStep
            // is reset afterwards.
            if (this.activity.feedbackInfoResponse.getResult() != null && this.activity.feedbackInfoResponse.getResult().getRating() > 0) {
                this.activity.reviewEditText.setText(this.activity.feedbackInfoResponse.getResult().getComment());
                this.activity.starRating.setRating(this.activity.feedbackInfoResponse.getResult().getRating());
                // The rating read back from the star bar picks the branch, so a stored rating of 3
                // shows negative reasons and a rating of 4 shows positive ones.
                if (this.activity.starRating.getRating() <= 3) {

                    // The previous negative groups and chip names are cleared first, so a repeated
                    // response does not add a second copy of them.
                    if (this.activity.negativeSelectionData.size() > 0) {
                        this.activity.negativeSelectionData.clear();
                    }
                    if (this.activity.reasonNames.size() > 0) {
                        this.activity.reasonNames.clear();
                    }
                    this.activity.negativeSelectionData.addAll(this.activity.feedbackInfoResponse.getResult().getNegativeFeedback());
                    if (this.activity.negativeSelectionData.size() > 0) {

                        // Each negative group adds one chip name and one ReasonResult carrying its
                        // name, type and items; unlike the positive branch, nothing is added to
                        // reasonSelection here.
                        for (int i = 0; i <= this.activity.negativeSelectionData.size() - 1; i++) {
                            this.activity.reasonNames.add(this.activity.negativeSelectionData.get(i).getName());
                            ReasonResult result = new ReasonResult();
                            result.setName(this.activity.negativeSelectionData.get(i).getName());
                            result.setType(this.activity.negativeSelectionData.get(i).getType());
                            result.setFeedbackItems(this.activity.negativeSelectionData.get(i).getFeedbackItems());
                            this.activity.selectedReasonResults.add(result);
                            this.activity.selectedReasonResults.toString();

                        }
                        // The collected results are wrapped in a ReasonInfoResponse because that
                        // is the type the adapter takes.
                        ReasonInfoResponse reasonInfoResponse = new ReasonInfoResponse();
                        reasonInfoResponse.setResult(this.activity.selectedReasonResults);
                        reasonInfoResponse.toString();
                        this.activity.reasonNames.toString();

                        // A new chips layout manager and a new adapter are set on each call, so
                        // the list is rebuilt from reasonNames and reasonSelection rather than
                        // updated in place.
                        this.activity.rcvReason.setHasFixedSize(true);
                        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this.activity).build();

                        this.activity.rcvReason.setLayoutManager(chipsLayoutManager);

                        this.activity.reasonAdapter = new ReasonShowAdapter(this.activity.reasonNames, this.activity.reasonSelection, 0, reasonInfoResponse, this.activity, this.activity);
                        this.activity.rcvReason.setAdapter(this.activity.reasonAdapter);

                    }
                } else {
                    // The positive branch clears its own group list and the chip names, then
                    // refills them from the positive groups.
                    if (this.activity.positiveSelectionData.size() > 0) {
                        this.activity.positiveSelectionData.clear();

                    }
                    this.activity.positiveSelectionData.addAll(this.activity.feedbackInfoResponse.getResult().getPositiveFeedback());
                    if (this.activity.reasonNames.size() > 0) {
                        this.activity.reasonNames.clear();
                    }

                    if (this.activity.positiveSelectionData.size() > 0) {
                        for (int i = 0; i <= this.activity.positiveSelectionData.size() - 1; i++) {
                            this.activity.reasonNames.add(this.activity.positiveSelectionData.get(i).getName());
                            ReasonResult result = new ReasonResult();
                            result.setName(this.activity.positiveSelectionData.get(i).getName());
                            result.setType(this.activity.positiveSelectionData.get(i).getType());
                            result.setFeedbackItems(this.activity.positiveSelectionData.get(i).getFeedbackItems());
                            // preselect the reasons that were already chosen
                            for (int j = 0; j <= this.activity.positiveSelectionData.get(i).getFeedbackItems().size() - 1; j++) {
                                // Only items whose isSelected flag is true are added to
                                // reasonSelection, by name; for example, a group with items A
                                // (selected) and B (not selected) adds just A.
                                if (this.activity.positiveSelectionData.get(i).getFeedbackItems().get(j).getIsSelected()) {
                                    this.activity.reasonSelection.add(this.activity.positiveSelectionData.get(i).getFeedbackItems().get(j).getName());

                                }
                            }

                            this.activity.selectedReasonResults.add(result);
                            this.activity.selectedReasonResults.toString();
                        }
                        ReasonInfoResponse reasonInfoResponse = new ReasonInfoResponse();
                        reasonInfoResponse.setResult(this.activity.selectedReasonResults);
                        reasonInfoResponse.toString();
                        this.activity.reasonSelection.toString();
                        this.activity.reasonNames.toString();

                        this.activity.rcvReason.setHasFixedSize(true);
                        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this.activity).build();

                        this.activity.rcvReason.setLayoutManager(chipsLayoutManager);

                        // reasonSelection, which now holds the earlier choices, is passed to the
                        // adapter together with the chip names.
                        this.activity.reasonAdapter = new ReasonShowAdapter(this.activity.reasonNames, this.activity.reasonSelection, 0, reasonInfoResponse, this.activity, this.activity);
                        this.activity.rcvReason.setAdapter(this.activity.reasonAdapter);
                    }
                }
            }
            // reasonStep returns to 0 whether or not a rating was found.
            this.activity.reasonStep = 0;

        } else {
            // A null response or a non-success status resets reasonStep and shows the default
            // error message.
            this.activity.reasonStep = 0;
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public FeedbackInfoListener(FeedbackServiceActivity activity) {
        this.activity = activity;
    }
}
