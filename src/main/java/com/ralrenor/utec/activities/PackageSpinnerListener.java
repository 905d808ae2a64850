/*
 * Stores the stage chosen in the PackageOfServices spinner, then lets the activity decide whether
 * the update button is enabled.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.AdapterView;

public class PackageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PackageOfServices activity;

    public PackageSpinnerListener(final PackageOfServices activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes stageNames, and that entry is what is looked up in
        // stageLabels.
        activity.selectedStage = activity.stageLabels.get(activity.stageNames.get(position));
        activity.enableUpdateButtonIfValid();
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
