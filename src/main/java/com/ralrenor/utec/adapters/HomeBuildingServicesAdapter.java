/*
 * Recycler adapter for service tiles inflated from item_home_building_serivce, each showing an
 * icon and a title. onCreateViewHolder delegates to inflateViewHolder, and onBindViewHolder casts
 * the generic holder back to RecyclerViewHolder, the inner class that caches both views.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class HomeBuildingServicesAdapter extends RecyclerView.Adapter {

    public RecyclerViewHolder inflateViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the tile its layout params from the
        // RecyclerView without attaching it yet.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_building_serivce, parent, false);
        return new RecyclerViewHolder(view);

    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder innerHolder = (RecyclerViewHolder)holder;
        throw null;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView titleView;

        /**
         * Inner holder, so it keeps a reference to its adapter. It registers itself as the click
         * listener of the whole row, so a tap anywhere on the tile reaches its onClick.
         */
        public RecyclerViewHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.iv_home_building_service);
            titleView = (TextView) view.findViewById(R.id.tv_home_building_service);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
