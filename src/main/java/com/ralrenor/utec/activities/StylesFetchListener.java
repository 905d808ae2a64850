/*
 * Paging callback for DesignElementDetailActivity's staggered list. Each page request builds a
 * StylesRequest filtered by the activity's category. It uses the activity's nextPage as the page
 * number with a limit of 15, advances nextPage, and sends the request through requestStyles.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.StaggeredRecyclerViewDataFetchListener;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;

import java.util.ArrayList;

public final class StylesFetchListener implements StaggeredRecyclerViewDataFetchListener {
    public final DesignElementDetailActivity activity;
    /**
     * Fixed when the listener is built and passed unchanged on every request.
     */
    public final int page;

    @Override // com.ralrenor.utec.listeners.StaggeredRecyclerViewDataFetchListener
    public final void onPageRequested(int requestedPage) {
        // Creates the activity's element list on the first page request if none exists yet.
        if (this.activity.allElements == null) {
            this.activity.allElements = new ArrayList<>();
        }
        StylesRequest stylesRequest = new StylesRequest();
        StylesFilter stylesFilter = new StylesFilter();
        stylesFilter.setCategory(this.activity.category);
        stylesRequest.setFilters(stylesFilter);
        PlansPagination plansPagination = new PlansPagination();
        plansPagination.setLimit((int) 15L);
        // The request takes the current nextPage and the activity then moves on. With nextPage 2,
        // this call asks for page 2 and leaves 3 for the next request.
        int currentPage = this.activity.nextPage;
        this.activity.nextPage++;
        plansPagination.setPage(currentPage);
        stylesRequest.setPagination(plansPagination);
        // The page fixed at construction is passed here, not the requestedPage argument.
        this.activity.requestStyles(stylesRequest, this.page, false, false);
    }

    public StylesFetchListener(DesignElementDetailActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }
}
