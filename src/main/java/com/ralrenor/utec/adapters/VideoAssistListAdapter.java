/*
 * Shows playlists as a vertical list, each row with a title and a nested horizontal RecyclerView
 * of that playlist's videos. On every bind, a new VideoAssistAdapter is built over the playlist's
 * video list. Heading clicks go to a VideoAssistListClickListener holding this adapter and the
 * position. Clicks on the row itself go to the RecyclerViewClickListener with button type -1.
 * setList appends to the list passed in at construction.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.models.VideoAssistList;

import java.util.ArrayList;
import java.util.List;

public class VideoAssistListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The reference is final but the contents are not: setList adds to this same list, so the
     * caller must pass a mutable list.
     */
    public final List<VideoAssistList> playlists;
    public final RecyclerViewClickListener clickListener;

    public VideoAssistListAdapter(final List<VideoAssistList> playlists, final RecyclerViewClickListener clickListener, final Context context) {
        this.playlists = playlists;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public VerticalRecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_assists, parent, false);
        return new VideoAssistListAdapter.VerticalRecyclerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        VideoAssistListAdapter.VerticalRecyclerViewHolder verticalRecyclerViewHolder = (VideoAssistListAdapter.VerticalRecyclerViewHolder) holder;
        VideoAssistList playlist = playlists.get(position);
        // A null playlist leaves the holder unbound; the per-position view type means it only ever
        // showed this position before.
        if (playlist != null) {
            if (playlist.getPlaylistName() != null) {
                verticalRecyclerViewHolder.categoryTitle.setText(playlist.getPlaylistName());
            }
            // The cast requires getVideos to return an ArrayList instance; any other List type
            // throws ClassCastException here.
            ArrayList<VideoAssistData> videos = (ArrayList<VideoAssistData>) playlists.get(position).getVideos();
            VideoAssistAdapter videoAssistAdapter = new VideoAssistAdapter(context, videos);
            verticalRecyclerViewHolder.videoList.setHasFixedSize(true);
            // Lays the videos out left to right, not reversed.
            verticalRecyclerViewHolder.videoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            verticalRecyclerViewHolder.videoList.setAdapter(videoAssistAdapter);
            // Keeps the inner horizontal list out of nested scrolling with its parent.
            verticalRecyclerViewHolder.videoList.setNestedScrollingEnabled(false);
            verticalRecyclerViewHolder.headingLayout.setOnClickListener(new VideoAssistListClickListener(this, position));

        }
    }

    /**
     * Appends rather than replaces, so passing the same items twice lists them twice. Then it
     * redraws every row.
     */
    public void setList(ArrayList<VideoAssistList> list) {
        playlists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * One view type per position, so holders are never shared between playlists.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class VerticalRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RecyclerView videoList;
        public final TextView categoryTitle;
        public final RelativeLayout headingLayout;

        public VerticalRecyclerViewHolder(View view) {
            super(view);
            headingLayout = view.findViewById(R.id.heading);
            categoryTitle = view.findViewById(R.id.category_tv);
            RelativeLayout seeMoreDetailLayout = view.findViewById(R.id.see_more_detail_layout);
            videoList = view.findViewById(R.id.recyclerView);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            if (clickListener != null) {
                // -1 tells the listener that the whole row was clicked rather than one of its
                // controls.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
