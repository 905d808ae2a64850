/*
 * Pager adapter that shows one page per image URL, inflating a slider layout for each page and
 * loading the URL into it with Picasso. Each page's view serves as its own key object: it is added
 * to the container when created and removed when destroyed.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;

import java.util.List;

public class PostImageSliderAdapter extends PagerAdapter {

    public final LayoutInflater inflater;
    public final List<String> imageList;

    public PostImageSliderAdapter(Context context, List<String> imageList) {
        this.imageList = imageList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageList.size();

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // attachToRoot is false because the page is added to the container explicitly below.
        View itemView = inflater.inflate(R.layout.post_slider_image_layout, container, false);


        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView_post_image);

        // Entries that are null or empty load nothing, which leaves the ImageView as it was
        // inflated.
        if (imageList != null && !TextUtils.isEmpty(imageList.get(position))) {
            RequestCreator requestCreator = Picasso.get().load(imageList.get(position));
            // With centerInside, Picasso scales the image to fit within 740 by 620 pixels while
            // keeping its aspect ratio, and shows the placeholder until it loads.
            requestCreator.resize(740, 620);
            requestCreator.centerInside();
            requestCreator.placeholder(R.drawable.no_image_placeholder);
            requestCreator.into(imageView, null);
        }
        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison matches each
        // page to its view.
        return view == object;
    }

    /**
     * Returning POSITION_NONE makes the pager recreate every page
     * on notifyDataSetChanged().
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
