package com.ralrenor.utec.detailedestimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter to handle MATERIAL DETAIL & STAGE DETAIL fragment
 * ID  for particular tab position to ensure proper fragment are loaded depending on the tab selection
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {

    /**
     * Estimate ID variable
     */
    public final int estimationId;

    /**
     * Custom pager adapter constructor
     *
     * @param fm           : Base fragment manager
     * @param estimationId : Estimate ID
     */
    public CustomPagerAdapter(FragmentManager fm, int estimationId) {
        // Behavior flag 0 is passed as the second argument; the page count and titles below are
        // fixed, so this adapter always serves exactly two pages.
        super(fm, 0);
        this.estimationId = estimationId;
    }

    /**
     * Method to get respective fragment depending on the position of fragment and estimate id passed
     *
     * @param position : Position of the fragment
     * @return : Fragment for the position
     */
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the stage page and every other position is the material page, matching the
        // titles returned for the same positions.
        if (position == 0) {
            return new DetailEstStageFragment(estimationId);
        } else {
            return new DetailEstMaterialFragment(estimationId);
        }
    }

    /**
     * Method to get respective page title depending on the position of fragment
     *
     * @param position : Position of the fragment
     * @return : Page title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            // The trailing spaces are part of the returned title text, so changing them changes
            // how this tab label is displayed.
            return "STAGE   ";
        } else {
            return "MATERIAL";
        }
    }

    /**
     * Getter method to get total number of pages
     *
     * @return : static int
     */
    @Override
    public int getCount() {
        // Must stay in step with the two branches above; any position other than 0 falls through
        // to the material page.
        return 2;
    }
}
