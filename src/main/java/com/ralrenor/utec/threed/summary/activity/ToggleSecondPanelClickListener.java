package com.ralrenor.utec.threed.summary.activity;

import android.view.View;

import com.ralrenor.utec.R;

/**
 * Expands or collapses the plot details panel of the summary and swaps its arrow icon to match.
 */
public final class ToggleSecondPanelClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public ToggleSecondPanelClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        // state 0: the panel is collapsed
        if (summaryActivity.binding.expandableLayout1.getState() == 0) {
            summaryActivity.binding.expandableLayout1.expand();
            // The up arrow marks an expanded panel; the down arrow in the else branch marks a
            // collapsed one.
            summaryActivity.binding.arrowPlot.setImageDrawable(summaryActivity.getResources().getDrawable(R.drawable.ic_orange_up));
        } else {
            // Any state other than 0 is treated as open, so this branch collapses it.
            summaryActivity.binding.expandableLayout1.collapse();
            summaryActivity.binding.arrowPlot.setImageDrawable(summaryActivity.getResources().getDrawable(R.drawable.ic_orange_down));
        }
    }
}
