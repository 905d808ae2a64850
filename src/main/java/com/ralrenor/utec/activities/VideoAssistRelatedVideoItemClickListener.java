/*
 * Opens another VideoAssistDetailActivity for a tapped related video, passing the tapped entry's
 * resource path under "resourcePath". FLAG_ACTIVITY_CLEAR_TOP clears the activities above an
 * existing detail activity in the back stack.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class VideoAssistRelatedVideoItemClickListener implements RecyclerViewClickListener {

    public final com.ralrenor.utec.activities.VideoAssistDetailActivity activity;

    public VideoAssistRelatedVideoItemClickListener(final com.ralrenor.utec.activities.VideoAssistDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // The check looks at the shown video's resource path; the path passed on comes from
        // relatedVideos at the tapped position.
        if(activity.videoAssistResult.getResourcePath() != null) {

            Intent intent = new Intent(activity, VideoAssistDetailActivity.class);

            Bundle bundle = new Bundle();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            bundle.putString("resourcePath",activity.relatedVideos.get(position).getResourcePath());
            intent.putExtras(bundle);
            activity.startActivity(intent);

        }

    }
}
