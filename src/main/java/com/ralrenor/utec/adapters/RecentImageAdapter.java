/*
 * Shows image search results as rows that load each item's image URL with Picasso, with a
 * placeholder drawable on load error. Taps on a row go to the optional click listener with the
 * row's layout position and -1 as the last argument. Row count follows the list's size.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ImageSearchObject;

import java.util.List;

public class RecentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<ImageSearchObject> images;

    /**
     * May be null; onClick checks it before forwarding.
     */
    @Nullable
    public final RecyclerViewClickListener clickListener;

    /**
     * The raw List is stored in the typed field, so elements are cast to ImageSearchObject only
     * when read in onBindViewHolder.
     */
    public RecentImageAdapter(List mSearches, RecyclerViewClickListener imageSearchList) {
        images = mSearches;
        clickListener = imageSearchList;
    }

    @NonNull
    public ViewHolder createImageHolder(@NonNull ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_trending_styles, parent, false);
        // The callback argument is null; the ViewHolder constructor does not read it.
        return new ViewHolder(view, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageIcon;
        public TextView viewAllText;

        public ViewHolder(@NonNull View itemView, ImageHolderCallback callbacks) {
            super(itemView);
            imageIcon = itemView.findViewById(R.id.image_icon);
            viewAllText = itemView.findViewById(R.id.view_all);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getLayoutPosition gives the position as laid out on screen, which can differ
                // from the adapter position while updates are pending.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holders, final int position) {
        final ViewHolder holder = (ViewHolder) holders;
        ImageSearchObject image = images.get(position);
        // The view-all text is hidden on every row.
        holder.viewAllText.setVisibility(View.GONE);
        // Cancels the holder's pending load and clears its drawable before binding, so an image
        // requested for the holder's previous row cannot land here.
        Picasso.get().cancelRequest(holder.imageIcon);
        holder.imageIcon.setImageDrawable(null);
        if (image != null) {
            // Rows with a null image or empty URL are not given a new request, so a recycled row
            // is left blank.
            if (!TextUtils.isEmpty(image.getImage_url())) {
                com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(image.getImage_url());
                // Shown only if the load fails; no placeholder is set while loading.
                requestCreator.error(R.drawable.no_image_placeholder);
                // A null callback means no success or error notice is delivered.
                requestCreator.into(holder.imageIcon, null);
            }
        }
    }

}
