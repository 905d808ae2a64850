/*
 * Switches the payment screen from fingerprint to PIN entry when a dialog option is clicked. It
 * hides the fingerprint views, shows the PIN area, focuses the first PIN field, toggles the
 * keyboard and finally dismisses the dialog. The option button's checked state decides the rest.
 * When checked, fingerprint enrollment stays ticked, the merchant message is shown and
 * fingerprintFallback is false. When unchecked, the disabled label and divider appear, enrollment
 * is unticked, the message asks for the pay PIN and fingerprintFallback is true.
 */
package branotia;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.drabedor.android.twofa.StringResourceIds;

public class PinOptionClickListener implements View.OnClickListener {

    public final PaymentAuthFragment fragment;
    public final AppCompatRadioButton optionButton;
    public final AlertDialog dialog;

    public PinOptionClickListener(PaymentAuthFragment fragment, AppCompatRadioButton optionButton, AlertDialog dialog) {
        this.fragment = fragment;
        this.optionButton = optionButton;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.resetAuthViews();

        TwoFaUtils.setVisibilityAll(View.GONE, fragment.useFingerprintButton, fragment.dividerOr, fragment.fingerprintContainer, fragment.enterPinMessage, fragment.enrollFingerprintCheckBox);
        TwoFaUtils.setVisibilityAll(View.VISIBLE, fragment.backupContainer, fragment.newFingerprintMessage);
        fragment.pinFields[0].requestFocus();
        TwoFaUtils.toggleKeyboard(fragment.getActivity());

        if (optionButton.isChecked()) {
            TwoFaUtils.setVisibilityAll(View.GONE, fragment.newFingerprintDisabledLabel, fragment.divider);
            fragment.enrollFingerprintCheckBox.setChecked(true);
            fragment.payMessage.setText(fragment.getString(StringResourceIds.branotia_msg_lbl, fragment.merchantName));
            fragment.payMessage.setVisibility(View.VISIBLE);
            fragment.fingerprintFallback = false;
        } else {
            TwoFaUtils.setVisibilityAll(View.VISIBLE, fragment.newFingerprintDisabledLabel, fragment.divider);
            fragment.enrollFingerprintCheckBox.setChecked(false);
            fragment.payMessage.setText(fragment.getString(StringResourceIds.branotia_lbl_pay_use_pay_pin, fragment.merchantName));
            fragment.fingerprintFallback = true;
        }

        dialog.dismiss();
    }
}
