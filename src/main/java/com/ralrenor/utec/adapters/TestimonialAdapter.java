/*
 * Feeds a ViewPager one page per ExpertDetailReview. instantiateItem inflates a testimonial card,
 * tints its rating stars and fills the name, rating, avatar and review text from the review at
 * that position. It then attaches the card to the container and returns it, and destroyItem later
 * removes that same view. Because the page view is itself the key object, isViewFromObject
 * compares by identity. getItemPosition returns POSITION_NONE, so after notifyDataSetChanged the
 * pager drops and rebuilds the pages it holds instead of keeping them.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetailReview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TestimonialAdapter extends PagerAdapter {

    /**
     * The caller's list is held by reference. getCount reads its size on each call, so changes to
     * that list appear after notifyDataSetChanged.
     */
    public final List<ExpertDetailReview> testimonials;
    public final Context context;


    public TestimonialAdapter(Context context, List<ExpertDetailReview> testimonialObjectList) {
        this.context = context;
        this.testimonials = testimonialObjectList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return testimonials.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the card is added to the container by hand at the end,
        // after it is filled.
        View itemView = inflater.inflate(R.layout.item_row_customer_testimonial_new, view,
                false);

        CircleImageView iv_testimonial_image = (CircleImageView) itemView
                .findViewById(R.id.image);
        TextView tv_name = itemView.findViewById(R.id.expert_name);
        RatingBar ratingBarTestimonial = itemView
                .findViewById(R.id.rating);
        TextView tv_description = itemView
                .findViewById(R.id.review_value);

        // The progress drawable must be a LayerDrawable with at least three layers. Index 2 gets
        // the on colour and indices 0 and 1 the off colour. SRC_ATOP keeps each layer's star shape
        // while replacing its colour.
        LayerDrawable stars = (LayerDrawable) ratingBarTestimonial.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);


        ExpertDetailReview testimonialObject = testimonials.get(position);

        // An empty or null name leaves the layout's default text. A name equal to "null null", in
        // any letter case, is shown as the anonymous string instead.
        if (!TextUtils.isEmpty(testimonialObject.getUserName())) {
            if (testimonialObject.getUserName().equalsIgnoreCase("null null")) {
                tv_name.setText(context.getResources().getString(R.string.anonymous));
            } else {
                tv_name.setText(testimonialObject.getUserName());
            }
        }

        if (!TextUtils.isEmpty(String.valueOf(testimonialObject.getRating()))) {
            ratingBarTestimonial.setRating(testimonialObject.getRating());
        }

        String filePath = testimonialObject.getProfilePicUrl();
        // A blank or whitespace-only URL becomes null. Picasso treats a null path as no image and
        // shows the placeholder, but it rejects an empty path.
        if (filePath != null && filePath.trim().isEmpty()) {
            filePath = null;
        }

        RequestCreator requestCreator = Picasso.get()
                .load(filePath);
        requestCreator.placeholder(R.drawable.ic_architect);
        requestCreator.error(R.drawable.ic_architect);

        requestCreator.into(iv_testimonial_image, null);

        // The text is cleared explicitly, so a missing review shows an empty field rather than the
        // layout's default text.
        if (!TextUtils.isEmpty(testimonialObject.getReview())) {
            tv_description.setText(testimonialObject.getReview());
        } else {
            tv_description.setText("");
        }

        view.addView(itemView);

        return itemView;
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
