/*
 * Inflates favourite-expert rows from the items_favourites_experts layout, using the parent's
 * context, and holds no list of its own. Each row's holder looks up its title, quantity and icon
 * views once. It then registers itself as the row's click listener.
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

/**
 An adapter class that is responsible for displaying the favourite experts of the user
 **/
public class FavouriteExpertsAdapter extends RecyclerView.Adapter  {

    /**
     * Inflating against the parent without attaching lets RecyclerView attach the row itself while
     * the parent's layout params still apply.
     */
    public programmingViewHolder createViewHolder(ViewGroup parent) {

        final ViewGroup itemContainer = parent;

        return new programmingViewHolder(LayoutInflater.from(itemContainer.getContext()).inflate(R.layout.items_favourites_experts, itemContainer, false));
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final programmingViewHolder viewHolder = (programmingViewHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView title;
        public final TextView quantity;
        public final ImageView icon;

        /** Constructors **/
        public programmingViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            quantity = (TextView) itemView.findViewById(R.id.quantity);
            RelativeLayout linearLayout = (RelativeLayout) itemView.findViewById(R.id.linLayout);
            icon = (ImageView) itemView.findViewById(R.id.icon);

            //--- set on click listeners ---//

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
