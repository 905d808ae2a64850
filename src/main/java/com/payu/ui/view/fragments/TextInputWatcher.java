/*
 * Watches the input form's text field and turns each edit into LiveData updates on the wallet view
 * model; for UPI it also narrows the handle suggestions and may move the cursor. beforeTextChanged
 * records the pre-edit text in the fragment's pendingText, and afterTextChanged compares the new
 * text against it to tell whether characters were only appended. Validation depends on the flow's
 * payment state: mobile eligibility branches by payment type, VPA eligibility drives pay and
 * suggestions around '@', and the default state checks for a valid phone number.
 */
package com.payu.ui.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.payu.base.models.BnplOption;
import com.payu.base.models.EMIOption;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;
import com.payu.ui.R;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.viewmodel.WalletViewModel;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class TextInputWatcher implements TextWatcher {
    public final InputFormFragment fragment;

    public TextInputWatcher(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        // The whole validation block is skipped when the view model is not bound, but the UPI and
        // cursor steps below still run.
        WalletViewModel paymentViewModel = this.fragment.walletViewModel;
        if (paymentViewModel != null) {
            String valueOf = String.valueOf(editable);
            // These four resets run on every edit, so no error, hint or validity state from the
            // previous text is kept. The branches below then set only what they need.
            paymentViewModel.showError.setValue(Boolean.FALSE);
            paymentViewModel.verifyVisible.setValue(Boolean.TRUE);
            paymentViewModel.phoneValid.setValue(Boolean.FALSE);
            paymentViewModel.hintVisible.setValue(Boolean.FALSE);
            // isTextEdited becomes true only from the second change on, because the first edit
            // finds inputText still null.
            paymentViewModel.isTextEdited = paymentViewModel.inputText != null;
            paymentViewModel.inputText = valueOf;
            PaymentFlowState paymentFlowState = paymentViewModel.paymentFlowState;
            PaymentState paymentState = paymentFlowState != null ? paymentFlowState.getPaymentState() : null;
            // The payment state is mapped to an index, with -1 for a null or unlisted state. The
            // index picks the branch, and with -1 only the resets above apply.
            int stateIndex = -1;
            if (paymentState == PaymentState.MobileEligibility) {
                stateIndex = 1;
            } else if (paymentState == PaymentState.VPAEligibility) {
                stateIndex = 2;
            } else if (paymentState == PaymentState.Default) {
                stateIndex = 3;
            }
            if (stateIndex != 1) {
                if (stateIndex != 2) {
                    // Default state: the verify action is hidden and phoneValid follows the
                    // phone-number check. For example, a valid number sets it true.
                    if (stateIndex == 3) {
                        paymentViewModel.verifyVisible.setValue(Boolean.FALSE);
                        paymentViewModel.phoneValid.setValue(Boolean.valueOf(Utils.INSTANCE.isValidPhoneNumber(valueOf)));
                    }
                } else if (Utils.INSTANCE.getSIParams() != null) {
                    // VPA eligibility with SI params present: pay is enabled for any non-blank
                    // text, a fixed supported-VPA hint is shown in its own color, and suggestions
                    // appear once the text contains '@'.
                    paymentViewModel.payEnabled.setValue(Boolean.valueOf(valueOf.trim().length() > 0));
                    paymentViewModel.hintTextData.setValue(paymentViewModel.context.getString(R.string.payu_vpa_supported_text));
                    paymentViewModel.hintVisible.setValue(Boolean.TRUE);
                    paymentViewModel.hintColor.setValue(R.color.payu_color_0065ff);
                    paymentViewModel.showSuggestions.setValue(Boolean.valueOf(valueOf.indexOf('@') >= 0));
                } else {
                    // VPA eligibility without SI params: verify is enabled only once an '@' is
                    // present. A valid number with no '@' shows the number hint instead. For
                    // example, 'abc@' sets verify true and the number hint false.
                    paymentViewModel.verifyVisible.setValue(Boolean.FALSE);
                    if (valueOf.trim().length() > 0) {
                        // A non-blank edit clears any error text.
                        paymentViewModel.errorTextData.setValue("");
                        paymentViewModel.verifyVisible.setValue(Boolean.valueOf(valueOf.indexOf('@') >= 0));
                        paymentViewModel.payEnabled.setValue(Boolean.valueOf(valueOf.indexOf('@') >= 0));
                        paymentViewModel.showNumberHint.setValue(Boolean.valueOf(!(valueOf.indexOf('@') >= 0) && Utils.INSTANCE.isValidNumber(valueOf)));
                        paymentViewModel.showSuggestions.setValue(Boolean.valueOf(valueOf.indexOf('@') >= 0));
                        if (Utils.INSTANCE.isValidPhoneNumber(valueOf)) {
                            paymentViewModel.phoneValid.setValue(Boolean.TRUE);
                        }
                    } else {
                        paymentViewModel.showNumberHint.setValue(Boolean.FALSE);
                    }
                    // These two lines run after the branch above, so their values are final: pay
                    // ends enabled for any non-blank text and disabled for blank text.
                    paymentViewModel.showSuggestions.setValue(Boolean.valueOf(valueOf.indexOf('@') >= 0));
                    paymentViewModel.payEnabled.setValue(Boolean.valueOf(valueOf.trim().length() > 0));
                }
            } else {
                // Mobile eligibility: the check depends on the payment type. Any other type maps
                // to -1, which leaves only the resets above.
                int typeIndex = -1;
                PaymentType paymentType = paymentViewModel.paymentType;
                if (paymentType == PaymentType.WALLET) {
                    typeIndex = 1;
                } else if (paymentType == PaymentType.EMI) {
                    typeIndex = 3;
                } else if (paymentType == PaymentType.BNPL) {
                    typeIndex = 4;
                }
                if (typeIndex != 1) {
                    if (typeIndex != 3) {
                        if (typeIndex == 4) {
                            // BNPL: the option is used only if it is a BnplOption. Its own
                            // eligibility flag is passed with the text to validateOption.
                            PaymentOption paymentOption = paymentViewModel.paymentOption;
                            BnplOption bnplOption;
                            if (paymentOption instanceof BnplOption) {
                                bnplOption = (BnplOption) paymentOption;
                            } else {
                                bnplOption = null;
                            }
                            if (bnplOption != null) {
                                paymentViewModel.validateOption(bnplOption, valueOf, bnplOption.isEligible());
                            }
                        }
                    } else {
                        // EMI: only the first entry of paymentOptions is examined, and only when
                        // it is an EMIOption.
                        ArrayList<PaymentOption> paymentOptions = paymentViewModel.paymentOptions;
                        PaymentOption firstOption;
                        if (paymentOptions == null) {
                            firstOption = null;
                        } else {
                            firstOption = paymentOptions.get(0);
                        }
                        EMIOption eMIOption;
                        if (firstOption instanceof EMIOption) {
                            eMIOption = (EMIOption) firstOption;
                        } else {
                            eMIOption = null;
                        }
                        if (eMIOption != null) {
                            paymentViewModel.validateOption(eMIOption, valueOf, eMIOption.isEligible());
                        }
                    }
                } else {
                    // Wallet: pay is enabled exactly when the text is a valid phone number.
                    paymentViewModel.payEnabled.setValue(Boolean.valueOf(Utils.INSTANCE.isValidPhoneNumber(valueOf)));
                }
            }
        }
        WalletViewModel walletViewModel = this.fragment.walletViewModel;
        // The UPI part runs whatever the payment state was. On each edit it resets the field row's
        // background and stroke color.
        if ((walletViewModel != null ? walletViewModel.paymentType : null) == PaymentType.UPI) {
            RelativeLayout relativeLayout = this.fragment.phoneNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            ViewUtils.INSTANCE.updateStrokeColor(this.fragment.requireContext(), this.fragment.phoneNumberLayout, R.color.payu_color_338f9dbd);
            WalletViewModel upiViewModel = this.fragment.walletViewModel;
            if (upiViewModel != null) {
                String vpaText = String.valueOf(editable);
                String previousText = this.fragment.pendingText;
                // Position of the first '@'. The handle part that suggestions are matched against
                // starts here; for example, 'name@ok' gives '@ok'.
                int atIndex = vpaText.indexOf('@');
                if (vpaText.contains("@")) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    int handleStart = vpaText.indexOf('@');
                    if (vpaText.contains("@")) {
                        String substring = vpaText.substring(handleStart);
                        // When the text only grew from a previous value that already held an '@',
                        // the already-filtered list is narrowed; otherwise it is rebuilt from all
                        // handles. Example: "a@ok" to "a@oka" filters filteredHandles by "@oka".
                        if (vpaText.length() >= previousText.length() && vpaText.startsWith(previousText)
                                && previousText.contains("@")) {
                            for (String handle : upiViewModel.filteredHandles) {
                                if (handle.startsWith(substring)) {
                                    arrayList.add(handle);
                                }
                            }
                        } else {
                            for (String handle : upiViewModel.upiHandles) {
                                if (handle.startsWith(substring)) {
                                    arrayList.add(handle);
                                }
                            }
                        }
                    }
                    // The shared filtered list is replaced in place with this edit's matches,
                    // which the next edit may narrow further.
                    upiViewModel.filteredHandles.clear();
                    upiViewModel.filteredHandles.addAll(arrayList);
                    // Suggestions are shown only while at least one handle matches.
                    upiViewModel.showSuggestions.setValue(Boolean.valueOf(arrayList.size() > 0));
                    // When the text after '@' equals one of the matched handles exactly, the VPA
                    // is selected. If the text only grew from the previous value, the cursor is
                    // moved to its end.
                    if (arrayList.contains(vpaText.subSequence(atIndex, vpaText.length()).toString())) {
                        upiViewModel.selectVpa(vpaText);
                        if (vpaText.subSequence(0, vpaText.length() - 1).toString().equals(previousText)
                                || vpaText.startsWith(previousText)) {
                            upiViewModel.cursorPositionData.setValue(vpaText.length());
                        }
                    }
                }
            }
        }
        // For any payment type, if the edit added one character at the end (the text minus its
        // last char equals pendingText), the phone field's cursor is placed at the end. Empty text
        // is excluded first so that subSequence is never called with end -1.
        String text = String.valueOf(editable);
        if (!(text.length() == 0) && text.subSequence(0, text.length() - 1).toString().equals(this.fragment.pendingText)) {
            EditText editText = this.fragment.phoneEditText;
            if (editText != null) {
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        // Stores the pre-edit text for afterTextChanged, which runs later for the same edit and
        // compares against it.
        this.fragment.pendingText = String.valueOf(charSequence);
    }

    /**
     * Left empty; all work happens in afterTextChanged.
     */
    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
