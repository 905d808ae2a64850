/*
 * Click handler that opens the color palette screen from the summary activity and passes an
 * integer "refresh" extra of 1.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.threed.color_palette.activity.ColorPaletteActivity3D;

public final class ColorPaletteClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public ColorPaletteClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        // The summary activity is the Context here, so the new screen is placed above it in the
        // same task and back returns to the summary.
        Intent intent = new Intent(summaryActivity, ColorPaletteActivity3D.class);
        intent.putExtra("refresh", 1);
        summaryActivity.startActivity(intent);
    }
}
