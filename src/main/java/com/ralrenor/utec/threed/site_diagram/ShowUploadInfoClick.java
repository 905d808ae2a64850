/*
 * Shows the upload info dialog. Helper calls configure its window and return the close layout,
 * both close and OK dismiss it, and after it is shown the shared preferences "dialog first time"
 * value is set to "click".
 */
package com.ralrenor.utec.threed.site_diagram;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

public final class ShowUploadInfoClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.upload_image_info_dialog);
        RelativeLayout cancel = (RelativeLayout) com.android.tools.r8.AppHelpers.showDialogCancelable(0,
                com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, -2, -2, 17), dialog, false, R.id.close_relative);
        Button dialog_button = (Button) dialog.findViewById(R.id.ok_button);
        cancel.setOnClickListener(new CancelDialogClick(dialog));
        dialog_button.setOnClickListener(new OkDialogClick(dialog));
        dialog.show();
        // This runs on every click, not only the first, so the stored value is written each time.
        SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).setDialogFirstTime("click");
    }

    public ShowUploadInfoClick(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
