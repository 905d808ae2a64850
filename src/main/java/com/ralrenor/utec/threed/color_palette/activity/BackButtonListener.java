package com.ralrenor.utec.threed.color_palette.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;

public final
class BackButtonListener implements View.OnClickListener {
    public final ColorPaletteActivity3D activity;

    public
    BackButtonListener(ColorPaletteActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any refreshFlag value other than 1 rebuilds the requirements screen with CLEAR_TOP and
        // finishes this one; only 1 falls back to normal back navigation.
        if (activity.refreshFlag != 1) {
            Intent intent = new Intent(activity, RequirementsScreen3D.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
        // Runs on both paths, so the exit animation applies whichever way the screen closes.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
