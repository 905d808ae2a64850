/*
 * Runnable that starts a suggestion search for the expert content screen. It runs only while the
 * search view holds text. It collects category types from the activity and, when the network is
 * reported available, asks the search communicator for suggestions for the query given at
 * construction. Results go to an ExpertSearchHistoryListener that wraps the activity's initial
 * fetch listener. A RestError thrown while sending is reported to that fetch listener as a failed
 * fetch of type REST_ERROR.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ExpertSearchHelper;
import com.ralrenor.utec.helpers.uiHelpers.ExpertSearchHistoryListener;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;

public final class ExpertContentSearchRunnable implements Runnable {
    public final ExpertContentSearchActivity activity;
    public final String query;

    @Override // java.lang.Runnable
    public final void run() {
        // The check reads the search view's current text, not the stored query, so a search whose
        // box was cleared before this runs is dropped.
        if (!TextUtils.isEmpty(this.activity.searchView.getQuery().toString())) {
            ArrayList categoryTypes = new ArrayList();
            this.activity.addCategoryTypes(categoryTypes);
            categoryTypes.toString();
            ExpertSearchHelper searchHelper = this.activity.expertSearchHelper;
            DataFetchListener listener = this.activity.initialFetchListener;
            // With no network, nothing is sent and no listener is called.
            if (NetworkHelper.getOrCreate(searchHelper.context).isNetworkAvailable(true)) {
                try {
                    SearchServiceCommunicator.initialize(searchHelper.context)
                            .fetchSuggestions(this.query, categoryTypes, new ExpertSearchHistoryListener(searchHelper, listener, true));
                } catch (RestError e) {
                    Boolean success = Boolean.FALSE;
                    ErrorTypes errorType = ErrorTypes.REST_ERROR;
                    // With no fetch listener, the error is dropped silently.
                    if (listener != null) {
                        listener.onDataFetched(success, errorType);
                    }
                }
            }
        }
    }

    public ExpertContentSearchRunnable(ExpertContentSearchActivity expertContentSearchActivity, String query) {
        this.activity = expertContentSearchActivity;
        this.query = query;
    }
}
