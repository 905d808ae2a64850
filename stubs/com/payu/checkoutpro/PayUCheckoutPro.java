// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.checkoutpro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.view.activities.CheckoutActivity;

import java.lang.ref.WeakReference;

/**
 * Opens the payment gateway's checkout: the checkout screens (CheckoutActivity) for the params
 * and config the app passes, over a CheckoutApiLayer for this payment. The gateway cannot be
 * reached from here, so no money moves: every payment submitted on the screens answers as failed,
 * with a gateway response that says so. Only a test may ask for another answer, for the next
 * payment only, through setNextOutcomeForTest.
 */
public final class PayUCheckoutPro {
    /** How a checkout ends. */
    public enum Outcome {
        FAILURE, CANCEL, SUCCESS
    }

    private static Outcome nextOutcome = Outcome.FAILURE;

    private PayUCheckoutPro() {
    }

    /** For tests only: the answer of the next payment submitted; later ones fail again. */
    public static synchronized void setNextOutcomeForTest(Outcome outcome) {
        nextOutcome = outcome;
    }

    static synchronized Outcome takeNextOutcome() {
        Outcome outcome = nextOutcome;
        nextOutcome = Outcome.FAILURE;
        return outcome;
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
                            PayUCheckoutProListener listener) {
        CheckoutApiLayer apiLayer = new CheckoutApiLayer(params, config, listener);
        SdkUiInitializer.setApiLayer(apiLayer);
        // The layer closes the checkout screen when it answers, so it keeps the screen opened here.
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                if (created instanceof CheckoutActivity && apiLayer.checkout.get() == null) {
                    apiLayer.checkout = new WeakReference<>(created);
                }
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Leaving the checkout (back) before paying cancels the payment.
                if (destroyed == apiLayer.checkout.get() && destroyed.isFinishing()) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    apiLayer.cancelIfUnanswered();
                }
            }
        });
        activity.startActivity(new Intent(activity, CheckoutActivity.class));
    }
}
