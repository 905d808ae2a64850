/*
 * Shows expert reviews as rows with the reviewer's name, star rating, avatar and review text, and
 * reports row taps to a supplied listener. onCreateViewHolder builds a ReviewViewHolder, whose
 * constructor also tints the rating bar's star layers using the adapter's context.
 * onBindViewHolder then fills the row from the review at that position and loads the avatar
 * through Picasso. Taps go from the holder's onClick to the listener, along with the current
 * layout position and a view type of -1.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetailReview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ExpertDetailReview> reviews;

    public final RecyclerViewClickListener clickListener;
    public final Context context;

    public ReviewsAdapter(Context context, List<ExpertDetailReview> reviews, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.reviews = reviews;
        this.clickListener = clickListener;
        // The return value is discarded, so this call is made only for the instance it prepares
        // for this context.
        MaterialHelper.getOrCreateInstance(context);
    }

    /**
     * Inflates row_review for the parent and wraps it in a holder; onCreateViewHolder calls this
     * for every view type.
     */
    public ReviewViewHolder createViewHolder(final ViewGroup parent) {
        final View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_review, parent, false);
        return new ReviewViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
        ExpertDetailReview item = reviews.get(position);
        if (!TextUtils.isEmpty(item.getUserName())) {
            // A name equal to "null null", in any letter case, shows the anonymous string resource
            // instead of the raw text.
            if (item.getUserName().equalsIgnoreCase("null null")) {
                com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.anonymous, viewHolder.name);
            } else {
                viewHolder.name.setText(item.getUserName());
            }
        } else {
            // Empty or null names clear the field, so a recycled row does not keep the previous
            // reviewer's name.
            viewHolder.name.setText("");
        }

        if (!TextUtils.isEmpty(String.valueOf(item.getRating()))) {
            viewHolder.ratingBar.setRating(item.getRating());
        }
        // With no picture URL any pending load is cancelled and the placeholder image is shown.
        if (!TextUtils.isEmpty(item.getProfilePicUrl())) {
            // Picasso shows the small progress animation while loading and the no-image
            // placeholder if the load fails; no callback is given, so nothing runs on completion.
            com.squareup.picasso.RequestCreator pic = Picasso.get().load(item.getProfilePicUrl());
            pic.placeholder(R.drawable.progress_animation_small);
            pic.error(R.drawable.no_image_placeholder);
            pic.into(viewHolder.avatar, null);
        } else {
            Picasso.get().cancelRequest(viewHolder.avatar);
            viewHolder.avatar.setImageResource(R.drawable.no_image_placeholder);
        }
        if (!TextUtils.isEmpty(item.getReview())) {
            viewHolder.reviewText.setText(item.getReview());
        } else {
            viewHolder.reviewText.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * An inner, non-static class, so it can read the adapter's context for tinting and its
     * listener for clicks.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CircleImageView avatar;
        public final TextView name;
        public final RatingBar ratingBar;
        public final TextView reviewText;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.expert_name);
            ratingBar = itemView.findViewById(R.id.rating);
            // The cast needs the rating bar's progress drawable to be a LayerDrawable with at
            // least three layers: layer 2 (the filled part) gets star_on, and layers 1 and 0 get
            // star_off.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            reviewText = itemView.findViewById(R.id.review_value);
            // Registering the whole row means a tap on any part that no child view consumes
            // reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != ReviewsAdapter.this.clickListener) {
                // getLayoutPosition gives the row's position as currently laid out; the view type
                // passed here is always -1.
                ReviewsAdapter.this.clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
