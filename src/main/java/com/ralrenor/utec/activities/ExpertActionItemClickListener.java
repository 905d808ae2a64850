/*
 * Turns a tap on an expert row into an action on the expert at that position in the activity's
 * active-category list. Each branch reads that list again by position, so the position must be a
 * valid index into the current list. Marking a favourite is handed to the activity's
 * toggleFavourite, while removing one goes to the server through UserProfileServiceCommunicator
 * and its reply goes to ExpertFavouriteRemoveListener.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.partner_view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;

/**
 * Dispatches expert item clicks: 200 calls the expert, 2889 toggles favourite, and any other value
 * opens the partner profile.
 */
public final class ExpertActionItemClickListener implements RecyclerViewClickListener {
    /**
     * Supplies the expert helper and call helper, and serves as the context for the intent, the
     * network check and the error toast.
     */
    public final ActiveExpertActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        if (clickType == 200) {
            // No call is placed when the mobile number is empty or null.
            if (!TextUtils.isEmpty(activity.expertHelper.getExpertsOfActiveCategory().get(position).getMobileNumber())) {
                // The call gets the expert's mobile number, name and resource path, with the fixed
                // label "Partner".
                activity.callMaskingHelper.placeCall(activity.expertHelper.getExpertsOfActiveCategory().get(position).getMobileNumber(), "Partner", activity.expertHelper.getExpertsOfActiveCategory().get(position).getName(), activity.expertHelper.getExpertsOfActiveCategory().get(position).getResourcePath());
            }
        } else if (clickType == 2889) {
            // A null favourite flag counts as not a favourite and is toggled locally.
            if (activity.expertHelper.getExpertsOfActiveCategory().get(position).getIsFavourite() != null) {
                // A false flag means the expert is not yet a favourite, so marking it is left to
                // the activity with no server call here.
                if (!activity.expertHelper.getExpertsOfActiveCategory().get(position).getIsFavourite()) {
                    activity.toggleFavourite(position);
                } else if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(false)) {
                    // Reached only for a current favourite while the network is available; without
                    // a network this tap does nothing.
                    PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                    postUnfavouriteRequest.setFavouriteResourcePath(activity.expertHelper.getExpertsOfActiveCategory().get(position).getResourcePath());
                    // The category is lowercased for the request and must not be null.
                    postUnfavouriteRequest.setFavouriteType(activity.expertHelper.getExpertsOfActiveCategory().get(position).getCategory().toLowerCase());
                    try {
                        // The local flag is not changed here; the reply goes to
                        // ExpertFavouriteRemoveListener, which is given the same activity and
                        // position.
                        UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).removeMaterialDealerFavourite(postUnfavouriteRequest, new ExpertFavouriteRemoveListener(activity, position));
                    } catch (RestError e) {
                        // If sending throws a RestError, only the generic error toast is shown and
                        // the favourite state stays as it was.
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            } else {
                activity.toggleFavourite(position);
            }
        } else {
            Intent intent = new Intent(activity, ViewPartnerProfileActivity.class);
            // Extras use string literal keys, so these keys must match the ones the profile screen
            // reads.
            intent.putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW");
            // The userId must not be null, or toString throws.
            intent.putExtra("USER_ID", activity.expertHelper.getExpertsOfActiveCategory().get(position).userId.toString());
            // The profile starts on top without finishing this activity, so the back button
            // returns to the expert list.
            activity.startActivity(intent);
        }
    }

    public ExpertActionItemClickListener(ActiveExpertActivity activeExpertActivity) {
        activity = activeExpertActivity;
    }
}
