/*
 * Lists related videos as rows with a thumbnail, title and subtitle, and loads the thumbnails
 * through Picasso's shared instance. The holder is an inner class, so its click handler reads the
 * adapter's listener. A tap on the whole row or on its menu icon goes to that listener with the
 * row's position, and the view passed in tells the two apart.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.RelatedVideoPlayListData;

import java.util.List;

public class RelatedVideosAdapter extends RecyclerView.Adapter<RelatedVideosAdapter.VideoViewHolder> {

    public final RecyclerViewClickListener clickListener;
    public final List<RelatedVideoPlayListData> videos;

    /**
     * Takes a raw List, so the element type is not checked when it is assigned.
     */
    public RelatedVideosAdapter(List videos, RecyclerViewClickListener clickListener) {
        this.videos = videos;
        this.clickListener = clickListener;
    }

    @Override
    public RelatedVideosAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_related_videos, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RelatedVideosAdapter.VideoViewHolder holder, int position) {

        RelatedVideoPlayListData videoPlayListData = videos.get(position);

        // A null entry is skipped and the recycled holder's content stays; the same applies to
        // each null field below.
        if (videoPlayListData != null) {
            if (videoPlayListData.getTitle() != null) {
                holder.titleView.setText(videoPlayListData.getTitle());
            }
            if (videoPlayListData.getSubTitle() != null) {
                holder.typeView.setText(videoPlayListData.getSubTitle());
            }
            if (videoPlayListData.getVideoThumbnail() != null) {
                // The progress drawable shows while the image loads and the no-image drawable
                // shows if loading fails. The image is resized to 740 by 620 pixels before it is
                // set, and the null callback means no completion is reported.
                com.squareup.picasso.RequestCreator pi = Picasso.get()
                        .load(videoPlayListData.getVideoThumbnail());
                pi.placeholder(R.drawable.progress_animation_small);
                pi.error(R.drawable.no_image_placeholder);
                pi.resize(740, 620);
                pi.into(holder.thumbnailView, null);
            }
        }

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleView, typeView;
        public final ImageView thumbnailView;

        public VideoViewHolder(View view) {
            super(view);

            thumbnailView = (ImageView) view.findViewById(R.id.video_thumbnail);
            TextView timeView = (TextView) view.findViewById(R.id.time);
            titleView = (TextView) view.findViewById(R.id.title);
            typeView = (TextView) view.findViewById(R.id.type);

            // The menu icon is needed only to attach the click handler, so it stays a local.
            ImageView menuView = (ImageView) view.findViewById(R.id.menu);

            view.setOnClickListener(this);
            menuView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                // The third argument is -1 for both the row and the menu icon.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
