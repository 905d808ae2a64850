/*
 * Restyles the labels of the activity's TabLayout as the selection moves. A selected or reselected
 * tab's text becomes 14sp, bold, not all-caps, in orange_dark. A tab that loses selection returns
 * to the regular typeface in plans_tab_text_color. Each callback finds the tab's view by position
 * inside the layout's first child and styles every TextView directly under it. The two typefaces
 * come from the caller and are kept for the listener's lifetime.
 */
package com.ralrenor.utec.activities;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;

public class CustomisePlanTabListener implements TabLayout.OnTabSelectedListener
{
    /**
     * The activity's tabLayout is read on every callback, so it must be non-null before any tab
     * event arrives.
     */
    public final CustomisePlanImageDetailsActivity activity;
    public final Typeface boldTypeface;
    public final Typeface regularTypeface;

    public CustomisePlanTabListener(final CustomisePlanImageDetailsActivity activity, final Typeface boldTypeface, final Typeface regularTypeface) {
        this.activity = activity;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
    }

    public void onTabSelected(final TabLayout.Tab tab) {
        // The layout's child 0 is taken as the container of tab views and indexed by
        // tab.getPosition(). This relies on tab positions matching that container's child order.
        final ViewGroup vg = (ViewGroup)((ViewGroup)this.activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        // Only direct children are checked, so a TextView nested deeper inside the tab view keeps
        // its old style.
        for (int tabChildCount = vg.getChildCount(), i = 0; i < tabChildCount; ++i) {
            final View tabViewChild = vg.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView)tabViewChild).setTextSize(14.0f);
                ((TextView)tabViewChild).setTypeface(this.boldTypeface);
                ((TextView)tabViewChild).setAllCaps(false);
                ((TextView)tabViewChild).setTextColor(this.activity.getResources().getColor(R.color.orange_dark));

            }
        }
    }

    public void onTabUnselected(final TabLayout.Tab tab) {
        // This uses the same lookup as onTabSelected. Size and caps stay identical so the label
        // does not resize when switching, and only the typeface and colour change.
        final ViewGroup vg = (ViewGroup)((ViewGroup)this.activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        for (int tabChildCount = vg.getChildCount(), i = 0; i < tabChildCount; ++i) {
            final View tabViewChild = vg.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView)tabViewChild).setTextSize(14.0f);
                ((TextView)tabViewChild).setTypeface(this.regularTypeface);
                ((TextView)tabViewChild).setAllCaps(false);
                ((TextView)tabViewChild).setTextColor(this.activity.getResources().getColor(R.color.plans_tab_text_color));
            }
        }
    }

    /**
     * Reselecting keeps the selected look, so a tab tapped again stays bold orange.
     */
    public void onTabReselected(final TabLayout.Tab tab) {
        final ViewGroup vg = (ViewGroup)((ViewGroup)this.activity.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
        for (int tabChildCount = vg.getChildCount(), i = 0; i < tabChildCount; ++i) {
            final View tabViewChild = vg.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView)tabViewChild).setTextSize(14.0f);
                ((TextView)tabViewChild).setTypeface(this.boldTypeface);
                ((TextView)tabViewChild).setAllCaps(false);
                ((TextView)tabViewChild).setTextColor(this.activity.getResources().getColor(R.color.orange_dark));

            }
        }
    }
}
