/*
 * Forwards a network response to the owning PestControlEntryActivity's like handler, along with
 * the entity id and name captured at construction, so each instance reports on one entity.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ArticleResponseListener implements NetworkManagerListener {
    public final int entityId;
    public final String entityName;
    public final PestControlEntryActivity activity;

    @Override public final void onResponse(RestResponse restResponse) {
        // The literal "article" and true are passed with every response, whatever its status.
        this.activity.handleLikeResponse(restResponse, this.entityId, this.entityName, "article", true);
    }

    public ArticleResponseListener(PestControlEntryActivity pestControlEntryActivity, int entityId, String entityName) {
        this.activity = pestControlEntryActivity;
        this.entityId = entityId;
        this.entityName = entityName;
    }
}
