/*
 * Keeps a row of service filter toggles in step with the activity's expert filter and reloads
 * experts when the filter changes. Each toggle gets its own listener, and the tag on tagView gives
 * that toggle's position. Position 0 is the all-services toggle: checking it empties the selection
 * and unchecks the other toggles. Checking any other toggle adds its text to expertHelper's
 * selected services and releases toggle 0. Unchecking a service removes it, and when none are left
 * toggle 0 is checked again instead of fetching.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;

import java.util.ArrayList;

public final class ActiveExpertToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActiveExpertActivity activity;
    /**
     * Its tag is compared with the Integer 0 and with child indices, so it must hold an Integer
     * position.
     */
    public final View tagView;

    public ActiveExpertToggleListener(ActiveExpertActivity activity, View tagView) {
        this.activity = activity;
        this.tagView = tagView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            String s = buttonView.getText().toString();
            for (int i = 0; i < activity.binding.horizontalViewLayout.getChildCount(); i++) {
                ToggleButton vg = activity.binding.horizontalViewLayout.getChildAt(i).findViewById(R.id.toggle_button);
                // When toggle 0 is checked, it is also disabled so a tap can't uncheck it, and
                // every other toggle is unchecked and enabled. setChecked runs each toggle's own
                // listener wherever its state changes.
                if (tagView.getTag().equals(0)) {
                    if (tagView.getTag().equals(i)) {
                        vg.setChecked(true);
                        vg.setEnabled(false);
                    } else {
                        vg.setChecked(false);
                        vg.setEnabled(true);
                    }
                } else {
                    // For any other toggle, only child 0 is changed, so services that are already
                    // checked stay selected.
                    if (i == 0) {
                        vg.setChecked(false);
                        vg.setEnabled(true);
                    }
                }
            }
            if (tagView.getTag().equals(0)) {
                activity.expertHelper.setAll(true);
                activity.expertHelper.setSelectedServices(new ArrayList<>());
                activity.hideScrollButtons();
                activity.fetchActiveCategoryExperts();
            } else {
                activity.expertHelper.setAll(false);
                ArrayList<String> servics = new ArrayList<>();
                servics.add(buttonView.getText().toString());
                // The text is added only when it is absent, so checking the same service again
                // adds no duplicate; a null list stays null.
                if (activity.expertHelper.getSelectedServices() != null &&
                        !activity.expertHelper.getSelectedServices().contains(buttonView.getText().toString())) {
                    activity.expertHelper.getSelectedServices().addAll(servics);
                }
                if (activity.expertHelper.getSelectedServices() != null &&
                        activity.expertHelper.getSelectedServices().isEmpty()) {
                    activity.expertHelper.setSelectedServices(servics);
                }

                activity.hideScrollButtons();
                activity.fetchActiveCategoryExperts();
            }
        } else {
            // Unchecking toggle 0 does nothing here; its state is set by the other toggles.
            if (!tagView.getTag().equals(0)) {
                if (activity.expertHelper.getSelectedServices() != null) {
                    activity.expertHelper.getSelectedServices().remove(buttonView.getText().toString());
                }
                if (activity.expertHelper.getSelectedServices() != null &&
                        activity.expertHelper.getSelectedServices().isEmpty()) {
                    // With no service left, child 0 is checked and disabled again, and the return
                    // skips the filtered fetch below.
                    if (activity.binding.horizontalViewLayout.getChildCount() != 0) {
                        ToggleButton v = activity.binding.horizontalViewLayout.getChildAt(0).findViewById(R.id.toggle_button);
                        v.setChecked(true);
                        v.setEnabled(false);
                    }
                    return;
                }
                activity.expertHelper.setAll(false);
                activity.hideScrollButtons();
                activity.fetchActiveCategoryExperts();
            }
        }
    }
}
