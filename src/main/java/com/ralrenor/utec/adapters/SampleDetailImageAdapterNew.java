/*
 * Feeds a ViewPager with one page per SampleProject, inflating sample_detail_image_slider_new to
 * show the project's image, loaded through Glide, with its name beneath. instantiateItem builds
 * each page and adds it to the container, destroyItem removes it, and isViewFromObject compares by
 * identity, because the page view is its own key. POSITION_NONE from getItemPosition makes every
 * page rebuild when the data set changes.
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

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.SampleProject;

import java.util.List;

public class SampleDetailImageAdapterNew extends PagerAdapter {

    public List<SampleProject> projects;
    public Context context;

    public SampleDetailImageAdapterNew(Context context, List<SampleProject> projectList) {
        this.context = context;
        this.projects = projectList;
    }


    @Override
    public int getCount() {
        return projects.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sample_detail_image_slider_new, container, false);

        ImageView imageView = view.findViewById(R.id.tutorial_image);
        TextView name = view.findViewById(R.id.name_txt);
        // The name is set only when the project has a URL, so a project with a name but no URL
        // shows a blank image and a blank name.
        if (!TextUtils.isEmpty(projects.get(position).getUrl())) {
            if (projects.get(position).getUrl().contains("http")) {
                loadImage(projects.get(position).getUrl(), imageView);
            } else {
                loadImage("https://" + projects.get(position).getUrl(), imageView);
            }

            name.setText(projects.get(position).getName());

        }

        // The page must be added here, since the pager expects instantiateItem to attach the view
        // it returns.
        container.addView(view);
        return view;

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Shows progress_animation_small while loading, caches on disk with DiskCacheStrategy.ALL, and
     * falls back to no_image_placeholder if the load fails.
     */
    public final void loadImage(String imageUrl, ImageView imageView) {
        com.bumptech.glide.RequestBuilder glideRequest = com.bumptech.glide.Glide.with(context).asDrawable();
        glideRequest.load(imageUrl);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) glideRequest.placeholder(R.drawable.progress_animation_small))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).error(R.drawable.no_image_placeholder)).into(imageView);
    }
}
