/*
 * Item click handler for the overhead watertank choice. It stores the answer as the string "Yes"
 * or "No" on the activity.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;
import android.widget.AdapterView;

public final /* synthetic */ class OverheadWatertankItemClickListener implements AdapterView.OnItemClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ OverheadWatertankItemClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        OtherRequirements3D otherRequirements3D = this.activity;
        // Position 0 maps to "Yes" and any other position maps to "No". Submit treats an empty
        // value as "not yet chosen".
        otherRequirements3D.overheadWatertank = n == 0 ? "Yes" : "No";
    }
}
