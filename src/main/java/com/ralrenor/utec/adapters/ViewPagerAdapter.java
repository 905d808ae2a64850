/*
 * Pages through a list of ImageContainer items, creating a fresh GalleryFragment for each page and
 * passing the item as a serializable argument under image_path. Passing 0 as the behavior selects
 * FragmentStatePagerAdapter's legacy mode, in which fragments receive setUserVisibleHint calls.
 */
package com.ralrenor.utec.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.GalleryFragment;
import com.ralrenor.utec.models.ImageContainer;

import java.util.List;

public class ViewPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter{

    public List<ImageContainer> images;

    public ViewPagerAdapter(FragmentManager fm, List<ImageContainer> images){
        super(fm, 0);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Fragment getItem(int position) {
        ImageContainer item = images.get(position);
        Fragment fragment = new GalleryFragment();

        Bundle args = new Bundle();
        args.putSerializable("image_path", item);
        fragment.setArguments(args);

        return fragment;
    }
}
