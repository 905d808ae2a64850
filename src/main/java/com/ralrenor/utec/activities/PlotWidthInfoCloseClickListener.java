/*
 * Close button handler: a click dismisses the dialog held in the activity's infoDialog field,
 * which must be set before the click.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class PlotWidthInfoCloseClickListener implements View.OnClickListener {
    public final CustomiseTwoDCollectDataActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.infoDialog.dismiss();
    }

    public PlotWidthInfoCloseClickListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }
}
