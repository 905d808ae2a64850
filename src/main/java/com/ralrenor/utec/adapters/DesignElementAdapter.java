/*
 * Binds one tile per DesignElement: a title, a favourite icon and an image loaded with Picasso. A
 * DesignElementDetailClickListener goes on the whole tile and a
 * DesignElementUnfavouriteClickListener goes on the icon. The showingFavourites flag, fixed at
 * construction, shows or hides the icon on every tile. DesignElementListAdapter creates one of
 * these for each section and passes the section's filter as the title.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;

import java.util.ArrayList;

public class DesignElementAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<DesignElement> elements;
    public final String title;
    public final boolean showingFavourites;
    public final RecyclerViewClickListener clickListener;

    public int selectedIndex = 0;

    /**
     * The raw ArrayList is stored as ArrayList<DesignElement> without a check, so its entries must
     * be DesignElement objects or null, or the get in onBindViewHolder fails with a cast error.
     */
    public DesignElementAdapter(Context mContext, ArrayList mArrayList, String title, boolean isShowingFavouriteList, RecyclerViewClickListener listener) {
        this.context = mContext;
        this.elements = mArrayList;
        this.title = title;
        this.showingFavourites = isShowingFavouriteList;
        this.clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public DesignElementAdapter.DesignElementViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_element, parent,
                false);
        return new DesignElementAdapter.DesignElementViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DesignElementAdapter.DesignElementViewHolder viewHolder = (DesignElementAdapter.DesignElementViewHolder) holder;


        DesignElement element = elements.get(position);

        // A null element binds nothing, so a recycled holder keeps the earlier tile's text, image
        // and listeners.
        if (element != null){
            // The name takes priority over the title: getTitle is shown only when getName is null,
            // and a null title leaves the text empty.
            if (element.getName() != null){
                viewHolder.title.setText(element.getName());
            }
            else {
                viewHolder.title.setText(element.getTitle());
            }

            if (showingFavourites){
                viewHolder.favouriteIcon.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.favouriteIcon.setVisibility(View.GONE);
            }

            // Image source priority is URL, then local path, then preview image; if all are null
            // the no-image placeholder is shown.
            if (element.getImageUrl() != null) {
                RequestCreator requestCreator = Picasso.get().load(element.getImageUrl());

                requestCreator.placeholder(R.drawable.progress_animation_small);
                // Images are resized to 300 by 300 pixels; the progress drawable shows while the
                // image loads and no_image_placeholder shows if the load fails.
                requestCreator.resize(300,300);
                requestCreator.error(R.drawable.no_image_placeholder);

                requestCreator.into(viewHolder.image, null);
            } else if (element.getImagePath() != null) {
                RequestCreator requestCreator = Picasso.get().load(element.getImagePath());

                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.resize(300,300);
                requestCreator.into(viewHolder.image, null);
            } else if (element.getPreviewImage() != null) {
                RequestCreator requestCreator = Picasso.get().load(element.getPreviewImage());

                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.resize(300,300);
                requestCreator.into(viewHolder.image, null);
            } else {
                // Cancelling first stops a load still running from this holder's earlier bind,
                // which could otherwise replace the placeholder when it finishes.
                Picasso.get().cancelRequest(viewHolder.image);
                viewHolder.image.setImageResource(R.drawable.no_image_placeholder);
            }

            viewHolder.itemView.setOnClickListener(new DesignElementDetailClickListener(this, element));
            // The position is captured when the row is bound, so the listener keeps that number
            // until the row is bound again.
            viewHolder.favouriteIcon.setOnClickListener(new DesignElementUnfavouriteClickListener(this, element, position));
        }
    }

    public static class DesignElementViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView title;
        public final ImageView favouriteIcon;

        public DesignElementViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            favouriteIcon = itemView.findViewById(R.id.imgFav);
        }
    }
}
