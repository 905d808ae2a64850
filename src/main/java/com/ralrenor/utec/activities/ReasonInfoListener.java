package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utec.adapters.ReasonShowAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;

/**
 * Sorts feedback reasons into positive and negative lists and, when requested, shows them as
 * chips.
 */
public final class ReasonInfoListener implements NetworkManagerListener {
    public final FeedbackServiceActivity activity;

    public ReasonInfoListener(final FeedbackServiceActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(RestResponse response) {
        FeedbackServiceActivity activity = this.activity;
        String str = FeedbackServiceActivity.TAG;
        if (response != null && "success".equals(response.getStatus())) {

            ReasonInfoResponse reasonInfoResponse = (ReasonInfoResponse) response;
            activity.reasonInfoResponse = reasonInfoResponse;


            if (reasonInfoResponse.getResult() != null) {

                // Only reasonResults is cleared; the positive, negative and name lists keep
                // growing on repeated responses.
                if (activity.reasonResults.size() > 0)
                    activity.reasonResults.clear();

                int reasonSize = activity.reasonInfoResponse.getResult().size();
                int i;

                for (i = 0; i < reasonSize; i++) {
                    activity.unusedFeedbackItem = new ResponseFeedbackItem();
                    activity.unusedFeedbackItem.setName(activity.reasonInfoResponse.getResult().get(i).getName());
                    activity.unusedFeedbackItem.setType(activity.reasonInfoResponse.getResult().get(i).getType());
                    activity.unusedFeedbackItem.setFeedbackItems(activity.reasonInfoResponse.getResult().get(i).getFeedbackItems());

                    String str2 = "positiveFeedback add:  " + activity.unusedFeedbackItem;

                    // A null type throws here. Types other than POSITIVE or NEGATIVE are still
                    // added to the reason names.
                    if (activity.reasonInfoResponse.getResult().get(i).getType().equals("POSITIVE")) {
                        activity.positiveResponseData.add(activity.unusedFeedbackItem);
                        activity.unusedFeedbackType = "POSITIVE";

                        String sb = AppHelpers.createStringBuilderFromString("positiveResponseData add:  ").append(activity.positiveResponseData).toString();

                    } else if (activity.reasonInfoResponse.getResult().get(i).getType().equals("NEGATIVE")) {
                        activity.unusedFeedbackType = "NEGATIVE";
                        activity.negativeResponseData.add(activity.unusedFeedbackItem);
                    }
                    activity.reasonResults.add(activity.reasonInfoResponse.getResult().get(i));
                    activity.reasonNames.add(activity.reasonInfoResponse.getResult().get(i).getName());
                }

                // Only the type of the last item decides which selection list receives its data.
                // If that field is still null because no item matched, this throws.
                if (activity.unusedFeedbackType.equals("POSITIVE")) {
                    activity.positiveSelectionData.addAll(activity.positiveResponseData);
                } else if (activity.unusedFeedbackType.equals("NEGATIVE")) {
                    activity.negativeSelectionData.addAll(activity.negativeResponseData);
                }

                // The chips list is built only when reasons were explicitly requested.
                if (activity.reasonsRequested) {

                    activity.rcvReason.setHasFixedSize(true);


                    ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(activity).build();
                    activity.rcvReason.setLayoutManager(layoutManager);
                    activity.rcvReason.setNestedScrollingEnabled(false);

                    activity.reasonAdapter = new ReasonShowAdapter(activity.reasonNames, activity.reasonSelection, 0, activity.reasonInfoResponse, activity, activity);

                    activity.rcvReason.setAdapter(activity.reasonAdapter);
                }


                StringBuilder sb2 = AppHelpers.createStringBuilderFromString("Reason List:  ");
                sb2.append(activity.reasonNames);
                sb2.append("positiveResponseData List:  ");
                sb2.append(activity.positiveResponseData);
                sb2.toString();
                String str5 = "NegativeResponseData List:  " + activity.negativeResponseData;
            } else {
                // A success status with a null result shows the exception message, which may
                // itself be null.
                AndroidDesignHelper.showRedToast(activity.getApplicationContext(), response.getException().getError().getMessage());
            }
        }
    }
}
