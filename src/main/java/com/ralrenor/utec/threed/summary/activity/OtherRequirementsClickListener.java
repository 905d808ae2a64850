/*
 * Click handler that opens the other requirements screen from the summary activity with integer
 * extras.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.threed.other_requirements.OtherRequirements3D;

public final class OtherRequirementsClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public OtherRequirementsClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(summaryActivity, OtherRequirements3D.class);
        intent.putExtra("refresh", 1);
        // Unlike the other summary navigation listeners, this one also passes a "3D" extra of 1
        // alongside "refresh".
        intent.putExtra("3D", 1);
        summaryActivity.startActivity(intent);
    }
}
