/*
 * Shows a list of ImageContainer entries as image rows, one image view per entry, and reports taps
 * on a row to an optional listener. Each bind reads the entry's image URL and image-position
 * string. A "fit" position loads the image scaled into a fixed box, any other non-empty URL is
 * sized to the view, and an empty URL shows the placeholder drawable at once. Because RecyclerView
 * reuses holders, every bind either starts a new Picasso load into the holder's view or cancels
 * the pending one.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImageContainer;

import java.util.List;

public class ArticleGalleryAdapter extends RecyclerView.Adapter {
    /**
     * Held as given, not copied, so its size bounds the positions RecyclerView asks for; after
     * changing it the caller must notify the adapter.
     */
    public final List<ImageContainer> images;
    /**
     * May be null, and then taps are ignored.
     */
    public final RecyclerViewClickListener clickListener;

    public ArticleGalleryAdapter(Context context, List<ImageContainer> images, RecyclerViewClickListener recyclerViewClickListener) {
        this.images = images;
        clickListener = recyclerViewClickListener;
    }


    /**
     * The view is not attached to parent, because RecyclerView attaches it itself; with a single
     * view type, every holder comes from here.
     */
    public ManSearchViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_article_gallery, parent, false);
        return new ManSearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ManSearchViewHolder viewHolder = (ManSearchViewHolder) holder;
        // An item with an empty or null image URL shows the placeholder.
        ImageContainer image = images.get(position);
        if (!TextUtils.isEmpty(image.getImage())) {
            // Matching ignores case, so "FIT" also takes this branch, while a null or empty
            // position falls to the last one.
            if (!TextUtils.isEmpty(image.getImagePosition()) && image.getImagePosition().equalsIgnoreCase("fit")) {
                RequestCreator requestCreator = Picasso.get().load(image.getImage());
                // resize the image to 1100x725
                requestCreator.resize(1100, 725);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                // A failed load shows the same placeholder, so a broken URL looks like a missing
                // image.
                requestCreator.error(R.drawable.no_image_placeholder);
                // Keeps the aspect ratio inside the 1100 by 725 box; for example, a 2200 by 1000
                // source scales by 0.5 to 1100 by 500.
                requestCreator.centerInside();
                requestCreator.into(viewHolder.imageView, null);

            } else if (!TextUtils.isEmpty(image.getImagePosition()) && image.getImagePosition().equalsIgnoreCase("fill")) {
                // Sizes to the view's measured width and height, so the decode waits until layout
                // has measured the view.
                RequestCreator requestCreator = Picasso.get().load(image.getImage());
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.error(R.drawable.no_image_placeholder);
                // disable the fade-in
                requestCreator.fit();
                requestCreator.into(viewHolder.imageView, null);

            } else {
                // Any other value, including null or an unknown word, loads exactly as "fill"
                // does.
                RequestCreator requestCreator = Picasso.get().load(image.getImage());
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.error(R.drawable.no_image_placeholder);
                // disable the fade-in
                requestCreator.fit();
                requestCreator.into(viewHolder.imageView, null);
            }
        } else {
            // Cancelling first stops a load started for the holder's previous item from later
            // replacing the placeholder.
            Picasso.get().cancelRequest(viewHolder.imageView);
            viewHolder.imageView.setImageResource(R.drawable.no_image_placeholder);
        }
    }

    public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;

        public ManSearchViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The third argument is always -1 here, and getLayoutPosition gives the row as of the
            // latest layout pass.
            if (clickListener != null)
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
        }
    }
}
