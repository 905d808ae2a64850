// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.listeners.OnFetchPaymentOptionsListener;
import com.payu.base.listeners.OnValidateOfferListener;
import com.payu.base.listeners.VerifyServiceListener;
import com.payu.base.models.ApiResponse;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CardOption;
import com.payu.base.models.ImageDetails;
import com.payu.base.models.ImageParam;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.base.models.SavedCardOption;
import com.payu.base.models.UPIOption;
import com.payu.base.models.ValidateOfferInfo;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The gateway's API layer behind the checkout screens, for one checkout. The gateway cannot be
 * reached from here, so no money moves: it offers cards, net banking, wallets and UPI for the
 * payment in the params (nothing saved, no offers), and answers every payment a screen submits
 * as failed, through the merchant's PayUCheckoutProListener, after closing the checkout screen.
 * Only a test may ask for another answer (PayUCheckoutPro.setNextOutcomeForTest).
 */
final class CheckoutApiLayer extends BaseApiLayer {
    private static final String NOT_AVAILABLE = "Payment gateway not available";

    private final PayUPaymentParams params;
    private final BaseConfig config = new BaseConfig();
    private final PayUCheckoutProListener listener;
    /** The checkout screen showing this payment; closed when the payment is answered. */
    WeakReference<Activity> checkout = new WeakReference<>(null);
    private boolean answered;

    CheckoutApiLayer(PayUPaymentParams params, PayUCheckoutProConfig checkoutConfig, PayUCheckoutProListener listener) {
        this.params = params;
        this.listener = listener;
        if (checkoutConfig != null && checkoutConfig.isShowMerchantLogo()) {
            config.setMerchantLogo(checkoutConfig.getMerchantLogo());
        }
    }

    @Override
    public BaseConfig getConfig() {
        return config;
    }

    @Override
    public PayUPaymentParams getPayUPaymentParams() {
        return params;
    }

    @Override
    public void fetchPaymentOptions(OnFetchPaymentOptionsListener optionsListener) {
        ArrayList<PaymentMode> modes = new ArrayList<>();
        CardOption card = new CardOption();
        card.setPaymentType(PaymentType.CARD);
        modes.add(mode("Cards (Credit/Debit)", PaymentType.CARD, card));
        modes.add(mode("Net Banking", PaymentType.NB, option(PaymentType.NB, "Net Banking")));
        modes.add(mode("Wallets", PaymentType.WALLET, option(PaymentType.WALLET, "Wallet")));
        UPIOption upi = new UPIOption();
        upi.setPaymentType(PaymentType.UPI);
        modes.add(mode("UPI", PaymentType.UPI, upi));
        optionsListener.onPaymentOptionsFetched(null, modes);
    }

    private static PaymentOption option(PaymentType type, String bankName) {
        PaymentOption option = new PaymentOption();
        option.setPaymentType(type);
        option.setBankName(bankName);
        return option;
    }

    private static PaymentMode mode(String name, PaymentType type, PaymentOption option) {
        PaymentMode mode = new PaymentMode();
        mode.setName(name);
        mode.setType(type);
        ArrayList<PaymentOption> options = new ArrayList<>();
        options.add(option);
        mode.setOptionDetail(options);
        return mode;
    }

    /** No images are fetched: the screen's placeholder is shown. */
    @Override
    public void getImageForPaymentOption(ImageParam imageParam, OnFetchImageListener imageListener) {
        imageListener.onImageGenerated(new ImageDetails(null, imageParam.getDefaultDrawable()));
    }

    @Override
    public void getBitmapImageFormURL(String url, OnFetchImageListener imageListener) {
    }

    /** A screen submits a payment: it is answered (failed unless a test set otherwise). */
    @Override
    public void updatePaymentState(PaymentModel paymentModel, Object toolbar) {
        if (paymentModel == null || paymentModel.getPaymentOption() == null || answered) {
            return;
        }
        answered = true;
        PayUCheckoutPro.Outcome outcome = PayUCheckoutPro.takeNextOutcome();
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity screen = checkout.get();
            if (screen != null) {
                screen.finish();
            }
            switch (outcome) {
                case SUCCESS:
                    listener.onPaymentSuccess(response("success", ""));
                    break;
                case CANCEL:
                    listener.onPaymentCancel(true);
                    break;
                default:
                    listener.onPaymentFailure(response("failure", NOT_AVAILABLE));
                    break;
            }
        });
    }

    /** The checkout screen was left before a payment was submitted. */
    void cancelIfUnanswered() {
        if (!answered) {
            answered = true;
            listener.onPaymentCancel(false);
        }
    }

    /** No offers are offered, so none applies. */
    @Override
    public void validateOfferDetails(String paymentType, String cardNumber, String offerCode, String paymentCode,
                                     OnValidateOfferListener offerListener) {
        offerListener.onValidateOfferResponse(new ValidateOfferInfo());
    }

    /** Eligibility (UPI address, EMI, pay later) cannot be checked with the gateway. */
    @Override
    public void verifyEligibilityAPI(PaymentOption paymentOption, VerifyServiceListener verifyListener) {
        ApiResponse response = new ApiResponse();
        response.setStatus(false);
        response.setEligible(false);
        response.setErrorMessage(NOT_AVAILABLE);
        ArrayList<PaymentOption> options = new ArrayList<>();
        options.add(paymentOption);
        response.setPaymentOptionList(options);
        verifyListener.eligibilityDetails(response);
    }

    /** Nothing is saved with the gateway here. */
    @Override
    public void deleteSavedOption(SavedCardOption savedOption, Object deleteListener) {
    }

    private HashMap<String, Object> response(String status, String message) {
        JSONObject payuResponse = new JSONObject();
        try {
            payuResponse.put("status", status);
            payuResponse.put("txnid", params.getTransactionId());
            payuResponse.put("amount", params.getAmount());
            payuResponse.put("productinfo", params.getProductInfo());
            payuResponse.put("firstname", params.getFirstName());
            payuResponse.put("email", params.getEmail());
            payuResponse.put("field9", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        HashMap<String, Object> response = new HashMap<>();
        response.put("payuResponse", payuResponse.toString());
        response.put("merchantResponse", "");
        return response;
    }
}
