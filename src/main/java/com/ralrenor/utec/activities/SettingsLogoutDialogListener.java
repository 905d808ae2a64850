/*
 * Opens a logout dialog from the settings page: builds a Dialog on the delete_popup layout, passes
 * it through AppHelpers.configureDialogWindow and showDialogWithBackground, which hands back the
 * cancel button, then wires the logout button to SettingsLogoutClickListener and the cancel button
 * to a listener that dismisses the dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

import java.util.Objects;

public final class SettingsLogoutDialogListener implements View.OnClickListener {

    public final SettingsHomePageActivity activity;

    public SettingsLogoutDialogListener(SettingsHomePageActivity settingsHomePageActivity) {
        this.activity = settingsHomePageActivity;
    }

    @Override
    public final void onClick( View view ) {
        Objects.requireNonNull(this.activity);
        Dialog dialog = new Dialog( this.activity );
        dialog.setContentView( R.layout.delete_popup );
        TextView textView = ( TextView ) AppHelpers.showDialogWithBackground( 0, AppHelpers.configureDialogWindow( dialog, -2, -2, 17 ), dialog, R.id.btn_delete_cancel );
        ( ( TextView ) dialog.findViewById( R.id.btn_delete_logout ) ).setOnClickListener( new SettingsLogoutClickListener( this.activity, dialog ) );
        textView.setOnClickListener( new SettingsHomeDialogDismissListener( dialog ) );
    }
}
