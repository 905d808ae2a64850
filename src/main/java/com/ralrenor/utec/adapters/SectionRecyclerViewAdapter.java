/*
 * Shows media grouped by date. Each row of the outer list is a header with a date label above an
 * inner three-column grid RecyclerView, and the grid's items come from that Media entry's image
 * URLs through TeamsMediaItemRecyclerViewAdapter. onCreateViewHolder always builds a
 * HeaderViewHolder and onBindViewHolder casts to it, so this adapter has a single row type. Every
 * bind creates a fresh grid layout manager and inner adapter, so an inner grid carries nothing
 * over from the row it showed before recycling.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.Media;

import java.util.ArrayList;

public class SectionRecyclerViewAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * One entry per header row, held by reference from the constructor. It must be non-null
     * because getItemCount calls size() on it without a check.
     */
    public ArrayList<Media> mediaList;

    public HeaderViewHolder createViewHolder(ViewGroup parent) {
        View holderView = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.media_item_header_layout, parent, false);
        HeaderViewHolder holder = new HeaderViewHolder(holderView);
        return holder;
    }

    public SectionRecyclerViewAdapter(Context context, ArrayList<Media> recyclerViewType){
        this.context =context;
        this.mediaList = recyclerViewType;
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        Media media = mediaList.get(position);

        viewHolder.dateText.setText(media.getDate());
        // With nested scrolling off, the inner grid does not take part in nested scroll handling,
        // so vertical drags over it scroll the outer list.
        viewHolder.itemRecyclerView.setHasFixedSize(true);
        viewHolder.itemRecyclerView.setNestedScrollingEnabled(false);

        // Three columns, so for example seven image URLs fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager =
                new GridLayoutManager(context, 3);
        viewHolder.itemRecyclerView.setLayoutManager(layoutManager);
        TeamsMediaItemRecyclerViewAdapter adapter = new TeamsMediaItemRecyclerViewAdapter(context, media.getImageUrl());
        viewHolder.itemRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }



    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateText;
        public final RecyclerView itemRecyclerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            dateText=itemView.findViewById(R.id.text_date);
            itemRecyclerView=itemView.findViewById(R.id.item_recycler_view);
        }
    }
}
