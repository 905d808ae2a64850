/*
 * Pager adapter built on FragmentPagerAdapter that a ViewPager queries for page count, page
 * fragments and page titles. Its protected constructor limits creation to subclasses and this
 * package.
 */
package com.ralrenor.utec.adapters;

import androidx.fragment.app.Fragment;

public class FragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        throw null;
    }

    protected FragmentAdapter() {
        super(null);
    }
}
