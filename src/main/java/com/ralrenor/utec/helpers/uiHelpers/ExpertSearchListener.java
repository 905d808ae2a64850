/*
 * Network callback for a text search of experts. It fills one of three result lists on
 * ExpertSearchHelper, chosen by the QuerySearch constant's ordinal: 8 for architects, 9 for
 * engineers, 10 for contractors. When clearBeforeAdd is set, the chosen list is emptied first. The
 * converted page is then appended and the DataFetchListener is told whether the page had rows. A
 * non-success status or a null result reports DATA_FETCH_ERROR and leaves the lists alone.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.List;

@SuppressWarnings(value = {"DefaultFileTemplate", "unused"})
public final class ExpertSearchListener implements NetworkManagerListener {

    public final ExpertSearchHelper searchHelper;
    public final QuerySearch querySearch;
    public final boolean clearBeforeAdd;

    public final DataFetchListener listener;

    public ExpertSearchListener(ExpertSearchHelper searchHelper, QuerySearch querySearch, boolean clearBeforeAdd, DataFetchListener listener) {
        super();
        this.searchHelper = searchHelper;
        this.querySearch = querySearch;
        this.clearBeforeAdd = clearBeforeAdd;
        this.listener = listener;
    }

    @Override
    public void onResponse(RestResponse response) {
        if("success".equals(response.getStatus())) {
            GetSearchResponse getSearchResponse = (GetSearchResponse) response;
            if(getSearchResponse.getResult() != null) {
                List<Expert> result = Converters.queryResultsToExperts(getSearchResponse.getResult().getData());
                // Inserting or reordering constants in QuerySearch shifts these ordinals and sends
                // the results to a different list, or to none.
                if(this.clearBeforeAdd) {
                    // Lists are chosen by the query's position in QuerySearch
                    switch(this.querySearch.ordinal()) {
                        case 8:
                            this.searchHelper.architectSearchResult.clear();
                            break;

                        case 9:
                            this.searchHelper.engineerSearchResult.clear();
                            break;

                        case 10:
                            this.searchHelper.contractorSearchResult.clear();
                            break;

                        default:
                            break;
                    }
                }
                // The extra entry is added before the lists are filled, so it lands at the end of
                // the stored page; for example, 10 rows add 11 entries while 9 rows add 9. The
                // list returned by queryResultsToExperts must accept add.
                if(result.size() == 10) { // A full page of 10 gets an extra entry with a null id
                    Expert dummy = new Expert();
                    dummy.setId(null);
                    result.add(dummy);
                }
                switch(this.querySearch.ordinal()) {
                    case 8:
                        this.searchHelper.architectSearchResult.addAll(result);
                        break;

                    case 9:
                        this.searchHelper.engineerSearchResult.addAll(result);
                        break;

                    case 10:
                        this.searchHelper.contractorSearchResult.addAll(result);
                        break;

                    // For any other ordinal the rows are dropped, yet the listener below is still
                    // told hasData as if they had been stored.
                    default:
                        break;
                }
                // hasData is taken from the converted page, including any extra entry, not from
                // the stored list.
                boolean hasData = !result.isEmpty();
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
        String responseText = response + " " + this.querySearch.toString();
    }
}
