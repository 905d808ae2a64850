/*
 * Pages customer testimonials in a ViewPager. instantiateItem inflates a new page for each
 * position and fills it from that testimonial with name, star rating, profile picture and
 * feedback. It adds the page to the container and returns it as its own key; destroyItem removes
 * it and isViewFromObject matches by identity. getItemPosition makes every page rebuild after
 * notifyDataSetChanged. context and testimonialList must be set before the pager asks for pages,
 * because getCount and instantiateItem use them directly.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.Testimonial;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TestimonialsComponentAdapter extends PagerAdapter {
    /**
     * Joined with '/' and the picture name; a null value is concatenated as the text "null".
     */
    @Nullable
    public String baseImageUrl;
    @Nullable
    public Context context;
    @Nullable
    public List<Testimonial> testimonialList;

    public TestimonialsComponentAdapter(@NotNull Context context, @NotNull List<Testimonial> testimonialList, @Nullable String baseImageUrl) {
        this.context = context;
        this.testimonialList = testimonialList;
        this.baseImageUrl = baseImageUrl;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup viewGroup, int position, @NotNull Object object) {
        // The key object is the page view that instantiateItem returned, so it can be removed from
        // the container directly.
        viewGroup.removeView((View) object);
    }

    @Nullable
    public final String getBaseImageUrl() {
        return this.baseImageUrl;
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if testimonialList was set to null through the setter.
        return this.testimonialList.size();
    }

    @Nullable
    public final List<Testimonial> getTestimonialList() {
        return this.testimonialList;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup viewGroup, int position) {
        View view;
        String serviceRating;
        Float rating;
        // "layout_inflater" is the LAYOUT_INFLATER_SERVICE key; attachToRoot is false because the
        // page is added to the container only at the end.
        View pageView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_row_customer_testimonial_new, viewGroup, false);
        CircleImageView circleImageView = (CircleImageView) pageView.findViewById(R.id.clImageView);
        TextView expertNameText = (TextView) pageView.findViewById(R.id.expert_name);
        RatingBar ratingBar = (RatingBar) pageView.findViewById(R.id.rating);
        TextView reviewText = (TextView) pageView.findViewById(R.id.review_value);
        // The cast needs a three-layer LayerDrawable: layer 2, the filled stars, gets star_on,
        // while layers 1 and 0, secondary progress and background, get star_off.
        LayerDrawable starsDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
        starsDrawable.getDrawable(2).setColorFilter(ContextCompat.getColor(this.context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        starsDrawable.getDrawable(1).setColorFilter(ContextCompat.getColor(this.context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        starsDrawable.getDrawable(0).setColorFilter(ContextCompat.getColor(this.context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        Testimonial testimonial = this.testimonialList.get(position);
        // The name is set only when it is non-empty, otherwise the text view keeps its inflated
        // text; the "null null" test below ignores case, so "Null Null" also shows the anonymous
        // string.
        if (!TextUtils.isEmpty(testimonial != null ? testimonial.getUserName() : null)) {
            // a user without first and last name is shown as anonymous
            if (kotlin.text.StringsKt.equals(testimonial != null ? testimonial.getUserName() : null, "null null", true)) {
                expertNameText.setText(this.context.getString(R.string.anonymous));
            } else {
                expertNameText.setText(testimonial != null ? testimonial.getUserName() : null);
            }
        }
        // String.valueOf turns a null rating into "null", which is not empty, so this check passes
        // even with no rating; the null test inside is what skips it.
        if (!TextUtils.isEmpty(String.valueOf(testimonial != null ? testimonial.getServiceRating() : null))) {
            if (testimonial == null || (serviceRating = testimonial.getServiceRating()) == null) {
                rating = null;
            } else {
                // For example, "4.5" sets rating 4.5, while a non-numeric string such as "" makes
                // parseFloat throw NumberFormatException out of instantiateItem.
                rating = Float.valueOf(Float.parseFloat(serviceRating));
            }
            if (rating != null) {
                ratingBar.setRating(rating.floatValue());
            }
        }
        view = pageView;
        // Glide caches every version on disk and shows the testimonial logo while loading and on
        // failure; a null picture name becomes "null" in the URL.
        Glide.with(this.context).load(this.baseImageUrl + '/' + (testimonial != null ? testimonial.getProfilePicture() : null)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_customer_testimonial_logo).error(R.drawable.ic_customer_testimonial_logo).into(circleImageView);
        // Empty feedback is set to "" explicitly, so the text view shows nothing instead of its
        // inflated text.
        if (!TextUtils.isEmpty(testimonial != null ? testimonial.getFeedBack() : null)) {
            reviewText.setText(testimonial != null ? testimonial.getFeedBack() : null);
        } else {
            reviewText.setText("");
        }
        // ViewPager expects instantiateItem to add the page itself, and the same view is returned
        // as the key that isViewFromObject compares.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    public final void setBaseImageUrl(@Nullable String baseImageUrl) {
        this.baseImageUrl = baseImageUrl;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    /**
     * A new list only shows after notifyDataSetChanged, when getItemPosition makes every page
     * rebuild.
     */
    public final void setTestimonialList(@Nullable List<Testimonial> testimonialList) {
        this.testimonialList = testimonialList;
    }

    // POSITION_NONE: pages are rebuilt whenever the data set changes
    @Override
    public int getItemPosition(@NotNull Object object) {
        return -2;
    }
}
