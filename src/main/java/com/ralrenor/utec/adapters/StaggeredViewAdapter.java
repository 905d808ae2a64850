/*
 * Shows design elements as image cards in a RecyclerView, loading each with Picasso. When the
 * adapter is selectable, tapping a card toggles the element's selected flag and redraws the list;
 * otherwise it opens DesignPreviewActivity with the element's preview image, id, index, area and
 * the QuoteRequestModal taken from the hosting activity's own intent. The context must therefore
 * be an Activity for the preview path.
 */
package com.ralrenor.utec.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.DesignPreviewActivity;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.QuoteRequestModal;
import com.ralrenor.utec.utils.Constants;

import java.util.List;

public class StaggeredViewAdapter extends RecyclerView.Adapter{

    public final Context context;
    public final List<DesignElement> elements;
    public final boolean selectable;
    public final String className = StaggeredViewAdapter.class.getName();
    /**
     * The list is raw, so its entries are cast to DesignElement only when read; an entry of
     * another type throws at bind time.
     */
    public StaggeredViewAdapter(Context mContext, List mArrayList, boolean isSelectable){
        this.context=mContext;
        this.elements = mArrayList;
        this.selectable = isSelectable;
    }

    public StaggeredViewHolder createViewHolder(ViewGroup parent) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staggered_view_image, parent, false);
        return new StaggeredViewHolder(v);
    }

    /**
     * Picasso loads the image at its own size, with no resize. If building the request throws, the
     * handler calls System.gc and clears Glide's memory cache, and the row gets no image.
     */
    public final void loadImage(String imagePath,StaggeredViewHolder viewHolder ) {

        try {

            RequestCreator requestCreator = Picasso.get().load(imagePath);

            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.into(viewHolder.attachImage, null);
        } catch (Exception e) {
            System.gc();
            Glide.get(context).clearMemory();
        }
    }


    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        StaggeredViewHolder viewHolder= (StaggeredViewHolder) holder;
        // Rows whose position is at or past the list size are left unbound.
        if (position < elements.size()) {
            DesignElement element = elements.get(position);

            if(element.getThumbnailImageUrl() != null) {
                loadImage(element.getImagePath(), viewHolder);
            }else if(element.getImageUrl() != null) {
                loadImage(element.getImageUrl(), viewHolder);
            }else{

                loadImage(element.getPreviewImage(), viewHolder);
            }

            (viewHolder).designCard.setOnClickListener(v -> {
                // Selection is toggled on the element itself, so the flag is shared with whoever
                // else holds the list; notifyDataSetChanged then rebinds every row.
                if(selectable) {
                    if(element.getIsSelected()) {
                        element.setIsSelected(false);
                    }else {

                        element.setIsSelected(true);
                    }
                    notifyDataSetChanged();
                }else {
                    // Reads the QuoteRequestModal the hosting activity was started with and passes
                    // it on unchanged; the cast throws if the context is not an Activity.
                    QuoteRequestModal quoteRequestModal = (QuoteRequestModal) ((Activity) context).getIntent().getSerializableExtra(Constants.QuoteRequestModal);
                    Intent intent;
                    intent = new Intent(context, DesignPreviewActivity.class);
                    intent.putExtra(Constants.CurrentImageUrl, element.getPreviewImage());
                    intent.putExtra(Constants.ImageId, element.getImageId());
                    // position is the one captured at bind time, not the adapter position at click
                    // time.
                    intent.putExtra(Constants.ItemIndex, position);
                    intent.putExtra(Constants.QuoteRequestModal, quoteRequestModal);
                    intent.putExtra(Constants.StyleClicked, true);
                    intent.putExtra(Constants.SQFT, element.getArea());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class StaggeredViewHolder extends RecyclerView.ViewHolder {
        public final ImageView attachImage;
        public final CardView designCard;
        public StaggeredViewHolder(View view) {
            super(view);
            attachImage = view.findViewById(R.id.imgStyle);
            designCard = view.findViewById(R.id.rlStyleImage);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }
}
