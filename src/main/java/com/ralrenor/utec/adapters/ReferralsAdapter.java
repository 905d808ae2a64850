/*
 * Feeds a ViewPager with referral pages for all, successful, pending and expired referrals. The
 * page count and the titles come from the public fragments and titles lists, which callers fill
 * through the two getters. getItem builds a fresh fragment for each position instead of reading
 * the fragments list. Positions 0 to 2 each pick a distinct fragment, and every higher position
 * gets the expired one.
 */
package com.ralrenor.utec.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.ReferralAllFragment;
import com.ralrenor.utec.fragments.ReferralExpiredFragment;
import com.ralrenor.utec.fragments.ReferralPendingFragment;
import com.ralrenor.utec.fragments.ReferralSuccessFullFragment;

import java.util.ArrayList;
import java.util.List;

public class ReferralsAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ReferralsAdapter(FragmentManager fm) {
        // Behaviour 0 is the FragmentStatePagerAdapter mode BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fm, 0);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        // Any exception from the base restore is caught here and not rethrown.
        try {
            super.restoreState(parcelable, classLoader);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each call returns a new fragment with an empty arguments bundle, and the state pager
        // keeps and restores these pages itself.
        if (position == 0) {
            Bundle args = new Bundle();
            Fragment fragment = new ReferralAllFragment();
            fragment.setArguments(args);
            return fragment;
        } else if (position == 1) {
            Bundle args = new Bundle();
            Fragment fragment = new ReferralSuccessFullFragment();
            fragment.setArguments(args);
            return fragment;
        } else if (position == 2) {
            Bundle args = new Bundle();
            Fragment fragment = new ReferralPendingFragment();
            fragment.setArguments(args);
            return fragment;
        } else {
            Bundle args = new Bundle();
            Fragment fragment = new ReferralExpiredFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        // Counts the fragments list rather than the cases in getItem, so pages appear only after
        // callers add to that list.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if titles has fewer entries than the page count.
        return titles.get(position);
    }

    /**
     * Returns the live list, so adding to it changes getCount directly.
     */
    public List<Fragment> getMFragmentList() {
        return fragments;
    }

    public List<String> getMFragmentTitleList() {
        return titles;
    }
}
