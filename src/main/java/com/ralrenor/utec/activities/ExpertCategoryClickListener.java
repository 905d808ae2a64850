/*
 * Handles taps on expert service category labels by moving the highlight from the previously
 * selected label to the tapped one and showing that category's service layout in place of the old
 * one. The activity's selectedCategoryText and selectedLayout hold the current selection across
 * clicks, and this listener rewrites both. When the tapped label is the first or second entry of
 * the activity's categoryList and a location depot is stored, a Screens event carrying the depot
 * and a screen name is pushed to CleverTap.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

import java.util.HashMap;

public class ExpertCategoryClickListener implements View.OnClickListener {
    public final ExpertServiceCategorySelectionActivity activity;
    public final TextView categoryText;

    public ExpertCategoryClickListener(final ExpertServiceCategorySelectionActivity activity, final TextView categoryText) {
        this.activity = activity;
        this.categoryText = categoryText;
    }

    @Override
    public void onClick(View view) {
        // Tapping the label that is already selected does nothing, and so does any tap while no
        // label has been selected yet, because the highlight swap needs a previous label to clear.
        if (activity.selectedCategoryText != null && categoryText != activity.selectedCategoryText) {
            activity.selectedCategoryText.setBackground(null);

            activity.selectedCategoryText.setTextColor(ContextCompat.getColor(activity, R.color.text_color_lighter_grey));

            activity.selectedCategoryText = categoryText;

            activity.selectedCategoryText.setBackground(ContextCompat.getDrawable(activity, R.drawable.selected_filter_background));

            categoryText.setTextColor(ContextCompat.getColor(activity, R.color.icon_orange_dark));

            // The layout swap and analytics only run when a layout is already showing; otherwise
            // the label highlight changes but no layout is shown or hidden.
            if (activity.selectedLayout != null) {

                activity.selectedLayout.setVisibility(View.GONE);

                // The layout is looked up by the label's visible text, so the keys of
                // serviceLayouts must match the label texts exactly.
                LinearLayout newSelectedLayout = activity.serviceLayouts.get(categoryText.getText().toString());

                // Only the first two categories report a screen event, each with its own screen
                // name; other categories switch layouts silently.
                if (activity.categoryList.get(0) == categoryText.getText().toString()) {
                    if (!com.android.tools.r8.AppHelpers.isLocationDepotEmpty()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
                        map.put("ScreenName", "Screen_Services_Plot_Approval & Permission");
                        BaseApplication.cleverTapApi.pushEvent("Screens", map);
                    }
                } else if (activity.categoryList.get(1) == categoryText.getText().toString()) {
                    if (!com.android.tools.r8.AppHelpers.isLocationDepotEmpty()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
                        map.put("ScreenName", "Screen_Services_Plot_Design & Planning");
                        BaseApplication.cleverTapApi.pushEvent("Screens", map);
                    }
                }

                // The new layout becomes the shared selection before it is shown, so the next
                // click hides it in turn.
                activity.selectedLayout = newSelectedLayout;
                activity.selectedLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
