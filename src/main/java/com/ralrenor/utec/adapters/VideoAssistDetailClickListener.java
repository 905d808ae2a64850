/*
 * Opens the video detail screen for the video at the captured position, passing its resource path
 * in a bundle.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.VideoAssistDetailActivity;

public final class VideoAssistDetailClickListener implements View.OnClickListener {
    public final VideoAssistAdapter adapter;
    public final int position;

    public VideoAssistDetailClickListener(VideoAssistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, VideoAssistDetailActivity.class);
        Bundle bundle = new Bundle();
        // The video is looked up at tap time, so the captured index must still be within the
        // adapter's list, or get throws.
        bundle.putString("resourcePath", this.adapter.videos.get(this.position).getResourcePath());
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
