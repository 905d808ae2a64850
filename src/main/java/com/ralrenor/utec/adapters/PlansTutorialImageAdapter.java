/*
 * Builds ViewPager pages from a list of ImageVideoData, one page per entry. Each page is inflated
 * fresh and shows the plan name as its title, an image loaded through Glide, and a description.
 * instantiateItem adds the page to the container and returns the view itself as the page key.
 * isViewFromObject compares by identity, and destroyItem removes that same view.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

public class PlansTutorialImageAdapter extends PagerAdapter {

    public Context context;
    public List<ImageVideoData> tutorialInfoList;
    public String planName;

    public PlansTutorialImageAdapter(Context context, List<ImageVideoData> tutorialInfoList, String planname) {
        this.context = context;
        this.tutorialInfoList = tutorialInfoList;
        planName = planname;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return tutorialInfoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page
        // instead of keeping the existing ones.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.plans_tutorial_image_slider, container, false);
        ImageView imageViewPreview = view.findViewById(R.id.tutorial_image);
        TextView TxtViewPreview = view.findViewById(R.id.image_desc);
        TextView tvTitle = view.findViewById(R.id.tv_Title);
        tvTitle.setText(planName);

        ImageVideoData dataObject = tutorialInfoList.get(position);
        if (!TextUtils.isEmpty(dataObject.getFileName())) {
            if (dataObject.getFileName().contains("http")){
                loadImage(dataObject.getFileName(), imageViewPreview);
            }
            else {
                loadImage("https://"+dataObject.getFileName(), imageViewPreview);
            }

        }
        // An empty description leaves the layout's default text in place.
        if (!TextUtils.isEmpty(dataObject.getDescription())) {
            TxtViewPreview.setText(dataObject.getDescription());
        }
        // The page must be attached to the container before it is returned, because destroyItem
        // later removes this same view.
        container.addView(view);
        return view;
    }

    /**
     * asBitmap decodes a single static bitmap. Glide shows the placeholder while loading and the
     * fallback only when the model is null. DiskCacheStrategy.ALL caches both the source data and
     * the decoded result.
     */
    public final void loadImage(String imageURL, ImageView imageView) {

        Glide.with(context).asBitmap().load(imageURL).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).fallback(R.drawable.no_image_placeholder).into(imageView);

    }
}
