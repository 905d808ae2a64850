/*
 * Network callback for a per-category expert search. On a success response with a result, it
 * converts the rows to Expert objects, records the category's total row count in
 * ExpertHelper.expertCount, and merges the page into the matching ExpertHelper list through
 * updateExpertData. It then stops and hides the two static shimmer layouts on ActiveExpertActivity
 * and tells the DataFetchListener whether this page had rows. A non-success status or a null
 * result reports DATA_FETCH_ERROR instead and leaves the lists, the count and the shimmers
 * untouched.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.view.View;

import com.ralrenor.utec.activities.ActiveExpertActivity;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate", "EmptyMethod", "unused"})
public final class ExpertCategoryListener implements NetworkManagerListener {

    public final ExpertHelper expertHelper;
    public final QueryCategory category;

    // Passed through unchanged to updateExpertData for whichever list the category selects.
    public final boolean clearBeforeAdd;

    public final DataFetchListener listener;

    public ExpertCategoryListener(ExpertHelper expertHelper, QueryCategory category, boolean clearBeforeAdd, DataFetchListener listener) {
        super();
        this.expertHelper = expertHelper;
        this.category = category;
        this.clearBeforeAdd = clearBeforeAdd;
        this.listener = listener;
    }

    @Override
    public void onResponse(RestResponse response) {
        if("success".equals(response.getStatus())) {
            response.toString();
            // A success status is taken to mean the response is a GetSearchResponse; any other
            // subclass would throw ClassCastException here.
            GetSearchResponse getSearchResponse = (GetSearchResponse) response;
            if(getSearchResponse.getResult() != null) {
                List<Expert> result = Converters.queryResultsToExperts(getSearchResponse.getResult().getData());
                Long count = getSearchResponse.getResult().getTotalRows();
                // The count is stored before the switch, so a category without a list case still
                // gets its total recorded.
                this.expertHelper.expertCount.put(this.category, count);
                // Results go to the list of the category asked for
                switch(this.category) {
                    case engineer:
                        this.expertHelper.updateExpertData(this.expertHelper.engineers,
                                result, this.clearBeforeAdd);
                        break;

                    case architect:
                        this.expertHelper.updateExpertData(this.expertHelper.architects,
                                result, this.clearBeforeAdd);
                        break;

                    case contractor:
                        this.expertHelper.updateExpertData(this.expertHelper.contractors,
                                result, this.clearBeforeAdd);
                        break;

                    case expert:
                        this.expertHelper.updateExpertData(this.expertHelper.expertSearchResult,
                                result, this.clearBeforeAdd);
                        break;

                    // Other categories only update expertCount; their rows are not kept in any
                    // list.
                    default:
                        break;
                }

                // hasData reflects this page only: an empty later page reports false even if the
                // list already holds experts from earlier pages.
                boolean hasData = !result.isEmpty();

                // The shimmer fields are static and checked for null; they are hidden only on this
                // path, not when an error is reported.
                if(ActiveExpertActivity.shimmerLayout != null) {
                    ActiveExpertActivity.shimmerLayout.stopShimmer();
                    ActiveExpertActivity.shimmerLayout.setVisibility(View.GONE);
                }

                if(ActiveExpertActivity.horizontalShimmerLayout != null) {
                    ActiveExpertActivity.horizontalShimmerLayout.stopShimmer();
                    ActiveExpertActivity.horizontalShimmerLayout.setVisibility(View.GONE);
                }

                // With a null listener the outcome is not reported to anyone, though the lists and
                // count are still updated.
                if(this.listener != null) {
                    this.listener.onDataFetched(hasData, null);
                }
            } else {
                if(this.listener != null) {
                    this.listener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
                }
            }
        } else {
            if(this.listener != null) {
                this.listener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
            }
        }
    }

}
