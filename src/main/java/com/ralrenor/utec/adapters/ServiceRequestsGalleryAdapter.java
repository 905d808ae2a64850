/*
 * Shows ImageContainer pictures in a RecyclerView, loading each with Picasso and outlining the
 * item at selectedPosition. A tap stores the tapped position as the new selection, reports it to
 * the click listener, and rebinds every item so the outline moves to the new item. Each item's
 * imagePosition value picks the scaling: "fit" resizes to 1100 by 725 and centers the image
 * inside. Any other value, including "fill" and an empty value, scales the image to fit the view
 * bounds.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImageContainer;

import java.util.List;

public class ServiceRequestsGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<ImageContainer> images;
    public final RecyclerViewClickListener clickListener;
    /**
     * Index of the outlined item. -1, or any index outside the list, outlines nothing. After
     * construction it changes only when the click listener is present and a holder is tapped.
     */
    public int selectedPosition=-1;
    public Context context;

    /**
     * The list is kept by reference and the starting selection comes from the caller.
     */
    public ServiceRequestsGalleryAdapter(Context context, List<ImageContainer> list, RecyclerViewClickListener recyclerViewClickListener, int selectedPosition) {
        this.context = context;
        this.images = list;
        this.clickListener = recyclerViewClickListener;
        this.selectedPosition=selectedPosition;
    }


    /**
     * Inflates item_article_gallery through AppHelpers without attaching it to the parent, since
     * RecyclerView attaches it itself.
     */
    public ManSearchViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ManSearchViewHolder(AppHelpers.inflateLayout(viewGroup, R.layout.item_article_gallery, viewGroup, false));
    }

    public int getItemCount() {
        return this.images.size();
    }

    /**
     * Holders are recycled, so every bind sets both the border and the image content. A row
     * therefore never keeps a previous item's outline or picture.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ManSearchViewHolder manSearchViewHolder = (ManSearchViewHolder) holder;
        ImageContainer imageContainer = this.images.get(i);
        if (selectedPosition==i) {
                // The selected item gets the black background with an orange border drawable.
                // Every other item gets a plain black background.
                AppHelpers.setRelativeBackground(context, R.drawable.black_orange_border, manSearchViewHolder.imageBackground);

        } else {
            AppHelpers.setRelativeBackground(context, R.color.black,  manSearchViewHolder.imageBackground);

        }
        if (!TextUtils.isEmpty(imageContainer.getImage())) {
            // The mode is compared ignoring case, so "FIT" and "fit" behave the same; an empty or
            // unknown mode falls through to the last branch.
            if (!TextUtils.isEmpty(imageContainer.getImagePosition()) && imageContainer.getImagePosition().equalsIgnoreCase("fit")) {
                RequestCreator requestCreator = Picasso.get().load(imageContainer.getImage());
                // centerInside needs a target size, which the resize call provides. A wide source
                // image is scaled down until it fits within 1100 by 725, keeping its aspect ratio.
                requestCreator.resize(1100, 725);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.centerInside();
                requestCreator.into(manSearchViewHolder.image, null);
            } else if (!TextUtils.isEmpty(imageContainer.getImagePosition()) && imageContainer.getImagePosition().equalsIgnoreCase("fill")) {
                RequestCreator requestCreator = Picasso.get().load(imageContainer.getImage());
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.error(R.drawable.no_image_placeholder);
                // fit() waits until the ImageView has been measured and then scales the image to
                // the view's bounds.
                requestCreator.fit();
                requestCreator.into(manSearchViewHolder.image, null);
            } else {
                RequestCreator requestCreator = Picasso.get().load(imageContainer.getImage());
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.fit();
                requestCreator.into(manSearchViewHolder.image, null);
            }
        } else {
            // Cancelling first stops a slower request started for an earlier item in this recycled
            // view from replacing the placeholder later.
            Picasso.get().cancelRequest(manSearchViewHolder.image);
            manSearchViewHolder.image.setImageResource(R.drawable.no_image_placeholder);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }


    /**
     * An inner, non-static class, so it can reach the adapter's listener and selection and call
     * notifyDataSetChanged.
     */
    public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final RelativeLayout imageBackground;


        public ManSearchViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.imageBackground = (RelativeLayout) view.findViewById(R.id.imageBackground);
            // Both the background layout and the root view forward taps here, so a tap on either
            // area is reported the same way.
            imageBackground.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            if (ServiceRequestsGalleryAdapter.this.clickListener != null) {
                // The assignment inside the argument list stores the layout position as the new
                // selection before the listener receives it, and the third argument is always -1.
                // Without a listener, the selection stays unchanged and nothing is redrawn.
                ServiceRequestsGalleryAdapter.this.clickListener.onRecyclerItemClick(view, selectedPosition=getLayoutPosition(), -1);
            notifyDataSetChanged();}
        }
    }

}
