/*
 * Shows customer testimonials, each with an avatar, name, star rating and review text, in a
 * RecyclerView. The rainwater flag chooses which of two row layouts createViewHolder inflates for
 * every row. onBindViewHolder loads the avatar with Picasso and fills or clears each text and
 * rating view, and holder taps go to the optional listener.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.CustomerTestimonials;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CustomerTestimonialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CustomerTestimonials> testimonials;
    public final RecyclerViewClickListener listener;

    /**
     * Read each time a holder is created, so changing it later affects only rows inflated
     * afterwards.
     */
    public boolean rainwater;

    public CustomerTestimonialsAdapter(List<CustomerTestimonials> testimonial,
                                       RecyclerViewClickListener listner, boolean rainwater) {
        this.testimonials = testimonial;
        this.listener = listner;
        this.rainwater = rainwater;

    }

    /**
     * Inflates row_customer_testimonials when rainwater is true and row_customer_testimonials_2
     * otherwise; both are expected to contain the avatar, user_name, rating and user_comment
     * views.
     */
    @NotNull
    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView;
        if (rainwater) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer_testimonials, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer_testimonials_2, parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return testimonials.size();
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder testimonialsViewHolder = (ViewHolder) holder;
        // A null entry is skipped completely, so a recycled holder keeps the previous row's avatar
        // and text.
        if (testimonials.get(position) != null) {
            CustomerTestimonials testimonialsView = testimonials.get(position);
            // Picasso request with the architect icon set as placeholder and error image;
            // creator.centerCrop() runs before loading.
            com.squareup.picasso.RequestCreator creator =
                    Picasso.get().load(testimonialsView.getAvatar());
            creator.centerCrop();

            creator.placeholder(R.drawable.ic_architect);
            creator.error(R.drawable.ic_architect);
            // Passing a null callback means no code runs when the load succeeds or fails.
            creator.into(testimonialsViewHolder.avatar, null);
            // Empty names, null ratings and empty reviews clear their views, so a recycled holder
            // keeps none of the previous row's values.
            if (!TextUtils.isEmpty(testimonialsView.getName()))
                testimonialsViewHolder.userName.setText(testimonialsView.getName());
            else
                testimonialsViewHolder.userName.setText("");

            // A missing rating shows zero stars.
            if (testimonialsView.getRating() != null)
                testimonialsViewHolder.rating.setRating(testimonialsView.getRating());
            else
                testimonialsViewHolder.rating.setRating(0f);

            if (!TextUtils.isEmpty(testimonialsView.getReview()))
                testimonialsViewHolder.userComment.setText(testimonialsView.getReview());
            else
                testimonialsViewHolder.userComment.setText("");
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView avatar;
        public final TextView userName;
        public final RatingBar rating;
        public final TextView userComment;

        public ViewHolder(View v) {
            super(v);
            avatar = (ImageView) v.findViewById(R.id.avatar);
            userName = (TextView) v.findViewById(R.id.user_name);
            rating = (RatingBar) v.findViewById(R.id.rating);
            userComment = (TextView) v.findViewById(R.id.user_comment);
            v.setOnClickListener(this);
        }

        /**
         * Reports the layout position with -1 as the third argument; taps are ignored when no
         * listener was given.
         */
        public void onClick(View v) {
            if (listener != null)
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
        }
    }

}
