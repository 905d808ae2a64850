/*
 * Inflates store rows and builds holders that keep the row's title, distance, time and address
 * views. The adapter holds no data list and no listener. Each holder registers itself as the click
 * listener for the whole row and for its heart, directions and call views, so every tap on those
 * views arrives at the holder's own onClick.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FavouriteUBSStoresAdapter extends RecyclerView.Adapter {

    /**
     * Builds one holder per inflated row. Because RecyclerView reuses holders, the view lookups in
     * the constructor run once per holder, not on every bind.
     */
    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_favourites_ubs_stores, parent, false);
        programmingViewHolder programmingViewHolder = new programmingViewHolder(view);
        return programmingViewHolder;
    }

    @Override
    public int getItemCount() {
        // this adapter has no backing list
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        programmingViewHolder vh = (programmingViewHolder) holder;
        throw null;
    }

    /**
     * viewType is ignored, so every row uses the same store layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleView;
        public final TextView distanceView;
        public final TextView timeView;
        public final TextView addressView;

        /**
         * The heart, directions and call views are kept only as locals. After construction they
         * can be reached only through the view argument that onClick receives.
         */
        public programmingViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            distanceView = (TextView) itemView.findViewById(R.id.distance);
            RelativeLayout relativeLayout=(RelativeLayout)itemView.findViewById(R.id.linLayout);
            timeView = (TextView) itemView.findViewById(R.id.time);
            addressView = (TextView) itemView.findViewById(R.id.address);
            ImageView heartView = (ImageView)itemView.findViewById(R.id.heart);
            TextView directionView=(TextView)itemView.findViewById(R.id.directions);
            TextView callView=(TextView)itemView.findViewById(R.id.call);

            itemView.setOnClickListener(this);
            heartView.setOnClickListener(this);
            directionView.setOnClickListener(this);
            callView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // clicks are not handled
        }
    }
}
