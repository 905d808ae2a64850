/*
 * Handles the confirm button of an area-filter dialog. It reads an optional custom minimum and
 * maximum area and twelve preset toggles from the dialog view, gathers the chosen ranges into one
 * MinMaxValue list, and records each choice through SharedPreferencesHelper. When at least one
 * range is taken, it closes the dialog and hands an AreaFilter to the activity's
 * openFilteredPlans. Missing or inconsistent input only raises warning toasts. For example, a
 * minimum of 1200 with a maximum of 800 shows the max-area warning and adds no custom range.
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

public final class CustomizeTwoDAreaFilterClickListener implements View.OnClickListener {
    public final AllPlansIntroActivity activity;
    /**
     * The dialog's content view. Every input is looked up in it on each click, so the values read
     * are those at click time.
     */
    public final View dialogView;
    /**
     * Dismissed only when at least one range was taken.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Gets the collected ranges only on the success path, just before it is passed on.
        AreaFilter areaFilter = new AreaFilter();
        ArrayList<MinMaxValue> arrayList = new ArrayList<>();
        String minAreaText = ((EditText) this.dialogView.findViewById(R.id.etMinArea)).getText().toString();
        String maxAreaText = ((EditText) this.dialogView.findViewById(R.id.etMaxArea)).getText().toString();
        // A custom range is used only when both fields hold text. A single filled field leads to
        // one of the two warnings below instead.
        if (!TextUtils.isEmpty(minAreaText) && !TextUtils.isEmpty(maxAreaText)) {
            // Long.parseLong throws on text it cannot parse or on values beyond long range.
            // Nothing here catches that, so the click handler fails.
            if (Long.parseLong(minAreaText) > Long.parseLong(maxAreaText)) {
                // Equal bounds pass this check, so 1000 and 1000 become a single-value range.
                AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.max_area_should_be_greater), AndroidDesignHelper.TYPE_WARNING);
            } else {
                // The custom range goes into the list before any preset ranges are handled.
                MinMaxValue minMaxValue = new MinMaxValue();
                minMaxValue.setMin(Long.parseLong(minAreaText));
                minMaxValue.setMax(Long.parseLong(maxAreaText));
                arrayList.add(minMaxValue);
                // Saved as the raw typed text, not the parsed number, so "0800" is stored with its
                // leading zero.
                SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setMinArea(minAreaText);
                SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setMaxArea(maxAreaText);
            }
        }
        // These warnings do not stop the preset checks. If a preset is checked, the dialog still
        // closes and the lone bound is dropped.
        if (!TextUtils.isEmpty(minAreaText) && TextUtils.isEmpty(maxAreaText)) {
            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.enter_max_sq_ft), AndroidDesignHelper.TYPE_WARNING);
        }
        if (TextUtils.isEmpty(minAreaText) && !TextUtils.isEmpty(maxAreaText)) {
            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.enter_min_sq_ft), AndroidDesignHelper.TYPE_WARNING);
        }
        // Becomes true if any preset toggle is checked. When it stays false and no valid custom
        // range was entered, the dialog is kept open.
        boolean anyRangeSelected = false;
        // Each checked preset passes its fixed bounds and the list to AppHelpers.addMinMaxValue
        // and writes "1" to its own preference. Unchecked toggles write nothing here, so flags
        // stored earlier are not cleared by this listener.
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb0)).isChecked()) {
            AppHelpers.addMinMaxValue(0L, 499L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setAreaLessThan500("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb500)).isChecked()) {
            AppHelpers.addMinMaxValue(500L, 749L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea500To749("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb750)).isChecked()) {
            AppHelpers.addMinMaxValue(750L, 999L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea750To999("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb1000)).isChecked()) {
            AppHelpers.addMinMaxValue(1000L, 1249L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea1000To1249("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb1250)).isChecked()) {
            AppHelpers.addMinMaxValue(1250L, 1499L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea1250To1499("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb1500)).isChecked()) {
            AppHelpers.addMinMaxValue(1500L, 1999L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea1500To1999("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb2000)).isChecked()) {
            AppHelpers.addMinMaxValue(2000L, 2499L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea2000To2499("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb2500)).isChecked()) {
            AppHelpers.addMinMaxValue(2500L, 2999L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea2500To2999("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb3000)).isChecked()) {
            AppHelpers.addMinMaxValue(3000L, 3999L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea3000To3999("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb4000)).isChecked()) {
            AppHelpers.addMinMaxValue(4000L, 4999L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea4000To4999("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb5000)).isChecked()) {
            AppHelpers.addMinMaxValue(5000L, 5999L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setArea5000To5999("1");
            anyRangeSelected = true;
        }
        if (((ToggleButton) this.dialogView.findViewById(R.id.tb6000)).isChecked()) {
            // The top preset uses 99999 as its upper bound rather than leaving the range open.
            AppHelpers.addMinMaxValue(6000L, 99999L, arrayList);
            SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setAreaGreaterThan6000("1");
            anyRangeSelected = true;
        }
        // An invalid custom range, such as min above max, is skipped: with presets checked the
        // dialog closes and plans open with only the presets, otherwise the dialog stays open.
        if (!anyRangeSelected && TextUtils.isEmpty(minAreaText) && TextUtils.isEmpty(maxAreaText)) {
            // Reached only when no preset is checked and both fields are empty, so this toast
            // never fires together with the lone-bound toasts above.
            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getString(R.string.enter_min_max_or_select_to_continue), AndroidDesignHelper.TYPE_WARNING);
        } else if (anyRangeSelected || !arrayList.isEmpty()) {
            // Dismissed before openFilteredPlans is called, so the dialog is already gone when the
            // activity moves on.
            this.dialog.dismiss();
            areaFilter.setPlotAreas(arrayList);
            this.activity.openFilteredPlans(areaFilter);
        }
    }

    public CustomizeTwoDAreaFilterClickListener(AllPlansIntroActivity customizeTwoDPlanActivity, View view, Dialog dialog) {
        this.activity = customizeTwoDPlanActivity;
        this.dialogView = view;
        this.dialog = dialog;
    }
}
