/*
 * Builds and shows an info popup on each click, using the layout_info_popup layout. The image area
 * is shown and the non-rect area hidden. Its close area dismisses the dialog through a
 * DismissDialogClickListener.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;

public final class InfoPopupClickListener implements View.OnClickListener {
    public final VASMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        // A new dialog is created on every click and no reference to it is kept, so only its close
        // area or a cancel can take it down.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.layout_info_popup);
        // wrap-content, centred window with a transparent background
        com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, -2, -2, 17).setBackgroundDrawable(new ColorDrawable(0));
        LinearLayout imageArea = (LinearLayout) dialog.findViewById(R.id.area_image);
        LinearLayout nonRectArea = (LinearLayout) dialog.findViewById(R.id.area_non_rect);
        // Both visibilities are set here, so after these calls the image area is shown and the
        // non-rect area takes no space.
        imageArea.setVisibility(View.VISIBLE);
        nonRectArea.setVisibility(View.GONE);
        // Cancelable lets a back press close the popup as well as the close area.
        dialog.setCancelable(true);
        ((RelativeLayout) dialog.findViewById(R.id.close_relative)).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    public InfoPopupClickListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
