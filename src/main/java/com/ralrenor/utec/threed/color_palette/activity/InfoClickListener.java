package com.ralrenor.utec.threed.color_palette.activity;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * Opens the shared info dialog for this screen; holds no state of its own.
 */
public final
class InfoClickListener implements View.OnClickListener {
    public final ColorPaletteActivity3D activity;

    public
    InfoClickListener(ColorPaletteActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.showInfoDialog(activity);
    }
}
