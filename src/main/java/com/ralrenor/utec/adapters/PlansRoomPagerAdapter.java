/*
 * Feeds a ViewPager with fragments and page titles taken from RoomRequirementsFragmentModel
 * entries, one page per entry in list order.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrenor.utec.models.RoomRequirementsFragmentModel;

import java.util.ArrayList;
import java.util.List;

public class PlansRoomPagerAdapter extends FragmentStatePagerAdapter {

    public List<RoomRequirementsFragmentModel> fragmentList = new ArrayList<>();

    /**
     * Lint expects a named behavior constant for this argument, and this annotation silences its
     * warning about the literal 1.
     */
    @SuppressLint("WrongConstant")
    public PlansRoomPagerAdapter(FragmentManager fragmentManager, ArrayList<RoomRequirementsFragmentModel> mFragmentList) {

        // Only the current fragment is resumed
        super(fragmentManager, 1);

        // Replaces the empty initial list with the caller's list, kept by reference.
        fragmentList = mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when it holds no fragment for the position
        // yet.
        return fragmentList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).getTitle();
    }

}
