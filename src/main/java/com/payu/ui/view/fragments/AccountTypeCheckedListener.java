/*
 * Handles a change of the checked account-type radio button on the net banking screen. It records
 * the checked id and the button's text on the fragment, and sets the view model's account-type
 * flag to valid only when the text is a savings or current type name. It then copies the text into
 * the account-type field and asks the view model to revalidate. The flag is set before the final
 * validate() call, so validation sees the new state.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.payu.base.models.PayUBeneficiaryAccountType;
import com.payu.ui.viewmodel.PaymentMethodViewModel;


public final class AccountTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final NetBankingFragment fragment;

    public AccountTypeCheckedListener(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Stored first, so the fragment keeps the checked id even when the text lookup below
        // yields nothing.
        this.fragment.checkedAccountTypeId = checkedId;
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
        // When the group is cleared, Android passes -1, findViewById finds no view, and the stored
        // value becomes null, which the check below treats as invalid.
        CharSequence text = radioButton == null ? null : radioButton.getText();
        this.fragment.accountTypeValue = text == null ? null : text.toString();
        PaymentMethodViewModel paymentMethodViewModel = this.fragment.viewModel;
        if (paymentMethodViewModel != null) {
            String accountType = this.fragment.accountTypeValue;
            // Null or empty text makes the account type invalid.
            if (accountType == null ? true : accountType.length() == 0) {
                paymentMethodViewModel.accountTypeValid = false;
            } else {
                // The trim only rejects whitespace-only text such as "   ". The type-name
                // comparison below uses the untrimmed text, so padded text does not match either
                // name.
                CharSequence trimmed = accountType.trim();
                if (trimmed.toString().length() == 0) {
                    paymentMethodViewModel.accountTypeValid = false;
                } else {
                    String typeName = PayUBeneficiaryAccountType.SAVINGS.getTypeName();
                    boolean isValid = true;
                    // Case is ignored, so either type name in any letter case is valid. Any other
                    // label sets the flag to false.
                    if (!accountType.equalsIgnoreCase(typeName)) {
                        String currentTypeName = PayUBeneficiaryAccountType.CURRENT.getTypeName();
                        if (!accountType.equalsIgnoreCase(currentTypeName)) {
                            isValid = false;
                        }
                    }
                    paymentMethodViewModel.accountTypeValid = isValid;
                }
            }
        }
        EditText editText = this.fragment.accountTypeField;
        if (editText != null) {
            // A null value clears the field.
            editText.setText(this.fragment.accountTypeValue);
        }
        PaymentMethodViewModel latestViewModel = this.fragment.viewModel;
        if (latestViewModel != null) {
            latestViewModel.validate();
        }
    }
}
