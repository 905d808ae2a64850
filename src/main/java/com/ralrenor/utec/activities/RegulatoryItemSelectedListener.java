/*
 * Keeps the regulatory info screen's areaType in step with the spinner. The selected position is
 * looked up in areaTypes. An empty string is stored when the list is null, empty or no longer than
 * the position.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.AdapterView;

public class RegulatoryItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final RegulatoryInfoConstructionActivity regulatoryInfoActivity;

    public RegulatoryItemSelectedListener(RegulatoryInfoConstructionActivity regulatoryInfoActivity) {
        this.regulatoryInfoActivity = regulatoryInfoActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (regulatoryInfoActivity.areaTypes != null && !regulatoryInfoActivity.areaTypes.isEmpty()
                && regulatoryInfoActivity.areaTypes.size() > pos)
            regulatoryInfoActivity.areaType = regulatoryInfoActivity.areaTypes.get(pos);
        else
            regulatoryInfoActivity.areaType = "";

    }

    /**
     * Clearing the selection leaves areaType as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
