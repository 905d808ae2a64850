/*
 * Shows the location search's suggestions in a RecyclerView, one row per LocationModal with its
 * title and address. Each bind attaches a fresh click listener carrying the bound position. It
 * also paints the row's background by comparing that position with selectedPosition. The list and
 * selectedPosition are public and are read on every bind, so a caller that changes them has to
 * notify the adapter before rows show the change.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.SelectedLocationListener;
import com.ralrenor.utec.models.LocationModal;

import java.util.ArrayList;

/**
 * Lists the place suggestions of the location search with their title and subtitle, and
 * highlights the one at selectedPosition. A tap reports the place to the listener.
 */
public class TopSearchLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final, so the list can be replaced; getItemCount and binding read whichever list is set
     * at that time.
     */
    public ArrayList<LocationModal> locations;
    public final SelectedLocationListener listener;
    /**
     * -1 means nothing is highlighted.
     */
    public int selectedPosition = -1;

    public TopSearchLocationAdapter(ArrayList<LocationModal> locations, Context context, SelectedLocationListener listener) {
        this.locations = locations;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_recent_search_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LocationModal location = locations.get(position);
        viewHolder.titleText.setText(location.getMaintitle());
        viewHolder.subtitleText.setText(location.getSubtitle());
        // A new listener is set on every bind so the position it carries matches this row. That
        // position is fixed at bind time, not read when the row is tapped.
        viewHolder.detailsLayout.setOnClickListener(new TopSearchLocationClickListener(this, position));
        // Both branches set a colour, so a recycled row never keeps an old highlight.
        if (selectedPosition == position) {
            viewHolder.detailsLayout.setBackgroundColor(Color.parseColor("#F9E4DA"));
        } else {
            viewHolder.detailsLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * One suggestion row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The subtitle is shown in the view whose id is address.
         */
        public final TextView titleText, subtitleText;
        public final LinearLayout detailsLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            subtitleText = itemView.findViewById(R.id.address);
            detailsLayout = itemView.findViewById(R.id.location_details_layout);
        }
    }
}
