/*
 * Keeps two parallel lists, VisualizationDetailsFragment pages and their tab titles, for a
 * FragmentStatePagerAdapter. addFragment creates the page and records its title, and getItem and
 * getFragment hand back that same stored instance. The page count comes from the fragment list
 * only.
 */
package com.ralrenor.utec.adapters;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.VisualizationDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class PlansDetailsFragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<VisualizationDetailsFragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public PlansDetailsFragmentPagerAdapter(FragmentManager fm) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed,
        // and the others stay at STARTED.
        super(fm, 1);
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
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {

        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The fragment is appended while the title is inserted at position, so the two lists line up
     * only when positions arrive as 0, 1, 2 and so on. For example, addFragment(0,"A") then
     * addFragment(0,"B") gives titles [B, A] against fragments in creation order.
     */
    public void addFragment(int position, String title) {
        fragments.add(new VisualizationDetailsFragment());
        titles.add(position, title);
    }

    public VisualizationDetailsFragment getFragment(int position) {
        return fragments.get(position);
    }
}
