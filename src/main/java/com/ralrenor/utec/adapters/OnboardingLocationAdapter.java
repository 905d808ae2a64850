/*
 * Creates RecyclerView row holders from the items_recent_search_location layout. Each holder keeps
 * the title text view, the address text view and the location details layout of its row.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class OnboardingLocationAdapter extends RecyclerView.Adapter {


    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_recent_search_location, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, @SuppressLint(value = {"RecyclerView"}) int position) {
        ViewHolder holder = (ViewHolder) _holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row holder, because viewType is not consulted.
        return createViewHolder(parent);
    }

    /**
     * This is a non-static inner class, so each holder carries a reference to its enclosing
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public TextView titleView, addressView;
        public LinearLayout detailsLayout;

        public ViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            addressView = v.findViewById(R.id.address);
            TextView placeIdView = v.findViewById(R.id.place_id);
            detailsLayout = v.findViewById(R.id.location_details_layout);
        }



    }
}
