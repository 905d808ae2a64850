/*
 * Shows DesignElement images in cards, one per position. Each bind chooses the first non-null of
 * image path, image URL or preview image, and loads it with Picasso using a progress placeholder
 * and an error placeholder. Each card also gets a PlansElevationDesignElementClickListener built
 * from this adapter, the element and its position. Because getItemViewType returns the position, a
 * holder is bound again only to the position it was made for. loadImage is the single loading path
 * for every bind.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.DesignElement;

import java.util.List;

/**
 * Class to display elevation list
 */

public class PlansElevationViewAdapter extends RecyclerView.Adapter {
    //Initialize variables
    public final Context context;
    public final List<DesignElement> elements;
    public final boolean clickable;
    public final String className = PlansElevationViewAdapter.class.getName();

    public PlansElevationViewAdapter(Context context, List designElements, boolean clickable) {
        this.context = context;
        this.elements = designElements;
        this.clickable = clickable;
    }

    /**
     * A view type per position keeps each holder tied to one row, so a card never shows another
     * row's image while its own load is pending.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    //Inflate elevation view
    public PlansElevationViewAdapter.ImageViewHolder2 createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_plans_elevation_view_image, parent, false);
        return new PlansElevationViewAdapter.ImageViewHolder2(view);
    }

    //Add values into the recycler view
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlansElevationViewAdapter.ImageViewHolder2 elevationHolder = ((PlansElevationViewAdapter.ImageViewHolder2) holder);

        // A position at or beyond the list's end leaves the holder untouched, with no image load
        // and no new listener.
        if (position < elements.size()) {
            DesignElement element = elements.get(position);
            // The path wins over the URL, and the URL wins over the preview. For example, with
            // path null, URL "u" and preview "p", "u" is loaded. When both path and URL are null,
            // the preview is used as it is.
            if (element.getImagePath() != null) {
                loadImage(element.getImagePath(), elevationHolder);
            } else if (element.getImageUrl() != null) {
                loadImage(element.getImageUrl(), elevationHolder);
            } else {
                loadImage(element.getPreviewImage(), elevationHolder);
            }
                // The listener is built with the element and position as they were at bind time,
                // so a later change to the list does not reach an already-bound card.
                elevationHolder.card.setOnClickListener(new PlansElevationDesignElementClickListener(PlansElevationViewAdapter.this, element, position));
            }
        }

    //Inner class for setting values to the views
    public static class ImageViewHolder2 extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final CardView card;

        /**
         * Private, so holders can only be created from within the adapter.
         */
        private ImageViewHolder2(View inflate) {
            super(inflate);
            image = (inflate.findViewById(R.id.imgStyle));
            card = (inflate.findViewById(R.id.rlStyleImage));
        }
    }

    //Method for load image to the view
    public final void loadImage(String imagePath, PlansElevationViewAdapter.ImageViewHolder2 holder) {
        try {
            Picasso.get()
                    .load(imagePath)
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(holder.image, null);
        } catch (Exception exception) {
            System.gc();
            com.bumptech.glide.Glide.get(context).clearMemory();
        }
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }
}
