/*
 * Feeds a ViewPager with fragments and tab titles appended together through addFrag, so position i
 * gives fragment i and title i. Passing 0 to the FragmentStatePagerAdapter constructor selects
 * BEHAVIOR_SET_USER_VISIBLE_HINT.
 */
package com.ralrenor.utec.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class BudgetPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter
{
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Follows the fragments list, so pages added after the adapter is attached appear only
        // after notifyDataSetChanged.
        return fragments.size();
    }

    public BudgetPagerAdapter(FragmentManager fm) {
        super(fm, 0);
    }

    /**
     * Adds a page with its tab title; fragments and titles stay the same length.
     */
    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
