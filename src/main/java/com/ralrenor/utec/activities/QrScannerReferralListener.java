/*
 * Handles the expert search started from a scanned referral code on QrScannerActivity and opens
 * ExpertDetailsActivity for the match. A success reply with data is converted to experts. When the
 * first one is non-null, the intent carries the category given at construction, the forReferrer
 * flag and the first expert with a non-empty resource path. An empty result shows "Invalid
 * Referral Code" through QrScannerMessageRunnable on the UI thread, and a failed reply shows a
 * generic error.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;

public final class QrScannerReferralListener implements NetworkManagerListener {
    public final com.ralrenor.utec.activities.QrScannerActivity activity;
    public final QueryCategory category;

    public QrScannerReferralListener(QrScannerActivity activity, QueryCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Hides the progress that searchByMobile left showing for this request.
        activity.hideProgress();
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            GetSearchResponse searchResponse = (GetSearchResponse) restResponse;
            if (searchResponse.getResult() != null && searchResponse.getResult().getData() != null) {
                // The raw cast requires queryResultsToExperts to return an ArrayList at runtime.
                ArrayList<Expert> experts = (ArrayList) Converters.queryResultsToExperts(searchResponse.getResult().getData());
                if (experts.size() > 0 && experts.get(0) != null) {
                    Intent intent = new Intent(activity, ExpertDetailsActivity.class);
                    intent.putExtra("CATEGORY", category);
                    intent.putExtra("forReferrer", true);
                    // The first expert with a resource path wins, so [no path, A, B] sends A; if
                    // none has a path, the screen opens without an EXPERT extra.
                    for (Expert expert : experts) {
                        if (expert.getResourcePath() != null && !TextUtils.isEmpty(expert.getResourcePath())) {
                            intent.putExtra("EXPERT", expert);
                            break;
                        }
                    }
                    activity.startActivity(intent);
                } else {
                    activity.runOnUiThread(new QrScannerMessageRunnable(activity, "Invalid Referral Code"));
                }
            } else {
                activity.runOnUiThread(new QrScannerMessageRunnable(activity, "Invalid Referral Code"));
            }
        } else {
            activity.showError(activity.getString(R.string.f_something_went_wrong));
        }
        // Runs for every reply, including a null one, with an empty suffix.
        AppHelpers.concatWithRestResponse(restResponse, "");
    }
}
