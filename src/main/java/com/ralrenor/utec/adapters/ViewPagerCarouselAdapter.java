/*
 * Turns a list of BannerData into pager pages, one ViewPagerCarouselFragment per banner. Each
 * fragment receives the banner's background image, type, link and title as string arguments. A
 * null list yields zero pages.
 */
package com.ralrenor.utec.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.ViewPagerCarouselFragment;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.BannerData;

import java.util.List;

public class ViewPagerCarouselAdapter extends androidx.fragment.app.FragmentStatePagerAdapter{

    public final List<BannerData> banners;

    /**
     * A raw List is assigned without a check, so an element that is not BannerData fails with
     * ClassCastException only when getItem reads it.
     */
    public ViewPagerCarouselAdapter(FragmentManager fm, List imageResourceIds){
        super(fm, 0);
        this.banners = imageResourceIds;
    }

    @Override
    public int getCount() {

        if(banners == null){

            return 0;
        }else {

            return banners.size();
        }
    }

    @Override
    public Fragment getItem(int position) {

        Bundle args = new Bundle();
        args.putString("image_resource_id", banners.get(position).getBannerBackgroundimage());
        args.putString("type", banners.get(position).getBannerType());
        args.putString("link", banners.get(position).getBannerLink());
        args.putString("title", banners.get(position).getBannerTitle());

        Fragment fragment = new ViewPagerCarouselFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
