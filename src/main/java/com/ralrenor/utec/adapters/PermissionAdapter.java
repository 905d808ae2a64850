/*
 * Supplies four fixed fragment types to a ViewPager as pages, choosing the fragment class by
 * position. The page count and the titles come from the public fragments and titles lists, which
 * callers fill. getItem creates a fresh fragment for each position and does not read the fragments
 * list.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.PermissionCalculationsFragment;
import com.ralrenor.utec.fragments.PermissionInfoConstructionDocumentsFragment;
import com.ralrenor.utec.fragments.PermissionInfoDocumentsFragment;
import com.ralrenor.utec.fragments.PermissionQuickReadFragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @SuppressLint("WrongConstant")
    public PermissionAdapter(FragmentManager fm) {
        // The value 1 is FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the visible page's fragment is moved to the resumed state.
        super(fm, 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have an entry for every position counted from fragments, or this call throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 0, 1 and 2 map to the information documents, construction documents and
        // calculations fragments. Position 3 and every higher position get the quick read
        // fragment; for example, a fragments list of size 5 shows quick read at positions 3 and 4.
        if (position == 0) {
            Bundle bundle = new Bundle();
            Fragment fragment = new PermissionInfoDocumentsFragment();
            fragment.setArguments(bundle);
            // Each fragment gets an empty Bundle and is retained across configuration changes.
            fragment.setRetainInstance(true);
            return fragment;
        } else if (position == 1) {
            Bundle bundle = new Bundle();
            Fragment fragment = new PermissionInfoConstructionDocumentsFragment();
            fragment.setArguments(bundle);
            fragment.setRetainInstance(true);
            return fragment;
        } else if (position == 2) {
            Bundle bundle = new Bundle();
            Fragment fragment = new PermissionCalculationsFragment();
            fragment.setArguments(bundle);
            fragment.setRetainInstance(true);
            return fragment;
        } else {
            Bundle bundle = new Bundle();
            Fragment fragment = new PermissionQuickReadFragment();
            fragment.setArguments(bundle);
            fragment.setRetainInstance(true);
            return fragment;
        }
    }
}
