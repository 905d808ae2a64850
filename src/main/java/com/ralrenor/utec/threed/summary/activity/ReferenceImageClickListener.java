/*
 * Click handler that opens the reference image screen from the summary activity, passing an
 * integer "refresh" extra of 1 like the other summary navigation listeners.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.threed.reference_image.ReferenceImageActivity3D;

public final class ReferenceImageClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public ReferenceImageClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(summaryActivity, ReferenceImageActivity3D.class);
        intent.putExtra("refresh", 1);
        summaryActivity.startActivity(intent);
    }
}
