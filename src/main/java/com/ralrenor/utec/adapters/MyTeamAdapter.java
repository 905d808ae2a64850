/*
 * Supplies pages and tab titles to a ViewPager. The page count and the titles come from the two
 * lists filled by addFragment, while getItem builds a new fragment for each position: a
 * TimelineFragment at 0, which is also stored in TimelineFragment.instance, a
 * ServiceRequestFragment at 1, and a MediaFragment at any later position.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.MediaFragment;
import com.ralrenor.utec.fragments.ServiceRequestFragment;
import com.ralrenor.utec.fragments.TimelineFragment;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @SuppressLint("WrongConstant")
    public MyTeamAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    /**
     * Adds a page with its tab title; fragments and titles stay the same length.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The fragments in the fragments list are not returned here; each call creates a new
        // instance, so a page the pager has destroyed comes back as a fresh fragment.
        if (position == 0) {
            TimelineFragment.instance = new TimelineFragment();
            return TimelineFragment.instance;
        } else if (position == 1) {
            Bundle bundle = new Bundle();
            ServiceRequestFragment serviceRequestFragment = new ServiceRequestFragment();
            // The ServiceRequestFragment gets an empty argument bundle and is retained across
            // configuration changes through setRetainInstance.
            serviceRequestFragment.setArguments(bundle);
            serviceRequestFragment.setRetainInstance(true);
            return serviceRequestFragment;
        }
        return new MediaFragment();
    }

}
