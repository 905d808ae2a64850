/*
 * Handles the toolbar close icon on the plot dimensions screen. It picks the destination from the
 * screen's fromWhere and refreshFlag values, both of which PlotDimensions3D reads from its
 * launching intent.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;

public final class BackNavigationClickListener implements View.OnClickListener {
    public final PlotDimensions3D plotDimensions;

    public BackNavigationClickListener(PlotDimensions3D plotDimensions) {
        this.plotDimensions = plotDimensions;
    }

    @Override
    public final void onClick(View view) {
        String fromWhere = this.plotDimensions.fromWhere;
        // When the screen was launched from data collection, MainActivity is restarted on a
        // cleared stack and this screen is closed.
        if (fromWhere != null && !TextUtils.isEmpty(fromWhere) && this.plotDimensions.fromWhere.equals("dataCollection")) {
            Intent intent = new Intent(this.plotDimensions, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.plotDimensions.startActivity(intent);
            this.plotDimensions.finish();
        } else {
            String source = this.plotDimensions.fromWhere;
            // Any other non-empty source just goes back, and PlotDimensions3D.onBackPressed then
            // falls through to the default back behaviour.
            if (source != null && !TextUtils.isEmpty(source) && !this.plotDimensions.fromWhere.equals("dataCollection")) {
                this.plotDimensions.onBackPressed();
            } else if (this.plotDimensions.refreshFlag != 1) {
                Intent intent = new Intent(this.plotDimensions, RequirementsScreen3D.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.plotDimensions.startActivity(intent);
                this.plotDimensions.finish();
            } else {
                this.plotDimensions.onBackPressed();
            }
        }
        // The fade transition runs after every branch.
        this.plotDimensions.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
