/*
 * Loads the home loan document list for DocumentRequirementLoanActivity from a successful server
 * reply and rebuilds the activity's recycler view with it. A null reply, a non-success status or a
 * null result leaves the current list and view untouched, and the user sees no message.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetLoanDocumentsResponse;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

public final class DocumentRequirementLoanResponseListener implements NetworkManagerListener
{
    public final DocumentRequirementLoanActivity activity;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        final String tag = DocumentRequirementLoanActivity.TAG;
        Objects.requireNonNull(this.activity);
        if (restResponse != null) {
            // Any exception while reading the response, such as null data, is logged and leaves
            // the list unchanged.
            try {
                if ("success".equals(restResponse.getStatus())) {
                    final GetLoanDocumentsResponse getLoanDocumentsResponse = (GetLoanDocumentsResponse)restResponse;
                    if (getLoanDocumentsResponse.getResult() != null) {
                        // The new ArrayList copies the documents, so later changes to the
                        // activity's list do not touch the response object. setupRecyclerView is
                        // called only after the field has been replaced.
                        this.activity.documents = new ArrayList<>(getLoanDocumentsResponse.getResult().getData().getHomeLoanDocuments());
                        this.activity.setupRecyclerView();
                    }
                }
            }
            catch (Exception ex) {
                Log.e(tag, "Failed to read loan documents response", ex);
            }
        }
    }
    
    public DocumentRequirementLoanResponseListener(final DocumentRequirementLoanActivity activity) {
        this.activity = activity;
    }
}
