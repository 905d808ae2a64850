package com.ralrenor.utec.threed.color_palette.activity;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * App bar call icon: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission).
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
        CommonUtils.startCallWithPermission(activity);
    }
}
