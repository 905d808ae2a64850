/*
 * Handles the search suggestion reply. On success, each non-null suggestion is copied into a
 * Suggest model, the models are appended to the activity's list, and the adapter is refreshed. A
 * non-success status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Suggest;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SuggestionObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchSuggestionResponse;

import java.util.ArrayList;
import java.util.List;

public final class SearchSuggestionResponseListener implements NetworkManagerListener {

    public final SearchArticlesActivity activity;

    public SearchSuggestionResponseListener(SearchArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetSearchSuggestionResponse getSearchSuggestionResponse = (GetSearchSuggestionResponse) response;
            if (getSearchSuggestionResponse.getResult() != null) {
                List<SuggestionObject> suggestionObjectList = getSearchSuggestionResponse.getResult();
                ArrayList<Suggest> suggesList = new ArrayList<>();
                // A null or empty list still reaches addAll, with nothing to add, and still
                // triggers an adapter refresh.
                if (suggestionObjectList != null && !suggestionObjectList.isEmpty()) {
                    for (SuggestionObject suggestionObject : suggestionObjectList) {
                        if (suggestionObject != null) {
                            Suggest suggest = new Suggest();
                            // Term and payload are copied only when non-null, leaving the
                            // Suggest's own values otherwise. Type and value are copied as they
                            // are, nulls included.
                            if (suggestionObject.getTerm() != null) {
                                suggest.setTerm(suggestionObject.getTerm());
                            }
                            if(suggestionObject.getPayload() != null) {
                                suggest.setPayload(suggestionObject.getPayload());
                            }
                            suggest.setType(suggestionObject.getType());
                            suggest.setValue(suggestionObject.getValue());
                            suggesList.add(suggest);
                        }
                    }
                }
                // Results are appended, so entries already in suggestLists are kept next to the
                // new ones.
                activity.suggestLists.addAll(suggesList);
                // Runs after the add so the adapter redraws from the updated list.
                activity.contentSearchAdapter.notifyDataSetChanged();
            }
        } else
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);

    }
}
