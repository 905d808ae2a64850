/*
 * Carries the list position and article id of one like request, so that when the network response
 * arrives the learn dashboard's like handler receives them together with the response.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ArticleResponseListener implements NetworkManagerListener {
    public final LearnDashboardFragment learnDashboardFragment;
    public final int position;
    public final String articleId;

    public ArticleResponseListener(LearnDashboardFragment learnDashboardFragment, int position, String articleId) {
        this.learnDashboardFragment = learnDashboardFragment;
        this.position = position;
        this.articleId = articleId;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        // Every response routed through this listener is handled with the content type fixed to
        // "article" and the final flag fixed to true.
        this.learnDashboardFragment.handleLikeResponse(restResponse, this.position, this.articleId, "article", true);
    }
}
