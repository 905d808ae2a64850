/*
 * Switches the material search screen between map and list views when the radio selection changes.
 * It updates which views are visible and restyles the two buttons so the active one has the orange
 * capsule and white text.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.RadioGroup;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class MaterialSearchListMapsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MaterialSearchListMapsActivity activity;

    public MaterialSearchListMapsCheckedListener(MaterialSearchListMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The mode is flipped rather than read from checkedId, so the flag matches the selection
        // only while every call toggles between the two options.
        activity.isMapSelected = !activity.isMapSelected;
        if (activity.isMapSelected) {
            // With materials present, map mode shows the map and its actions and hides the list.
            // With none, either mode hides the map, list and footer and shows the empty view.
            if (!AppHelpers.isTextViewEmpty(activity.materials)) {
                activity.mapActionsLayout.setVisibility(View.VISIBLE);
                activity.mapWrapper.setVisibility(View.VISIBLE);
                activity.materialVerticalRecyclerView.setVisibility(View.GONE);
            } else {
                activity.mapWrapper.setVisibility(View.GONE);
                activity.materialVerticalRecyclerView.setVisibility(View.GONE);
                activity.listFooter.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
            }
            activity.listButton.setTextColor(activity.getResources().getColor(R.color.textColorSecondaryGrey));
            activity.mapButton.setTextColor(activity.getResources().getColor(R.color.white));
            activity.mapButton.setBackgroundResource(R.drawable.radio_group_active_capsule_orange);
            activity.listButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
        } else {
            if (!AppHelpers.isTextViewEmpty(activity.materials)) {
                activity.mapWrapper.setVisibility(View.GONE);
                // The list and its header come back only when the empty view is hidden, so an
                // empty state that is already showing stays in place.
                if (activity.emptyView.getVisibility() == View.GONE) {
                    activity.materialVerticalRecyclerView.setVisibility(View.VISIBLE);
                    activity.listHeader.setVisibility(View.VISIBLE);
                }
            } else {
                activity.mapWrapper.setVisibility(View.GONE);
                activity.materialVerticalRecyclerView.setVisibility(View.GONE);
                activity.listFooter.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
            }
            activity.mapButton.setTextColor(activity.getResources().getColor(R.color.textColorSecondaryGrey));
            activity.listButton.setTextColor(activity.getResources().getColor(R.color.white));
            activity.listButton.setBackgroundResource(R.drawable.radio_group_active_capsule_orange);
            activity.mapButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
        }
    }
}
