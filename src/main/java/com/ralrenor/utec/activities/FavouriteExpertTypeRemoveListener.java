package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Removes a favourite once the server confirms it.
 */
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
        FavouriteExpertTypeActivity activity = this.activity;
        String resourcePath = this.resourcePath;
        int position = this.position;
        // A null response throws here; it is not caught.
        if ("success".equals(restResponse.getStatus())) {
            // The list may have shifted since the click; find the item by its path if needed
            if (position >= activity.expertTypes.size()
                    || !resourcePath.equals(activity.expertTypes.get(position).getResourcePath())) {
                // If no item matches the path, nothing is removed, but the list is still
                // refreshed.
                for (int i = 0; i < activity.expertTypes.size(); i++) {
                    if (resourcePath.equals(activity.expertTypes.get(i).getResourcePath())) {
                        activity.expertTypes.remove(i);
                        break;
                    }
                }
            } else {
                activity.expertTypes.remove(position);
            }
            activity.adapter.notifyDataSetChanged();
            activity.updateEmptyState(Boolean.TRUE);
        } else {
            AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
