// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Opens the payment gateway's checkout. The gateway cannot be reached from here, so no money
 * moves: every checkout answers as a failed payment, on the main thread, with a gateway response
 * that says so. Only a test may ask for another answer, for the next checkout only, through
 * setNextOutcomeForTest.
 */
public final class PayUCheckoutPro {
    /** How a checkout ends. */
    public enum Outcome {
        FAILURE, CANCEL, SUCCESS
    }

    private static Outcome nextOutcome = Outcome.FAILURE;

    private PayUCheckoutPro() {
    }

    /** For tests only: the answer of the next open(); later ones fail again. */
    public static synchronized void setNextOutcomeForTest(Outcome outcome) {
        nextOutcome = outcome;
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
                            PayUCheckoutProListener listener) {
        Outcome outcome;
        synchronized (PayUCheckoutPro.class) {
            outcome = nextOutcome;
            nextOutcome = Outcome.FAILURE;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            switch (outcome) {
                case SUCCESS:
                    listener.onPaymentSuccess(response(params, "success", ""));
                    break;
                case CANCEL:
                    listener.onPaymentCancel(false);
                    break;
                default:
                    listener.onPaymentFailure(response(params, "failure", "Payment gateway not available"));
                    break;
            }
        });
    }

    private static HashMap<String, Object> response(PayUPaymentParams params, String status, String message) {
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
