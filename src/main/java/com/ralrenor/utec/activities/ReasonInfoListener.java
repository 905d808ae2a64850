/*
 * Loads feedback reasons for the feedback screen. On a "success" response it keeps the response on
 * the activity and clears reasonResults. For each result it builds a ResponseFeedbackItem copy,
 * filed into positiveResponseData or negativeResponseData by type, and adds every result and its
 * name to reasonResults and reasonNames. It then copies the typed lists into the selection lists
 * and, if reasonsRequested is set, attaches a ReasonShowAdapter with a chips layout to rcvReason.
 * A success with a null result shows the response's error message in a red toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utec.adapters.ReasonShowAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;

public final class ReasonInfoListener implements NetworkManagerListener {
    public final FeedbackServiceActivity activity;

    public ReasonInfoListener(final FeedbackServiceActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(RestResponse response) {
        String tag = FeedbackServiceActivity.TAG;
        if (response != null && "success".equals(response.getStatus())) {

            ReasonInfoResponse reasonInfoResponse = (ReasonInfoResponse) response;
            this.activity.reasonInfoResponse = reasonInfoResponse;


            if (reasonInfoResponse.getResult() != null) {

                // Only reasonResults is cleared before refilling; reasonNames and the typed and
                // selection lists are appended to, so entries from an earlier response remain.
                if (this.activity.reasonResults.size() > 0)
                    this.activity.reasonResults.clear();

                int reasonSize = this.activity.reasonInfoResponse.getResult().size();
                int i;

                for (i = 0; i < reasonSize; i++) {
                    // After the loop, these fields hold only the last item built and the last
                    // matched type.
                    this.activity.unusedFeedbackItem = new ResponseFeedbackItem();
                    this.activity.unusedFeedbackItem.setName(this.activity.reasonInfoResponse.getResult().get(i).getName());
                    this.activity.unusedFeedbackItem.setType(this.activity.reasonInfoResponse.getResult().get(i).getType());
                    this.activity.unusedFeedbackItem.setFeedbackItems(this.activity.reasonInfoResponse.getResult().get(i).getFeedbackItems());

                    String positiveFeedbackLog = "positiveFeedback add:  " + this.activity.unusedFeedbackItem;

                    // Type is compared case-sensitively. Any type other than "POSITIVE" or
                    // "NEGATIVE" goes into neither typed list but is still added to reasonResults
                    // and reasonNames, and a null type throws NullPointerException.
                    if (this.activity.reasonInfoResponse.getResult().get(i).getType().equals("POSITIVE")) {
                        this.activity.positiveResponseData.add(this.activity.unusedFeedbackItem);
                        this.activity.unusedFeedbackType = "POSITIVE";

                        String positiveDataLog = AppHelpers.createStringBuilderFromString("positiveResponseData add:  ").append(this.activity.positiveResponseData).toString();

                    } else if (this.activity.reasonInfoResponse.getResult().get(i).getType().equals("NEGATIVE")) {
                        this.activity.unusedFeedbackType = "NEGATIVE";
                        this.activity.negativeResponseData.add(this.activity.unusedFeedbackItem);
                    }
                    this.activity.reasonResults.add(this.activity.reasonInfoResponse.getResult().get(i));
                    this.activity.reasonNames.add(this.activity.reasonInfoResponse.getResult().get(i).getName());
                }

                // Each selection list receives the reasons of its own type.
                this.activity.positiveSelectionData.addAll(this.activity.positiveResponseData);
                this.activity.negativeSelectionData.addAll(this.activity.negativeResponseData);

                if (this.activity.reasonsRequested) {

                    // ChipsLayoutManager lays the reason names out as wrapping chips, and nested
                    // scrolling is turned off for this list.
                    this.activity.rcvReason.setHasFixedSize(true);


                    ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this.activity).build();
                    this.activity.rcvReason.setLayoutManager(layoutManager);
                    this.activity.rcvReason.setNestedScrollingEnabled(false);

                    this.activity.reasonAdapter = new ReasonShowAdapter(this.activity.reasonNames, this.activity.reasonSelection, 0, this.activity.reasonInfoResponse, this.activity, this.activity);

                    this.activity.rcvReason.setAdapter(this.activity.reasonAdapter);
                }


                StringBuilder reasonListLog = AppHelpers.createStringBuilderFromString("Reason List:  ");
                reasonListLog.append(this.activity.reasonNames);
                reasonListLog.append("positiveResponseData List:  ");
                reasonListLog.append(this.activity.positiveResponseData);
                reasonListLog.toString();
                String negativeDataLog = "NegativeResponseData List:  " + this.activity.negativeResponseData;
            } else {
                // Reached only on a success status with a null result; it reads the message
                // through getException().getError(), so both must be set on such a response.
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), response.getException().getError().getMessage());
            }
        }
    }
}
