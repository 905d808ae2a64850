/*
 * Opens VideoAssistListActivity for a tapped playlist, passing the playlist's name as the
 * video_query extra. It then finishes VideoClickedActivity, which removes it from the back stack.
 * The id argument is ignored, and position must be a valid index into playLists.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class VideoItemClickListener implements RecyclerViewClickListener {
    public final VideoClickedActivity activity;

    public VideoItemClickListener(final VideoClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(final View v, final int position, final int id) {
        Intent intent = new Intent(activity.getApplicationContext(), VideoAssistListActivity.class);
        intent.putExtra("video_query", activity.playLists.get(position).getName());
        activity.startActivity(intent);
        activity.finish();
    }
}
