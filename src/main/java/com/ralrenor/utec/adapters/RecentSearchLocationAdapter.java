/*
 * Lists saved locations with locality and street address, and highlights the row at
 * selectedPosition. Row count comes from limit, not from the list size, so the list must hold at
 * least limit entries or get(position) throws. Each row's details layout gets a
 * RecentSearchClickListener built with the adapter and that row's position.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.SelectedRecentLocationListener;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.getLocationDetails;

import java.util.ArrayList;

public class RecentSearchLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<getLocationDetails> locations;
    public SelectedRecentLocationListener clickListener;
    /**
     * -1 means no row is highlighted; nothing in this class writes it after construction.
     */
    public int selectedPosition = -1;
    /**
     * Number of rows shown; getItemCount returns it unchanged.
     */
    public int limit = 0;

    public RecentSearchLocationAdapter(ArrayList<getLocationDetails> courseModalArrayList, Context ctx, SelectedRecentLocationListener recyclerViewClickListener, int limit) {
        locations = courseModalArrayList;
        clickListener = recyclerViewClickListener;
        this.limit = limit;
    }

    @NonNull
    public ViewHolder createLocationHolder(@NonNull final ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_recent_search_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return limit;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final getLocationDetails model = locations.get(position);
        viewHolder.localityText.setText(model.getLocality());
        viewHolder.addressText.setText(model.getStreetAddress());

        // A new listener on every bind replaces the one from the row this holder showed before.
        viewHolder.detailsLayout.setOnClickListener(new RecentSearchClickListener(this, position));

        // Both branches set a colour, so a recycled row never keeps the highlight from another
        // position.
        if (selectedPosition == position) {
            viewHolder.detailsLayout.setBackgroundColor(Color.parseColor("#F9E4DA"));
        } else {
            viewHolder.detailsLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLocationHolder(parent);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView localityText, addressText;
        public LinearLayout detailsLayout;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            localityText = (TextView) itemView.findViewById(R.id.title);
            addressText = (TextView) itemView.findViewById(R.id.address);
            TextView placeIdText = (TextView) itemView.findViewById(R.id.place_id);
            detailsLayout = (LinearLayout) itemView.findViewById(R.id.location_details_layout);
        }



    }

}
