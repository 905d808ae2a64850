/*
 * Serves fragment pages with titles to a ViewPager, keeping fragments and titles in two parallel
 * lists that addPage fills. The page count comes from the titles list, and getItem and getFragment
 * return the same stored instance for a position.
 */
package com.ralrenor.utec.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utec.fragments.ArticleVideoTemplateFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleVideoTemplatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * The fragment and the title at the same index form one page. They line up when each addPage
     * call passes the current page count as position.
     */
    public final List<ArticleVideoTemplateFragment> fragments = new ArrayList<>();

    public final List<String> titles = new ArrayList<>();

    public ArticleVideoTemplatePagerAdapter(FragmentManager fm) {
        // 1: only the current fragment is resumed
        super(fm, 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            // Any exception from restoring saved state is caught and dropped, so the adapter keeps
            // the pages it already holds.
            super.restoreState(state, loader);
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appends a new page fragment and inserts its title.
     *
     * @param position insert position of the title
     * @param title    page title
     */
    public void addPage(int position, String title) {
        fragments.add(new ArticleVideoTemplateFragment());
        titles.add(position, title);
    }

    public @NotNull
    ArticleVideoTemplateFragment getFragment(int position) {
        return fragments.get(position);
    }
}
