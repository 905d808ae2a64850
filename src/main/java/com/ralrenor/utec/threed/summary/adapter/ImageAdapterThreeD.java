/*
 * Shows a list of reference images in a RecyclerView, one ImageView per row, and loads each
 * picture with Picasso. onCreateViewHolder passes the work to inflateHolder, which inflates the
 * row layout with the stored context. onBindViewHolder then reads the path at that position and
 * sends a Picasso request into the holder's ImageView. The constructor keeps the caller's list by
 * reference, so the item count follows whatever that list holds.
 */
package com.ralrenor.utec.threed.summary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReferenceImagesData;

import java.util.List;

public class ImageAdapterThreeD extends RecyclerView.Adapter {

    public final List<ReferenceImagesData> images;
    public final Context context;

    public ImageAdapterThreeD(Context context, List<ReferenceImagesData> images) {
        this.context = context;
        this.images = images;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The ImageView is looked up once per holder, so binding does not search the row's
            // view tree again.
            imageView = itemView.findViewById(R.id.ivImageView);
        }
    }

    public ViewHolder inflateHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false lets the row XML's layout params apply, while
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.row_summary_imageview_threed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // TextUtils.isEmpty is true for both null and "", so a missing path goes to the else
        // branch instead of being handed to Picasso.
        if (!TextUtils.isEmpty(images.get(position).getPath())) {
            RequestCreator requestCreator = Picasso.get().load(images.get(position).getPath());
            // Both branches scale the bitmap with centerInside to fit inside a 740 by 620 box,
            // keeping its aspect ratio.
            requestCreator.resize(740, 620);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.centerInside();
            // With a null callback nothing is told of success or failure: the placeholder shows
            // while loading, and the error drawable shows if loading fails.
            requestCreator.into(viewHolder.imageView, null);
        } else {
            // Without a path, the placeholder drawable resource itself is loaded as the image.
            RequestCreator requestCreator = Picasso.get().load(R.drawable.progress_animation_small);
            requestCreator.resize(740, 620);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.centerInside();
            requestCreator.into(viewHolder.imageView, null);
        }
    }
}
