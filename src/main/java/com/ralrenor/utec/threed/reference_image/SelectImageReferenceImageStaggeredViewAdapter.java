/*
 * Binds DesignElement entries into a staggered grid, with each cell showing a style image and a
 * tick or untick selection icon. Glide loads the image from the first non-null of thumbnail URL,
 * image URL and preview image, with fallbacks on failure. The adapter holds the caller's list by
 * reference. Tapping a cell's selection icon goes to SelectImageStaggeredItemClickListener with
 * that cell's position.
 */
package com.ralrenor.utec.threed.reference_image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;

import java.util.List;

public class SelectImageReferenceImageStaggeredViewAdapter
        extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The same list object the owner passes in, so the owner's appends and selection-flag changes
     * show after a notify call.
     */
    public final List<DesignElement> designElements;
    public final RecyclerViewClickListener clickListener;

    public SelectImageReferenceImageStaggeredViewAdapter(Context mContext,
                                                         List<DesignElement> item,
                                                         RecyclerViewClickListener recyclerViewClickListener,
                                                         boolean isAllstyles) {
        this.context = mContext;
        this.designElements = item;
        this.clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type. A holder is
        // then reused only for that same position, and onCreateViewHolder runs for each new
        // position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StyleViewHolder styleHolder = (StyleViewHolder) holder;
        // Skips binding when the position is -1 or outside the list.
        if (position != -1 && this.designElements.size() > position && position < this.designElements.size()) {
            DesignElement element = designElements.get(position);
            if (element.getThumbnailImageUrl() != null) {
                loadImage(element.getThumbnailImageUrl(), styleHolder);
            }else if (element.getImageUrl() != null)
                loadImage(element.getImageUrl(), styleHolder);
            else {
                loadImage(element.getPreviewImage(), styleHolder);
            }
            ImageView selectionImage = styleHolder.selectionImage;
            // Chooses the tick icon for a selected element and the untick icon otherwise, so each
            // rebind reflects the current flag.
            int selectionIcon = element.getIsSelected() ? R.drawable.ic_circle_tick_orange : R.drawable.ic_circle_untick_orange;
            selectionImage.setImageDrawable(ContextCompat.getDrawable(this.context, selectionIcon));
            // A new listener is created on each bind, carrying the position this cell was bound
            // at.
            styleHolder.selectionImage.setOnClickListener((new SelectImageStaggeredItemClickListener(this, position)));
        }
    }
    /**
     * Loads the URL with a progress placeholder and an error drawable. If that throws, it tries
     * the error drawable as the image. If that also throws, it requests garbage collection and
     * clears Glide's memory cache.
     */
    public final void loadImage(final String url, final StyleViewHolder holder) {
        try
        {
            RequestBuilder<?> requestBuilder = Glide.with(context).asDrawable();
            // the model is set on the request builder directly
            requestBuilder.load(url);
            requestBuilder
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(holder.styleImage);
        }
        catch (Exception e)
        {
            try
            {
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.styleImage);
            }
            catch (Exception e1)
            {
                System.gc();
                Glide.get(context).clearMemory();
            }
        }
    }
    @Override
    public int getItemCount() {
        return this.designElements.size();
    }

    public StyleViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the parent's context rather than the stored one.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_image_reference_img_staggered, parent, false);
        return new StyleViewHolder(itemView);
    }

    public static class StyleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView styleImage;
        public final ImageView selectionImage;

        public StyleViewHolder(View view) {
            super(view);
            this.styleImage = view.findViewById(R.id.imgStyle);
            CardView cardStyleImage = view.findViewById(R.id.rlStyleImage);
            this.selectionImage = view.findViewById(R.id.imgStyleSelection);
        }
    }
}
