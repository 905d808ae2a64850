/*
 * Collects the area filter from the filter dialog when its apply button is clicked. It builds an
 * AreaFilter from a typed minimum and maximum plus any checked fixed-range toggles, then hands it
 * to the activity to list matching plans. Each accepted range is also written to
 * SharedPreferencesHelper. The typed pair is checked first, then the twelve toggles, and only
 * after all of them does the listener decide whether to close the dialog or warn.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.MinMaxValue;

import java.util.ArrayList;

public final class AreaFilterApplyListener implements View.OnClickListener {

    /**
     * The activity receives the finished filter; view is the dialog content and is searched for
     * the inputs on each click; dialog is dismissed only when a filter is applied.
     */
    public final PlansHomeActivity activity;
    public final View view;
    public final Dialog dialog;

    public AreaFilterApplyListener(PlansHomeActivity activity, View view, Dialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Set by any checked toggle, so the closing check can proceed without relying on what
        // addMinMaxValue does with the list.
        boolean chkFlag = false;
        AreaFilter areaFilter = new AreaFilter();
        ArrayList<MinMaxValue> areas = new ArrayList<>();
        String maxArea = "";
        String minArea = ((EditText) view.findViewById(R.id.etMinArea)).getText().toString();
        maxArea = ((EditText) view.findViewById(R.id.etMaxArea)).getText().toString();

        // When both fields are filled, the pair is validated and kept as one range; for example
        // min 500 and max 900 add a single 500–900 entry and store both strings.
        if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
            // The bounds are compared as int but stored as long, and Integer.parseInt throws
            // NumberFormatException on text that is not a whole number in int range. With min 800
            // and max 500, only the toast is shown and nothing is added or saved.
            if (Integer.parseInt(minArea) > Integer.parseInt(maxArea)) {
                AppHelpers.showPlansHomeToast(activity, R.string.max_area_should_be_greater, activity, 2);
            } else {
                MinMaxValue minMaxValue = new MinMaxValue();
                minMaxValue.setMin(Long.parseLong(minArea));
                minMaxValue.setMax(Long.parseLong(maxArea));
                areas.add(minMaxValue);
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setMinArea(minArea);
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setMaxArea(maxArea);
            }
        }

        // A single filled field gets its own prompt here, so the closing else-if warns only when
        // both fields are empty and no second message appears.
        if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)
                ) {
            AppHelpers.showPlansHomeToast(activity, R.string.enter_max_sq_ft, activity, 2);
        }

        if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)
                ) {
            AppHelpers.showPlansHomeToast(activity, R.string.enter_min_sq_ft, activity, 2);
        }

        // Each toggle passes a fixed bucket to addMinMaxValue and stores a "1" flag through its
        // own preference setter. Toggles combine with each other and with the typed range, and an
        // unchecked toggle writes nothing.
        if (((ToggleButton) view.findViewById(R.id.tb0)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(0L, 499L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setAreaLessThan500("1");
        }

        if (((ToggleButton) view.findViewById(R.id.tb500)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(500L, 749L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea500To749("1");
        }

        if (((ToggleButton) view.findViewById(R.id.tb750)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(750L, 999L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea750To999("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb1000)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(1000L, 1249L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1000To1249("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb1250)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(1250L, 1499L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1250To1499("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb1500)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(1500L, 1999L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1500To1999("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb2000)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(2000L, 2499L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea2000To2499("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb2500)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(2500L, 2999L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea2500To2999("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb3000)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(3000L, 3999L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea3000To3999("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb4000)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(4000L, 4999L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea4000To4999("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb5000)).isChecked()) {
            chkFlag = true;
            AppHelpers.addMinMaxValue(5000L, 5999L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea5000To5999("1");

        }

        if (((ToggleButton) view.findViewById(R.id.tb6000)).isChecked()) {
            chkFlag = true;
            // The top bucket uses 99999 as its upper bound instead of an open range.
            AppHelpers.addMinMaxValue(6000L, 99999L, areas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setAreaGreaterThan6000( "1");

        }

        // Continue only when a range was selected or a valid typed range was added
        if (chkFlag || !areas.isEmpty()) {
            // Reached when a toggle was checked or a typed range was accepted. For example, min
            // 800 and max 500 with no toggle leave areas empty and chkFlag false, so the dialog
            // stays open with only the earlier toast.
            dialog.dismiss();
            areaFilter.setPlotAreas(areas);
            activity.openViewAllHousePlans(areaFilter);   // open plans for Area Filter

        } else if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
            // Shown only when nothing was typed and nothing was selected, because the partly
            // filled cases already showed their own toast.
            AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.enter_min_max_or_select_to_continue), AndroidDesignHelper.TYPE_WARNING);
        }

    }

}
