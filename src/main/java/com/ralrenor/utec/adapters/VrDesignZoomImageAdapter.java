/*
 * Pager adapter for design images. Each page inflates a slider layout, loads its URL with Picasso
 * when one is present, and gives the image a VrZoomImageClickListener holding this adapter and the
 * page position. Each page's view is its own key object, added to the container when created and
 * removed when destroyed.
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

import java.util.ArrayList;
import java.util.List;

public class VrDesignZoomImageAdapter extends PagerAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final List<String> imageList;
    public final ArrayList<String> typeList;

    public VrDesignZoomImageAdapter(Context context, List<String> imageList, ArrayList<String> typeList) {
        this.context = context;
        this.imageList = imageList;
        this.typeList = typeList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

        // attachToRoot is false; the page is added to the container after its image load starts.
        View itemView = inflater.inflate(R.layout.vr_design_library_slider, container,false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);

        // Null or empty entries skip loading and leave the image as it was inflated, but the click
        // listener is still attached below.
        if (imageList != null && !TextUtils.isEmpty(imageList.get(position))) {
            RequestCreator requestCreator = Picasso.get().load(imageList.get(position));
            // Picasso resizes the image to 720 by 640 pixels, shows the animated progress drawable
            // while loading and the no-image placeholder on failure; the null callback means
            // nothing is notified of either outcome.
            requestCreator.resize(720, 640);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.into(imageView, null);
        }

        container.addView(itemView);

        imageView.setOnClickListener(new VrZoomImageClickListener(this,position));
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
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
