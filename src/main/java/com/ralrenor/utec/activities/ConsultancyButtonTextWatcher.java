/*
 * Keeps the consultancy screen's proceed button in step with the address field. On every text
 * change it reads the activity's static address view rather than the edited text passed in. It
 * then either disables the button and shows the update-address popup, or enables the button and
 * shows the info layout.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public class ConsultancyButtonTextWatcher implements TextWatcher {
    public final ConsultancyPackageServicesActivity consultancyActivity;

    public ConsultancyButtonTextWatcher(final ConsultancyPackageServicesActivity consultancyActivity) {
        this.consultancyActivity = consultancyActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // Only addressText decides the branch, so the watcher gives the same result whichever
        // field it is attached to. The check runs on each keystroke, not once the text settles.
        if (AppHelpers.isTextViewEmpty(ConsultancyPackageServicesActivity.addressText)) {
            // Focus, enabled and clickable are all switched off, and the disabled background is
            // set, so the button both looks and acts inactive.
            ConsultancyPackageServicesActivity.proceedButton.setFocusable(false);
            ConsultancyPackageServicesActivity.proceedButton.setEnabled(false);
            ConsultancyPackageServicesActivity.proceedButton.setClickable(false);
            ConsultancyPackageServicesActivity.proceedButton.setBackgroundResource(R.drawable.button_background_disabled);
            consultancyActivity.updateAddressPopup.setVisibility(View.VISIBLE);
            consultancyActivity.infoLayout.setVisibility(View.GONE);
        } else {
            // The enabled branch hides the popup and shows the info layout again.
            ConsultancyPackageServicesActivity.proceedButton.setFocusable(true);
            ConsultancyPackageServicesActivity.proceedButton.setEnabled(true);
            ConsultancyPackageServicesActivity.proceedButton.setClickable(true);
            ConsultancyPackageServicesActivity.proceedButton.setBackgroundResource(R.drawable.button_background);
            consultancyActivity.updateAddressPopup.setVisibility(View.GONE);
            consultancyActivity.infoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
