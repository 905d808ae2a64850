/*
 * Handles the reply to removing a favourite expert type. On "success" it deletes the matching
 * entry from the activity's list, notifies the adapter and updates the empty state; otherwise it
 * shows the generic error message. The stored position is used only if it is still in range and
 * its entry has the same resource path. Otherwise the list is scanned for the first entry with
 * that path, and nothing is removed if no entry matches.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteExpertTypeRemoveListener implements NetworkManagerListener {
    public final FavouriteExpertTypeActivity activity;
    public final String resourcePath;
    public final int position;

    public FavouriteExpertTypeRemoveListener(FavouriteExpertTypeActivity activity, String resourcePath, int position) {
        this.activity = activity;
        this.resourcePath = resourcePath;
        this.position = position;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // The list may have shifted since the click; find the item by its path if needed
            if (this.position >= this.activity.expertTypes.size()
                    || !this.resourcePath.equals(this.activity.expertTypes.get(this.position).getResourcePath())) {
                // Example: the click was at position 3, but an earlier removal left only three
                // entries, so index 3 is out of range and the scan finds the path at, say, index
                // 2.
                for (int i = 0; i < this.activity.expertTypes.size(); i++) {
                    if (this.resourcePath.equals(this.activity.expertTypes.get(i).getResourcePath())) {
                        this.activity.expertTypes.remove(i);
                        // Stops at the first match, so if the path appears twice only one entry is
                        // removed.
                        break;
                    }
                }
            } else {
                this.activity.expertTypes.remove(this.position);
            }
            this.activity.adapter.notifyDataSetChanged();
            // Runs after every success reply, even when the scan found no entry to remove.
            this.activity.updateEmptyState(Boolean.TRUE);
        } else {
            AndroidDesignHelper.showMessage(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
