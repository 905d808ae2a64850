/*
 * Builds home-plan detail pages by position: 0 is the about page, 1 the design detail page, and
 * any other position the specification page. Each page gets its data through a static field on its
 * fragment class, set from detailResult just before the fragment is created. For that reason
 * setVrResponse must be called before pages are created.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.HomePlanAboutFragment;
import com.ralrenor.utec.fragments.HomePlanDesignDetailFragment;
import com.ralrenor.utec.fragments.HomePlanSpecificationFragment;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import java.util.ArrayList;
import java.util.List;

public class HomeStyleDetailsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public VRDesignLibraryDetailResult detailResult;

    @SuppressLint("WrongConstant")
    public HomeStyleDetailsPagerAdapter(FragmentManager fragmentManager) {
        // The value 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is moved
        // to the resumed state. The raw int is what the lint suppression covers.
        super(fragmentManager, 1);
    }

    public void setVrResponse(VRDesignLibraryDetailResult vrResponse) {
        this.detailResult = vrResponse;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments, while getItem ignores that list. Callers must add one
        // entry to fragments and one title to titles per page, in matching order, or getPageTitle
        // indexes past titles.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            HomePlanAboutFragment.detailResult = detailResult;
            return new HomePlanAboutFragment();
        } else if (position == 1) {
            HomePlanDesignDetailFragment.detailResult = detailResult;
            return new HomePlanDesignDetailFragment();
        } else {
            HomePlanSpecificationFragment.detailResult = detailResult;
            return new HomePlanSpecificationFragment();
        }
    }
}
