package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

public class ServicePlanGalleryAdapter extends RecyclerView.Adapter {
    public final List<ImageVideoData> images;
    public final RecyclerViewClickListener listener;
    /**
     * -1 marks no selection, but the constructor always replaces it with the caller's value.
     */
    public int selectedPosition=-1;
    public Context context;

    @Override
    public int getItemCount() {
        // images must be non-null, because size() is called without a check.
        return images.size();
    }

    public ServicePlanGalleryAdapter(Context context, List<ImageVideoData> data, RecyclerViewClickListener listener, int selectedPosition) {
        this.context = context;
        images = data;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    public ManSearchViewHolder createViewHolder(ViewGroup parent) {
        View sportsListCard = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_plans_row_gallery, parent, false);
        ManSearchViewHolder viewHolder = new ManSearchViewHolder(sportsListCard);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ManSearchViewHolder viewHolder = (ManSearchViewHolder) holder;
        ImageVideoData imageVideoData = images.get(position);

        // Items with no file name show the placeholder image with the usual border.
        if (imageVideoData ==null || TextUtils.isEmpty(imageVideoData.getFileName())) {
            // Cancels any Picasso load still headed for this recycled view, so a late image from
            // its earlier row does not replace the placeholder.
            Picasso.get().cancelRequest(viewHolder.imageView);
            viewHolder.imageView.setImageResource(R.drawable.no_image_placeholder);
            com.android.tools.r8.AppHelpers.setRelativeBackground(context, selectedPosition == position ? R.drawable.black_orange_border : R.color.black, viewHolder.imageBackground);
            return;
        }

        if (selectedPosition == position) {
            com.android.tools.r8.AppHelpers.setRelativeBackground(context, R.drawable.black_orange_border, viewHolder.imageBackground);
        } else {
            com.android.tools.r8.AppHelpers.setRelativeBackground(context, R.color.black, viewHolder.imageBackground);

        }

            if (!TextUtils.isEmpty(imageVideoData.getFileName())) {
                if (imageVideoData.getFileName().contains("http")) {
                    loadImage(imageVideoData.getFileName(), viewHolder.imageView);
                } else {
                    loadImage("https://" + imageVideoData.getFileName(), viewHolder.imageView);
                }
                viewHolder.playIcon.setVisibility(View.GONE);
            }

    }

    /**
     * Shows the placeholder while loading and the same drawable on error. fit() scales the image
     * to the ImageView's measured size, so the request waits until the view has been laid out.
     */
    public final void loadImage(String imageURL, ImageView imageView) {
        RequestCreator picasso = Picasso.get().load(imageURL);
        picasso.placeholder(R.drawable.no_image_placeholder);
        picasso.placeholder(R.drawable.no_image_placeholder);
        picasso.error(R.drawable.no_image_placeholder);
        picasso.fit();
        picasso.into(imageView, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

     /**
      * A non-static inner class, so onClick can update selectedPosition and call
      * notifyDataSetChanged on the adapter.
      */
     public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final RelativeLayout imageBackground;
        public final ImageView playIcon;


        public ManSearchViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageBackground = itemView.findViewById(R.id.imageBackground);
            playIcon = itemView.findViewById(R.id.play_iv);
            // Taps on the background and on the whole row both go to onClick.
            imageBackground.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int type = -1;
                // Stored before the listener is called, so the listener already sees the new
                // selection. With no listener set, a tap changes nothing.
                selectedPosition = getLayoutPosition();
                listener.onRecyclerItemClick(view, selectedPosition, type);
                notifyDataSetChanged();
            }
        }
    }
}
