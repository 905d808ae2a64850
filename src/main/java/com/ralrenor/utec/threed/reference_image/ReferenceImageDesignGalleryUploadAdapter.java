/*
 * Shows DesignElement images in a RecyclerView, one row per element, using the shared image-row
 * layout. Glide fills each row from the first available of thumbnail URL, image URL and preview
 * image. Taps on a row or its icons become an int action code, which goes to the
 * RecyclerViewClickListener along with the row position. The adapter reads the list it was given
 * in place, so changes made by its owner show up after a notify call.
 */
package com.ralrenor.utec.threed.reference_image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;

import java.util.ArrayList;

public class ReferenceImageDesignGalleryUploadAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not copied. The caller's list is read directly, and getItemCount reports its current size.
     */
    public ArrayList<DesignElement> designElements;
    public final RecyclerViewClickListener clickListener;

    public ReferenceImageDesignGalleryUploadAdapter(Context mContext,
                                                    RecyclerViewClickListener clickListener,
                                                    ArrayList<DesignElement> arrProjectDetails) {
        this.context = mContext;
        this.clickListener = clickListener;
        this.designElements = arrProjectDetails;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Visibility is set again on every bind because holders are recycled. The card is hidden
        // only when the list is empty.
        viewHolder.cardView.setVisibility(designElements.size() > 0 ? View.VISIBLE : View.GONE);
        if (designElements.size() > 0) {
            // Restores the icons to full visibility and opacity, since a recycled holder may still
            // carry settings from an earlier bind.
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            viewHolder.attachImage.setAlpha(1f);
            DesignElement element = designElements.get(position);
            // Picks the first non-null source in this order: thumbnail, then full image URL, then
            // preview image. The preview is passed even when it is null.
            if(element.getThumbnailImageUrl() != null)
                loadImage(element.getThumbnailImageUrl(), viewHolder);
            else if(element.getImageUrl() != null)
                loadImage(element.getImageUrl(), viewHolder);
            else
                loadImage(element.getPreviewImage(), viewHolder);

        }
    }

    /**
     * Loads the given URL into the row image with a progress placeholder and an error drawable. If
     * building the request throws, it retries with the error drawable as the image. If that also
     * throws, it asks the VM to collect garbage and clears Glide's memory cache.
     */
    public final void loadImage(String thumbnailImageUrl, ViewHolder holder) {
        try
        {
            RequestBuilder<?> requestBuilder = Glide.with(context).asDrawable();
            // the model is set on the request builder directly
            requestBuilder.load(thumbnailImageUrl);
            requestBuilder
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(holder.attachImage);
        }
        catch (Exception e)
        {
            try
            {
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.attachImage);
            }
            catch (Exception e1)
            {
                // Last resort when even the local drawable cannot be loaded. The exception itself
                // is swallowed.
                System.gc();
                Glide.get(context).clearMemory();
            }
        }
    }

    @Override
    public int getItemCount() {
        return designElements.size();
    }

    /**
     * Every row uses the same layout, so onCreateViewHolder ignores viewType.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_site_surrounding_plan_image_list, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Routes clicks on the whole row, the attached image, the add icon and the delete icon through
     * a single onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage, deleteImage, addImage;

        public CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);
            cardView = itemView.findViewById(R.id.card_view);

            final ProgressBar bar = itemView.findViewById(R.id.progress_bar);

            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, all clicks are ignored.
            if (clickListener != null) {
                // Maps the clicked view to an action code. add_image gives 6 and delete_image
                // gives 4; the row itself or the attached image gives -1.
                int i = v.getId();
                int type = -1;

                if (i == R.id.add_image) {
                    type = 6;

                } else if (i == R.id.delete_image) {
                    type = 4;
                }

                // getLayoutPosition is the position as laid out when the click happened, which can
                // differ from the adapter's data if changes have not yet been drawn.
                clickListener.onRecyclerItemClick(v, this.getLayoutPosition(), type);
            }
        }
    }

}
