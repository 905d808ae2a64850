/*
 * Serves the FAQ pager's pages: the page count comes from the size of the fragments list, each
 * page title from the titles list at the same index, and each page's fragment is built fresh in
 * getItem from the two data lists. Callers must fill fragments, titles, generalData and
 * activitiesData before the pager asks for pages. Otherwise the count, title lookups and new
 * fragments fall out of step.
 */
package com.ralrenor.utec.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.ActivitiesFragment;
import com.ralrenor.utec.fragments.GeneralFragment;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ActivitiesData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.GeneralData;

import java.util.ArrayList;
import java.util.List;

/**
 A pager adapter that is responsible for populating the FAQS pager
 **/
public class FAQsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Only sizes the pager; getItem never returns these entries, so they just need one entry per
     * page, matching titles by index.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    /**
     * Read when a page's fragment is created, so a list assigned later reaches only fragments made
     * after it; a null stays null in the fragment.
     */
    public List<GeneralData> generalData = null;
    public List<ActivitiesData> activitiesData = null;

    public FAQsPagerAdapter(FragmentManager fm) {
        super(fm, 0);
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
        Fragment fragment = null;
        // Page 0 is the general FAQ page; every other position, e.g. 1, 2 or more, gets an
        // activities page over the same activitiesData list.
        if(position==0){
            final List<GeneralData> items = generalData;
            final GeneralFragment rFragment = new GeneralFragment();
            rFragment.generalDataList = items;
            fragment = rFragment;

        }
        else{
            final List<ActivitiesData> items = activitiesData;
            final ActivitiesFragment rFragment = new ActivitiesFragment();
            rFragment.activities = items;
            fragment = rFragment;
        }

        return fragment;
    }
}
