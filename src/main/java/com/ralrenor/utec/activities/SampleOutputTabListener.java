/*
 * Styles the tabs of the sample output screen and loads content for a newly selected tab. Each
 * callback reaches the tab's views through the tab layout's first child, which holds one view
 * group per tab in position order. It restyles every TextView in that group at 13sp and all caps.
 * Selected and reselected tabs get the bold typeface and orange_dark; unselected ones get the
 * regular typeface and plans_tab_text_color.
 */
package com.ralrenor.utec.activities;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;

public class SampleOutputTabListener implements TabLayout.OnTabSelectedListener {

    public final SampleOutputDetailsActivity activity;

    /**
     * The caller supplies both typefaces once, and every callback reuses them.
     */
    public final Typeface boldTypeface, regularTypeface;

    public SampleOutputTabListener(SampleOutputDetailsActivity activity,Typeface boldTypeface, Typeface regularTypeface) {
        this.activity = activity;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Content is loaded into the activity's tabContent for the new position before the label
        // is restyled. Reselection does not come through here.
        activity.loadTabContent(activity.tabContent, tab.getPosition());
        // Both casts expect the first child and the child at the tab's position to be view groups.
        // Anything else throws a ClassCastException.
        ViewGroup vg = (ViewGroup) activity.tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

        int tabChildsCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildsCount; i++) {
            View tabViewChild = vgTab.getChildAt(i);
            // Only TextView children are restyled, and icons or other children are left alone.
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTextSize(13f);
                ((TextView) tabViewChild).setTypeface(boldTypeface);
                ((TextView) tabViewChild).setAllCaps(true);
                ((TextView) tabViewChild).setTextColor(activity.getResources().getColor(R.color.orange_dark));
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        ViewGroup vg = (ViewGroup) activity.tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

        // Mirrors the selected styling, with the regular typeface and the plain tab color.
        int tabChildsCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildsCount; i++) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTextSize(13f);
                ((TextView) tabViewChild).setAllCaps(true);
                ((TextView) tabViewChild).setTypeface(regularTypeface);
                ((TextView) tabViewChild).setTextColor(activity.getResources().getColor(R.color.plans_tab_text_color));
            }
        }
    }

    /**
     * A reselected tab keeps the bold selected style, and its content is not reloaded.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        ViewGroup vg = (ViewGroup) activity.tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

        int tabChildsCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildsCount; i++) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTextSize(13f);
                ((TextView) tabViewChild).setAllCaps(true);
                ((TextView) tabViewChild).setTypeface(boldTypeface);
                ((TextView) tabViewChild).setTextColor(activity.getResources().getColor(R.color.orange_dark));
            }
        }
    }
}
