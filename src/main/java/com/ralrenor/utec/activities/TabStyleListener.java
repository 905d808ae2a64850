/*
 * Tab listener for the TabLayout of TeamActivity that restyles the text inside each tab's view. A
 * selected or reselected tab gets the bold typeface and the dark orange colour; an unselected tab
 * gets the regular typeface and the plans tab colour. All tabs use size 12 and capitals. Each
 * method finds the tab view as the child, at the tab's position, of the layout's first child, and
 * styles only that view's direct TextView children.
 */
package com.ralrenor.utec.activities;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;

public class TabStyleListener
        implements TabLayout.OnTabSelectedListener {

    public final TeamActivity activity;
    /**
     * Typeface applied to selected and reselected tabs.
     */
    public final Typeface boldTypeface;
    /**
     * Typeface applied to unselected tabs.
     */
    public final Typeface typeface;

    public TabStyleListener(TeamActivity activity, Typeface bold, Typeface regular) {
        this.activity = activity;
        this.boldTypeface = bold;
        this.typeface = regular;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // The TabLayout's first child must be a ViewGroup holding one child per tab, in tab order,
        // so that the tab position indexes it directly; otherwise the cast or the lookup fails.
        ViewGroup vg = (ViewGroup) this.activity.tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
        int tabChildCount = vgTab.getChildCount();
        int i = 0;
        while (i < tabChildCount) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTextSize(12.0f);
                ((TextView) tabViewChild).setAllCaps(true);
                ((TextView) tabViewChild).setTypeface(this.boldTypeface);
                ((TextView) tabViewChild).setTextColor(this.activity.getResources().getColor(R.color.orange_dark));
            }
            i++;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Applies the same styling as reselection, so a tab looks the same whether it was just
        // selected or tapped again.
        ViewGroup vg = (ViewGroup) this.activity.tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
        int tabChildCount = vgTab.getChildCount();
        int i = 0;
        while (i < tabChildCount) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTextSize(12.0f);
                ((TextView) tabViewChild).setTypeface(this.boldTypeface);
                ((TextView) tabViewChild).setAllCaps(true);
                ((TextView) tabViewChild).setTextColor(this.activity.getResources().getColor(R.color.orange_dark));
            }
            i++;
        }
    }

    /**
     * Puts the tab back to the regular typeface and the normal tab colour.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ViewGroup vg = (ViewGroup) this.activity.tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
        int tabChildCount = vgTab.getChildCount();
        int i = 0;
        while (i < tabChildCount) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTextSize(12.0f);
                ((TextView) tabViewChild).setAllCaps(true);
                ((TextView) tabViewChild).setTypeface(this.typeface);
                ((TextView) tabViewChild).setTextColor(this.activity.getResources().getColor(R.color.plans_tab_text_color));
            }
            i++;
        }
    }
}
