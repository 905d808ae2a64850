package com.ralrenor.utec.threed.plot_dimensions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;

/**
 * Toolbar back arrow. The target depends on fromWhere and refreshFlag.
 */
public final class BackNavigationClickListener implements View.OnClickListener {
    public final PlotDimensions3D plotDimensions;

    public BackNavigationClickListener(PlotDimensions3D plotDimensions) {
        this.plotDimensions = plotDimensions;
    }

    @Override
    public final void onClick(View view) {
        PlotDimensions3D activity = this.plotDimensions;
        String fromWhere = activity.fromWhere;
        if (fromWhere != null && !TextUtils.isEmpty(fromWhere) && activity.fromWhere.equals("dataCollection")) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            String source = activity.fromWhere;
            // Any non-empty source other than "dataCollection" uses the activity's own back
            // handling.
            if (source != null && !TextUtils.isEmpty(source) && !activity.fromWhere.equals("dataCollection")) {
                activity.onBackPressed();
            } else if (activity.refreshFlag != 1) {
                Intent intent = new Intent(activity, RequirementsScreen3D.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.onBackPressed();
            }
        }
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
