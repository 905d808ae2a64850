/*
 * Hides the loader on the issue details screen when any reply arrives. It does not read the
 * reply's status or content.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class IssueDetailsResponseListener implements NetworkManagerListener {
    public final IssueDetailsActivity activity;

    public IssueDetailsResponseListener(final IssueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResponse(final RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        String responseText = "Response " + response;
    }
}
