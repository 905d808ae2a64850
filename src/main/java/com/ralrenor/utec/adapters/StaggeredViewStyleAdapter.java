/*
 * Shows a style's design elements as image cards loaded with Glide, and opens
 * DesignPreviewActivity when a card is tapped. The constructor can drop the first element by
 * copying the rest into a new list; otherwise it holds the caller's list directly. Each card's
 * image source is chosen in order of image path, image URL, then preview image. The preview
 * receives the element's preview image, its index, the style name and the area.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.DesignPreviewActivity;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class StaggeredViewStyleAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<DesignElement> elements;
    public final String className = StaggeredViewStyleAdapter.class.getName();
    public final String styleName;

    /**
     * The list is raw; each entry is cast to DesignElement, so an entry of another type throws
     * when it is read.
     */
    public StaggeredViewStyleAdapter(Context mContext, String styleName, List mArrayList, boolean removeFirst) {
        this.context = mContext;
        this.styleName = styleName;
        // With removeFirst, a list of five elements becomes a new list of four holding the
        // original entries 1 to 4; later changes to the caller's list are not seen.
        if (removeFirst) {
            elements = new ArrayList<>();
            for (int i = 1; i < mArrayList.size(); i++) {
                elements.add((DesignElement) mArrayList.get(i));
            }
        } else {
            // Without removeFirst the caller's list is shared, so changes to it show after a
            // notify.
            elements = mArrayList;
        }
    }

    public StyleViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staggered_view_image, parent, false);
        return new StyleViewHolder(v);
    }

    public final void loadImage(String imagePath, StyleViewHolder holder) {
        try {
             RequestBuilder<?> glideRequest = Glide.with(context).asDrawable();
             glideRequest.load(imagePath);
             // The image is decoded at 300x400 and cached on disk in both source and transformed
             // form; skipMemoryCache means every bind reads from disk or the network instead of
             // the memory cache.
             glideRequest
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .override(300, 400)
                    .into(holder.attachImage);
        } catch (Exception e) {
            // If building the request throws, the handler calls System.gc and clears Glide's
            // memory cache, and the row gets no image.
            System.gc();
            Glide.get(context).clearMemory();
        }
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleViewHolder viewHolder = (StyleViewHolder) holder;
        DesignElement element = elements.get(position);
        // The first non-null of image path, image URL and preview image is loaded; when all three
        // are null, null is passed on.
        if (element.getImagePath() != null) {
            loadImage(element.getImagePath(), viewHolder);
        } else if (element.getImageUrl() != null) {
            loadImage(element.getImageUrl(), viewHolder);
        } else {
            loadImage(element.getPreviewImage(), viewHolder);
        }

        (viewHolder).designCard.setOnClickListener(v -> {
            Intent intent = new Intent(context, DesignPreviewActivity.class);
            intent.putExtra(Constants.CurrentImageUrl, element.getPreviewImage());
            // The index is into this adapter's list, so with removeFirst it is one less than the
            // element's index in the caller's list: element 3 of the original shows at position 2.
            intent.putExtra(Constants.ItemIndex, position);
            intent.putExtra(Constants.StyleClicked, true);
            intent.putExtra(Constants.STYLE_NAME, styleName);
            intent.putExtra(Constants.SQFT, element.getArea());
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class StyleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView attachImage;
        public final CardView designCard;

        public StyleViewHolder(View view) {
            super(view);
            attachImage = view.findViewById(R.id.imgStyle);
            designCard = view.findViewById(R.id.rlStyleImage);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same position.
        return position;
    }
}
