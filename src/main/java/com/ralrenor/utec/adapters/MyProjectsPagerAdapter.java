/*
 * Supplies the fragments and tab titles for a three-tab projects pager. Titles and the page count
 * come from the lists filled by addFragment, while getItem builds a new fragment for each
 * position: the service request tab at 0, the tracker tab at 1 and favourites for every later
 * position.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.activities.my_project.fragment.MyProjectServiceRequestFragment;
import com.ralrenor.utec.fragments.FavouritesFragment;
import com.ralrenor.utec.fragments.TrackerFragment;

import java.util.ArrayList;
import java.util.List;

public class MyProjectsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Only its size is used, as the page count; getItem does not return these stored fragments.
     */
    public final List<Fragment> pages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @SuppressLint("WrongConstant")
    public MyProjectsPagerAdapter(FragmentManager fragmentManager) {
        // The value 1 is FragmentStatePagerAdapter's resume-only-current-fragment behaviour, so
        // only the visible page's fragment is resumed.
        super(fragmentManager, 1);
    }

    /**
     * Adds a page with its tab title; pages and titles stay the same length.
     */
    public void addFragment(Fragment fragment, String title) {
        pages.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if position is at or past the number of titles added.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = new MyProjectServiceRequestFragment();
            fragment.setArguments(new Bundle());
        } else if (position == 1) {
            Bundle bundle = new Bundle();
            fragment = new TrackerFragment();
            fragment.setArguments(bundle);
            // The tracker fragment asks to be retained across configuration changes; the other
            // tabs do not.
            fragment.setRetainInstance(true);
        } else {
            fragment = new FavouritesFragment();
        }
        return fragment;
    }
}
