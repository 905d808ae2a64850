/*
 * Feeds a ViewPager of carousel pages by building a new ImageSearchCarouselFragment for each
 * position in an ImageSearchData list. Each fragment receives its main image, icon image,
 * description text and semi image through an arguments Bundle under four fixed keys.
 */
package com.ralrenor.utec.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.ImageSearchCarouselFragment;
import com.ralrenor.utec.models.ImageSearchData;

import java.util.List;

public class ImageSearchCarouselAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<ImageSearchData> imageList;


    public ImageSearchCarouselAdapter(FragmentManager fm, List imageResourceIds) {
        super(fm, 0);
        imageList = imageResourceIds;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The four Bundle keys must match the ones the fragment reads back from its arguments.
        Bundle b = new Bundle();
        b.putInt("main_image",imageList.get(position).getMainImage());
        b.putInt("icon_image",imageList.get(position).getIconImage());
        b.putString("description_text",imageList.get(position).getDescriptionText());
        b.putInt("main_semi_image",imageList.get(position).getMainSemiImage());
        Fragment f = new ImageSearchCarouselFragment();
        f.setArguments(b);
        return f;
    }
}
