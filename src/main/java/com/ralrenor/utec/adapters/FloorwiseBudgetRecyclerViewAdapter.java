/*
 * Recycler adapter whose rows are inflated from floorwise_budget_recyclerview_items, each wrapped
 * in a holder that caches a title, subtitle, layout and image view. onCreateViewHolder delegates
 * creation to inflateViewHolder, and onBindViewHolder casts the generic holder back to
 * programmingViewHolder.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FloorwiseBudgetRecyclerViewAdapter extends RecyclerView.Adapter {

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.floorwise_budget_recyclerview_items, parent, false);
        return new programmingViewHolder(view);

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
        programmingViewHolder innerHolder = (programmingViewHolder)holder;
        throw null;
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter. The four views are looked up
     * once here and reused on every bind.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final TextView subtitleView;
        public final TextView titleView;
        public final RelativeLayout layoutView;
        public final ImageView imageView;

        public programmingViewHolder(View view) {
            super(view);
            subtitleView = (TextView) view.findViewById(R.id.subtitle);
            titleView = (TextView) view.findViewById(R.id.title);
            layoutView = (RelativeLayout) view.findViewById(R.id.mlayout);
            imageView = (ImageView) view.findViewById(R.id.img1);
        }
    }
}
