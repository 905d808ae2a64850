/*
 * Supplies the pages of a two-tab pager: the page count and tab titles come from the lists filled
 * by addFragment, while getItem builds the page fragment itself from the position.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.RoughSketchFragment;
import com.ralrenor.utec.fragments.SiteDiagramFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CustomisePlanImageAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    @SuppressLint("WrongConstant")
    public CustomisePlanImageAdapter(@NotNull FragmentManager fm) {
        // The value 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
        // only the visible page's fragment reaches the resumed state.
        super(fm, 1);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();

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
        // The count is the number of addFragment calls, and getPageTitle reads titles by the same
        // index.
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 yields a new SiteDiagramFragment and every other position a new
        // RoughSketchFragment; fragments passed to addFragment are not returned here.
        if (position == 0) {
            return new SiteDiagramFragment();
        } else {
            return new RoughSketchFragment();
        }
    }

}
