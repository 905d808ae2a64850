/*
 * Supplies the pages of a two-tab event pager: position 0 gets a new upcoming-events fragment and
 * every other position a new past-events fragment. The number of pages comes from the size of
 * fragments and the tab labels come from titles. The caller fills both lists, and their lengths
 * must match before the pager asks for pages.
 */
package com.ralrenor.utec.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.EventsPastFragment;
import com.ralrenor.utec.fragments.EventsUpcomingFragment;

import java.util.ArrayList;
import java.util.List;

public class EventsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Indexed by page position in getPageTitle, so it needs one entry per page.
     */
    public final List<String> titles = new ArrayList<>();
    /**
     * Only the size of this list is read. getItem builds new fragments instead of returning these
     * entries.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public EventsPagerAdapter(final FragmentManager fragmentManager) {
        // 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is moved to the resumed state.
        super(fragmentManager, 1);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
        // Any exception thrown while restoring saved page state is caught and dropped. The pages
        // are then built again through getItem.
        try {
            super.restoreState(state, loader);
        } catch (final Exception e) {
            e.getMessage();
        }
    }

    @Override
    public Fragment getItem(final int position) {
        Bundle bundle;
        Fragment fragment;
        if (position == 0) {
            // No arguments are passed. setRetainInstance(true) keeps the fragment instance across
            // configuration changes.
            bundle = null;
            fragment = new EventsUpcomingFragment();
            fragment.setArguments(bundle);
            fragment.setRetainInstance(true);
        } else {
            bundle = null;
            fragment = new EventsPastFragment();
            fragment.setArguments(bundle);
            fragment.setRetainInstance(true);
        }
        return fragment;
    }

}
