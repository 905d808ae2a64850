/*
 * Handles the reply to the team creation screen's content request by hiding the activity's loader,
 * then, on a success status with a non-empty document list, storing that list on the activity and
 * writing each of the first four entries into one card. All state it touches lives on the activity
 * given to the constructor: the loader, contentList and the twelve card views. Those views are
 * written directly from the network reply, so the activity must have bound them before the reply
 * arrives.
 */
package com.ralrenor.utec.activities;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamContentResponse;

/**
 * Fills the four intro cards of the team creation screen from the content response.
 */
public final class TeamsCreateContentResponseListener implements NetworkManagerListener {
    /**
     * Activity whose loader, contentList and card views this listener reads and writes; it is
     * fixed for the listener's lifetime.
     */
    public final TeamsCreateActivity activity;

    public TeamsCreateContentResponseListener(TeamsCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String tag = TeamsCreateActivity.TAG;
        // The loader is dismissed before the status check, so an empty or failed response hides
        // it too. A null response throws at the status check, since it has no null check and no
        // catch.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())) {
            // The cast assumes that a success reply to this request is a TeamContentResponse; any
            // other subtype throws ClassCastException here.
            TeamContentResponse teamContentResponse = (TeamContentResponse) response;
            // The checks walk result, then data, then documentDetails. A null at any level, or an
            // empty list, leaves contentList and every card unchanged, though the loader is
            // already hidden.
            if (teamContentResponse.getResult() != null && teamContentResponse.getResult().getData() != null &&
                    teamContentResponse.getResult().getData().getDocumentDetails() != null &&
                    !teamContentResponse.getResult().getData().getDocumentDetails().isEmpty()) {
                // The field is reassigned, not appended to, so a repeated reply replaces the
                // earlier list instead of growing it.
                activity.contentList = teamContentResponse.getResult().getData().getDocumentDetails();
                // Items map to cards in order: 0 create, 1 build, 2 share, 3 discuss; items past
                // index 3 are stored in contentList but not shown.
                for (int i = 0; i < activity.contentList.size(); i++) {
                    if (i == 0) {
                        // Each image shows a progress drawable while loading and a placeholder if
                        // loading fails.
                        RequestCreator requestCreator = Picasso.get().load(activity.contentList.get(i).getImageUrl());
                        // fit() scales the image to the ImageView's measured bounds, so Picasso
                        // waits for layout before decoding.
                        requestCreator.fit();
                        requestCreator.placeholder(R.drawable.progress_animation_small);
                        requestCreator.error(R.drawable.no_image_placeholder);
                        // The null callback means no code runs when loading succeeds or fails;
                        // only the placeholder and error drawables show the outcome.
                        requestCreator.into(activity.createGroupImage, null);
                        // With only two entries, for example, the loop fills the create and build
                        // cards and stops, so the share and discuss cards keep whatever content
                        // they had before.
                        activity.createGroupTitle.setText(activity.contentList.get(i).getTitle());
                        activity.createGroupText.setText(activity.contentList.get(i).getDescription());
                    } else if (i == 1) {
                        RequestCreator requestCreator = Picasso.get().load(activity.contentList.get(i).getImageUrl());
                        requestCreator.fit();
                        requestCreator.placeholder(R.drawable.progress_animation_small);
                        requestCreator.error(R.drawable.no_image_placeholder);
                        requestCreator.into(activity.buildGroupImage, null);
                        activity.buildGroupTitle.setText(activity.contentList.get(i).getTitle());
                        activity.buildGroupText.setText(activity.contentList.get(i).getDescription());
                    } else if (i == 2) {
                        RequestCreator requestCreator = Picasso.get().load(activity.contentList.get(i).getImageUrl());
                        requestCreator.fit();
                        requestCreator.placeholder(R.drawable.progress_animation_small);
                        requestCreator.error(R.drawable.no_image_placeholder);
                        requestCreator.into(activity.shareGroupImage, null);
                        activity.shareGroupTitle.setText(activity.contentList.get(i).getTitle());
                        activity.shareGroupText.setText(activity.contentList.get(i).getDescription());
                    } else if (i == 3) {
                        RequestCreator requestCreator = Picasso.get().load(activity.contentList.get(i).getImageUrl());
                        requestCreator.fit();
                        requestCreator.placeholder(R.drawable.progress_animation_small);
                        requestCreator.error(R.drawable.no_image_placeholder);
                        requestCreator.into(activity.discussGroupImage, null);
                        activity.discussGroupTitle.setText(activity.contentList.get(i).getTitle());
                        activity.discussGroupText.setText(activity.contentList.get(i).getDescription());
                    }
                }
            }
        }
    }
}
