/*
 * Builds and runs a bottom sheet that asks for a mobile number or UPI id, offers verification and
 * shows the outcome. A caller fills the Builder's public fields, calls buildSheet, then show on
 * the returned holder. getInflatedView is the sheet listener callback that receives the inflated
 * layout; it binds every widget, applies the title, hint, icon and theme colors, and picks the
 * first screen state. Verification results arrive in onResult and switch among the phone input,
 * verified and UPI success states. Those states and a ButtonStateObserver share loadingState, and
 * the view fields stay null until getInflatedView has run.
 */
package com.payu.ui.view.customViews;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.base.models.ImageParam;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.BottomSheetVerificationListener;
import com.payu.ui.model.listeners.VerificationResultListener;
import com.payu.ui.model.models.VerificationResult;
import com.payu.ui.model.utils.ImageViewUtils;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pairs a built sheet with the manager and tag it is shown under; getInflatedView later finds the
 * sheet fragment by that same tag.
 */
public final class BottomSheetHolder {
    @NotNull
    public final FragmentManager fragmentManager;
    @NotNull
    public final String fragmentTag;
    @NotNull
    public final RoundedCornerBottomSheet bottomSheet;

    public BottomSheetHolder(@NotNull FragmentManager fragmentManager, @NotNull String fragmentTag, @NotNull RoundedCornerBottomSheet bottomSheet) {
        this.fragmentManager = fragmentManager;
        this.fragmentTag = fragmentTag;
        this.bottomSheet = bottomSheet;
    }

    public final void show() {
        bottomSheet.show(fragmentManager, fragmentTag);
    }

    /**
     * Acts at once as configuration holder, sheet listener, verification result listener and focus
     * listener for the input, so every callback works on the same fields. Fields set before
     * buildSheet and show are read only when getInflatedView runs.
     */
    public final static class Builder implements RoundedCornerBottomSheet.OnBottomSheetListener, VerificationResultListener, View.OnFocusChangeListener {
        public TextView verifyButton, numberLabel, phoneAndUpiText, upiNameText;
        public TextView bnplTitle, errorText, offerText, messageText;
        public EditText phoneAndUpiInput;
        public Button proceedButton;
        public ImageView tooltipIcon, bnplIcon, editIcon;
        public ProgressBar progressBar;
        public View greenTick;
        public ConstraintLayout phoneAndUpiLayout, upiSuccessLayout, editLayout;
        @Nullable
        public ImageParam imageParam;
        @Nullable
        public Drawable icon;
        @Nullable
        public String title, imageUrl, mobileNumber, resultText, upiId ,hint ,infoMessage;
        @NotNull
        public final FragmentManager fragmentManager;
        @NotNull
        public final String fragmentTag;
        @Nullable
        public View.OnClickListener clickListener;
        @Nullable
        public BottomSheetVerificationListener verificationListener;
        public boolean selected;

        /**
         * Starts with no value, and both display states treat null like true, so they can show
         * stored data on first show. showPhoneInputState sets it false; a successful result and
         * the info message path set it true. setValue must run on the main thread.
         */
        @NotNull
        public MutableLiveData<Boolean> loadingState = new MutableLiveData<Boolean>();

        /**
         * Must match the whole text: 2 to 256 letters, digits, dots, hyphens or underscores, an @,
         * then 2 to 64 letters. "ab.c@upi" matches; "a@upi" (one-character name) and "ab@up1"
         * (digit after @) do not.
         */
        public final java.util.regex.Pattern upiPattern = java.util.regex.Pattern
                .compile("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
        /**
         * Read only by showUpiInputState to show or hide the edit icon.
         */
        public boolean editIconVisible = true;

        public Builder(@NotNull FragmentManager fragmentManager, @NotNull String fragmentTag) {
            this.fragmentManager = fragmentManager;
            this.fragmentTag = fragmentTag;
        }

        @NotNull
        public final BottomSheetHolder buildSheet() {
            // Each call makes a new sheet. The Builder becomes its listener, so this Builder's
            // getInflatedView and handleBottomSheetClose serve that sheet.
            RoundedCornerBottomSheet sheet = RoundedCornerBottomSheet.Companion.newInstance(R.layout.bnpl_bottom_sheet_layout);
            sheet.setListener(this);
            return new BottomSheetHolder(fragmentManager, fragmentTag, sheet);
        }

        /**
         * SRC_ATOP keeps the drawable's own alpha, so only its drawn pixels take the color. API 29
         * and up use the BlendModeColorFilter form; older levels use the PorterDuff overload.
         */
        public final void tintDrawable(Drawable drawable, int color) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }

        /** Hides the error of the last verification and stops the loader, ready for another try. */
        public final void clearError() {
            // The null checks let this run before getInflatedView has bound the views;
            // loadingState still goes false.
            if (errorText != null) errorText.setVisibility(View.GONE);
            if (tooltipIcon != null) tooltipIcon.setVisibility(View.GONE);
            loadingState.setValue(false);
        }

        /**
         * Shows the editable field with its label and verify button, hides every other area and
         * resets loadingState to false; it needs the views bound by getInflatedView. With both
         * mobileNumber and upiId set, the UPI block runs second, so its label, input type, length
         * limit and text win.
         */
        public final void showPhoneInputState() {
//      state 1
            editLayout.setVisibility(View.VISIBLE);
            verifyButton.setVisibility(View.VISIBLE);
            numberLabel.setVisibility(View.VISIBLE);

//        others
            phoneAndUpiLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            upiSuccessLayout.setVisibility(View.GONE);
            offerText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            loadingState.setValue(false);

            if (mobileNumber != null) {
                numberLabel.setText(numberLabel.getContext().getString(R.string.payu_registered_mobile_number));
                // Limits entry to ten characters on a numeric keyboard. The verify button is
                // enabled whenever the stored number is non-empty, whatever its length.
                phoneAndUpiInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
                phoneAndUpiInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                phoneAndUpiInput.setText(mobileNumber);
                if (mobileNumber.isEmpty()) ViewUtils.INSTANCE.disableView(verifyButton);
                else
                    ViewUtils.INSTANCE.enableView(verifyButton);
            }
            if (upiId != null) {
                // the emptiness check uses the UPI id as it was before reading the input
                String initialUpiId = upiId;
                phoneAndUpiInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                numberLabel.setText(numberLabel.getContext().getString(R.string.payu_upi_id));
                phoneAndUpiInput.setFilters(
                        new InputFilter[] { new InputFilter.LengthFilter(50) });
                // upiId is replaced by the field's text when it holds any, so typed text survives
                // a return to this state.
                String typedUpiId = phoneAndUpiInput.getText().toString();
                if (!typedUpiId.isEmpty()) upiId = typedUpiId;
                phoneAndUpiInput.setText(upiId);
                // The button is enabled only when the original upiId was non-empty and the field
                // text fully matches upiPattern. With upiId "ab@upi" it is enabled; with "ab@" it
                // stays disabled.
                if (initialUpiId.isEmpty()
                        || !upiPattern.matcher(phoneAndUpiInput.getText().toString()).matches())
                    ViewUtils.INSTANCE.disableView(verifyButton);
                else
                    ViewUtils.INSTANCE.enableView(verifyButton);
                ViewUtils.INSTANCE.showSoftKeyboard(phoneAndUpiInput);
            }
        }

        /**
         * Shows the stored mobile number read-only with a green tick. It falls back to the input
         * state when loadingState is false or no number is set, so it only acts as a display state
         * on first show or after a successful result.
         */
        public final void showVerifiedState() {
//     state 1
            editLayout.setVisibility(View.GONE);
            numberLabel.setVisibility(View.GONE);

//     state 2
            phoneAndUpiLayout.setVisibility(View.VISIBLE);
            greenTick.setVisibility(View.VISIBLE);
            upiSuccessLayout.setVisibility(View.GONE);

//     others
            messageText.setVisibility(View.GONE);
            if ((loadingState.getValue() == null || loadingState.getValue()) && mobileNumber != null) {
                // Numbers longer than six characters get a hyphen after the fifth: "0123456789"
                // shows as "01234-56789" and "1234567" as "12345-67". Numbers of six characters or
                // fewer are shown unchanged.
                phoneAndUpiText
                        .setText(mobileNumber != null
                                ? mobileNumber.length() > 6
                                ? mobileNumber.substring(0, 5) + "-" + mobileNumber.substring(5, mobileNumber.length())
                                : mobileNumber
                                : null);
            } else showPhoneInputState();
        }


        /**
         * Shows the verified UPI id together with the name held in resultText. Without upiId or
         * resultText, or once loadingState is false, it falls back to the input state; on first
         * show, resultText is only what the caller set.
         */
        public final void showUpiInputState() {

//     state 1
            editLayout.setVisibility(View.GONE);
            numberLabel.setVisibility(View.GONE);

//     state 2
            phoneAndUpiLayout.setVisibility(View.VISIBLE);
            greenTick.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);

//     state 3
            upiSuccessLayout.setVisibility(View.VISIBLE);
            if (editIconVisible) editIcon.setVisibility(View.VISIBLE);
            else
                editIcon.setVisibility(View.GONE);
            if ((loadingState.getValue() == null || loadingState.getValue()) && upiId != null && resultText != null) {
                phoneAndUpiText.setText(upiId);
                upiNameText.setText(resultText);
            } else showPhoneInputState();
        }


        /**
         * Binds every widget first, because all the state methods below dereference these fields.
         */
        @Override
        public void getInflatedView(@NotNull View view, @NotNull RoundedCornerBottomSheet sheet) {

            phoneAndUpiLayout = view.findViewById(R.id.clPhoneAndUPIView);
            numberLabel = view.findViewById(R.id.tvNumberLabel);
            progressBar = view.findViewById(R.id.pbPhoneAndUPI);
            verifyButton = view.findViewById(R.id.tvVerifyBtn);
            tooltipIcon = view.findViewById(R.id.ivToolTipPhoneAndUPI);
            phoneAndUpiInput = view.findViewById(R.id.etPhoneAndUPI);
            bnplIcon = view.findViewById(R.id.ivBnpl);
            messageText = view.findViewById(R.id.tvMessage);
            editIcon = view.findViewById(R.id.ivEditPhoneAndUPI);
            bnplTitle = view.findViewById(R.id.tvBnplTitle);
            errorText = view.findViewById(R.id.tvErrorPhoneNumber);
            upiNameText = view.findViewById(R.id.tvUpiName);
            offerText = view.findViewById(R.id.tvOfferView);
            proceedButton = view.findViewById(R.id.btnProceedToPay);
            upiSuccessLayout = view.findViewById(R.id.clUPISuccessView);
            ConstraintLayout editAndViewLayout = view.findViewById(R.id.clEditAndView);
            editLayout = view.findViewById(R.id.clPhoneAndUPIEditView);
            phoneAndUpiText = view.findViewById(R.id.tvPhoneAndUPI);
            greenTick = view.findViewById(R.id.viewGreenTickPhone);
            phoneAndUpiInput.setOnFocusChangeListener(this);

            if (title != null)
                bnplTitle.setText(title);
            if(hint != null)
                phoneAndUpiInput.setHint(hint);
            // Up to three icon sources apply in order: a URL fetch, a payment-option fetch, then
            // the local drawable, which is set at once. A fetch callback that runs after that
            // replaces the drawable on bnplIcon.
            if (imageUrl != null && SdkUiInitializer.INSTANCE.getApiLayer() != null) {
                SdkUiInitializer.INSTANCE.getApiLayer().getBitmapImageFormURL(imageUrl, new OnFetchImageListener() {
                    @Override
                    public void onImageGenerated(@NotNull ImageDetails imageDetails) {
                        ImageViewUtils.INSTANCE.setImage(bnplIcon, imageDetails);
                    }
                });
            }
            if (imageParam != null && SdkUiInitializer.INSTANCE.getApiLayer() != null) {
                SdkUiInitializer.INSTANCE.getApiLayer().getImageForPaymentOption(imageParam, new OnFetchImageListener() {
                    @Override
                    public void onImageGenerated(@NotNull ImageDetails imageDetails) {
                        ImageViewUtils.INSTANCE.setImage(bnplIcon, imageDetails);
                    }
                });
            }
            if (icon != null)
                bnplIcon.setImageDrawable(icon);

            // Uses the primary color from the API layer config when present, otherwise the SDK's
            // default color resource.
            ViewUtils.INSTANCE.updateBackgroundColor(
                    proceedButton.getContext(),
                    proceedButton,
                    SdkUiInitializer.INSTANCE.getApiLayer() != null && SdkUiInitializer.INSTANCE.getApiLayer().getConfig() != null ? SdkUiInitializer.INSTANCE.getApiLayer().getConfig().getPrimaryColor() : null,
                    R.color.one_payu_colorPrimary
            );

            // The spinner gets the same color. colorString must be in a form Color.parseColor
            // accepts, such as #RRGGBB.
            if (SdkUiInitializer.INSTANCE.getApiLayer() != null && SdkUiInitializer.INSTANCE.getApiLayer().getConfig() != null) {
                String colorString = SdkUiInitializer.INSTANCE.getApiLayer().getConfig().getPrimaryColor();
                if (colorString != null) {
                    tintDrawable(progressBar.getIndeterminateDrawable(), android.graphics.Color.parseColor(colorString));
                } else {
                    int primaryColor = progressBar.getContext().getResources().getColor(R.color.one_payu_colorPrimary);
                    tintDrawable(progressBar.getIndeterminateDrawable(), primaryColor);
                }
            } else {
                int primaryColor = progressBar.getContext().getResources().getColor(R.color.one_payu_colorPrimary);
                tintDrawable(progressBar.getIndeterminateDrawable(), primaryColor);
            }

            ViewUtils.INSTANCE.updateButtonTextColor(
                    proceedButton,
                    SdkUiInitializer.INSTANCE.getApiLayer() != null && SdkUiInitializer.INSTANCE.getApiLayer().getConfig() != null ? SdkUiInitializer.INSTANCE.getApiLayer().getConfig().getBaseTextColor() : null
            );

            // An info message replaces the whole input flow: only messageText stays visible, and
            // loadingState goes true. Otherwise a set upiId opens the UPI state and anything else
            // opens the verified state. Each of those falls back to the input state when its data
            // is missing.
            if(infoMessage != null)
            {
                editLayout.setVisibility(View.GONE);
                verifyButton.setVisibility(View.GONE);

//        others
                phoneAndUpiLayout.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);
                upiSuccessLayout.setVisibility(View.GONE);
                offerText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                numberLabel.setVisibility(View.GONE);

                messageText.setVisibility(View.VISIBLE);

                loadingState.setValue(true);
                if(infoMessage != null)
                    messageText.setText(infoMessage);
            }
            else if (upiId != null)
                showUpiInputState();
            else
                showVerifiedState();

            // Click handlers are attached only after the first state is chosen;
            // VerificationClickListener also receives the root view.
            verifyButton.setOnClickListener(
                    new VerificationClickListener(this,view)
            );
            phoneAndUpiInput.addTextChangedListener(new InputValidationWatcher(this));
            proceedButton.setOnClickListener(
                    new RetryConnectionClickListener(sheet,this)
            );
            editIcon.setOnClickListener(
                    new RetryClickListener(this)
            );

            // The holder shows the sheet under this same fragmentTag, so the lookup finds it. If
            // no fragment is registered yet, nothing observes loadingState. Observing with the
            // view lifecycle owner stops updates once the sheet's view is destroyed.
            Fragment fragment = fragmentManager.findFragmentByTag(this.fragmentTag);
            if (fragment != null) {
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                if (lifecycleOwner != null)
                    this.loadingState.observe(lifecycleOwner, new ButtonStateObserver(this));
            }
        }

        @Override
        public void handleBottomSheetClose() {
        }

        /**
         * Only the input field reacts. Gaining focus colors the edit box stroke with the primary
         * color, hides any error, tooltip and spinner, and brings back the verify button. Losing
         * focus sets a neutral stroke.
         */
        @Override
        public void onFocusChange(@Nullable View v, boolean hasFocus) {
            if (v != null && v.getId() == R.id.etPhoneAndUPI) {
                if (hasFocus) {
                    ViewUtils.INSTANCE.updateStrokeColor(
                            v.getContext(),
                            editLayout,
                            SdkUiInitializer.INSTANCE.getApiLayer() != null && SdkUiInitializer.INSTANCE.getApiLayer().getConfig() != null ? SdkUiInitializer.INSTANCE.getApiLayer().getConfig().getPrimaryColor() : null,
                            R.color.one_payu_colorPrimary
                    );

                    errorText.setVisibility(View.GONE);
                    tooltipIcon.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    verifyButton.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.INSTANCE.updateStrokeColor(
                            v.getContext(),
                            editLayout,
                            R.color.payu_color_338f9dbd
                    );
                }
            }
        }

        /**
         * On success, loadingState goes true first, which the display states need. An empty result
         * shows the verified number; a non-empty one is kept in resultText as the UPI name and
         * opens the UPI state.
         */
        @Override
        public void onResult(@NotNull VerificationResult result) {


            if (result.getStatus()) {
                loadingState.setValue(true);
                if (result.getResult().isEmpty()) {
                    showVerifiedState();
                } else {
                    resultText = result.getResult();
                    showUpiInputState();
                }
            } else {
                // On failure, the editable box returns with a red stroke, the error text and a
                // tooltip whose content description carries the message for accessibility. Focus
                // is then dropped and the keyboard hidden.
                String errorMessage = result.getErrorMessage();
                phoneAndUpiLayout.setVisibility(View.GONE);
                upiSuccessLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                verifyButton.setVisibility(View.GONE);
                errorText.setText(errorMessage);
                tooltipIcon.setContentDescription(errorMessage);

                ViewUtils.INSTANCE.updateStrokeColor(
                        editLayout.getContext(),
                        editLayout,
                        R.color.payu_color_de350b
                );

                numberLabel.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.VISIBLE);
                tooltipIcon.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                phoneAndUpiInput.clearFocus();
                ViewUtils.INSTANCE.hideSoftKeyboard(phoneAndUpiInput);
            }
        }
    }
}
