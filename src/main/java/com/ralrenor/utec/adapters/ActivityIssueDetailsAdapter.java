/*
 * Shows a list of image URLs as rows, one row per URL. Each row is inflated from row_issue_image.
 * On binding, its URL is loaded through a Picasso request with a progress drawable and a no-image
 * drawable, then fitted and center-cropped into the row's image. The adapter keeps the list it was
 * given rather than a copy, so the caller must call a notify method after changing that list.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;

import java.util.List;

public class ActivityIssueDetailsAdapter extends RecyclerView.Adapter {

    public final List<String> imageUrls;
    public final Context context;

    public ActivityIssueDetailsAdapter(Context mContext, List<String> mData) {
        context = mContext;
        imageUrls = mData;
    }


    /**
     * One-argument helper used by onCreateViewHolder; it ignores viewType because every row shares
     * the same layout.
     */
    public NewsViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_issue_image, parent, false);
        return new NewsViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;

        // The helper receives the URL together with the drawable shown while loading and the one
        // shown on failure.
        RequestCreator requestCreator = AppHelpers.loadPicassoUrl(Picasso.get(), imageUrls.get(position), R.drawable.progress_animation_small, R.drawable.no_image_placeholder);
        // fit() delays the load until the image view is measured and resizes the bitmap to its
        // bounds; centerCrop then fills those bounds and trims the overflow.
        requestCreator.fit();
        requestCreator.centerCrop();
        // A null callback means nothing is told when the load succeeds or fails.
        requestCreator.into(newsViewHolder.image,null);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public NewsViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.rec_img);
        }
    }
}
