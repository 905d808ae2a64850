/*
 * Opens the fragment's current video in the full-screen player activity and carries over the
 * inline player's position. A blank link, or one that yields no extension, shows a warning toast
 * instead, and a null video ignores the tap. The finished intent goes to returnedToVideoListener
 * rather than being started here.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VideoAssistPlayActivity;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.utils.Converters;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public VideoPlayClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        if (this.fragment.video != null) {
            Video videoModel = this.fragment.video;
            // A null or whitespace-only link is rejected here, before lastIndexOf, which would
            // throw on null.
            if (videoModel.getVideoLink() == null || videoModel.getVideoLink().trim().length() <= 0) {
                context = this.fragment.context;
                AndroidDesignHelper.showStatusToast(context, this.fragment.context.getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
            } else {
                String videoLink = videoModel.getVideoLink();
                // Takes the link's extension from its last dot; a link with no dot gets
                // an empty extension and shows the error toast.
                int dotIndex = videoLink.lastIndexOf(".");
                String extension = dotIndex < 0 ? "" : videoLink.substring(dotIndex);
                // extension is never null at this point, and any substring taken from a dot starts
                // with that dot, so only a link with no dot reaches this toast.
                if (extension == null || extension.trim().length() <= 0) {
                    context = this.fragment.context;
                    AndroidDesignHelper.showStatusToast(context, this.fragment.context.getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                } else {
                    Intent intent = new Intent(this.fragment.context, VideoAssistPlayActivity.class);
                    // Window index and position are read before releasePlayer further down; the
                    // position is clamped so that start_position is never negative.
                    this.fragment.savedWindowIndex = this.fragment.player.getCurrentWindowIndex();
                    this.fragment.savedPosition = Math.max(0, this.fragment.player.getContentPosition());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("assist_video_detail", Converters.videoToShareResult(videoModel));
                    bundle.putBoolean("prefer_extension_decoders", true);
                    bundle.putString("abr_algorithm", "default");
                    bundle.putString("titleOfVideo", videoModel.getTitle());
                    intent.putExtra("start_position", this.fragment.savedPosition);
                    intent.putExtra("start_window", this.fragment.savedWindowIndex);
                    // The link becomes the intent's data, the extension and an empty ad tag go in
                    // as extras, and the demo VIEW string is set as the action.
                    intent.setData(Uri.parse(videoModel.getVideoLink())).putExtra("extension", extension).putExtra("ad_tag_uri", "").setAction("com.google.android.exoplayer.demo.action.VIEW");
                    intent.putExtras(bundle);
                    this.fragment.releasePlayer();
                    // Launching is left to returnedToVideoListener; this listener never calls
                    // startActivity itself.
                    this.fragment.returnedToVideoListener.onReturnedToVideo(intent);
                }
            }
        }
    }
}
