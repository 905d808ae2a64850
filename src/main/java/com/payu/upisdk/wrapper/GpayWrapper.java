/*
 * Connects the payment flow to an optional GPay module that is found and built by reflection, and
 * relays that module's callbacks to the merchant callback held in TAG. checkPaymentAvailability
 * and makePayment each copy the callback from UpiSdkState when one is set, load the module's
 * wrapper, and call a named method on it reflectively. The module answers later through
 * callbackHandler. makePayment also stores the activity, config, utilities and analytics that
 * trackStatus reads, so status events are logged only after a payment has started and while its
 * activity is alive. Availability results are mirrored into the shared availablePaymentOptions of
 * UpiSdkState.
 */
package com.payu.upisdk.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.UpiSdkState;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.util.LogUtils;
import com.payu.upisdk.util.UpiUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class GpayWrapper extends BaseWrapper {

    /**
     * The module's wrapper object. It is replaced on every availability check, while makePayment
     * creates one only if none exists.
     */
    public Object wrapperInstance;
    /**
     * Weak, so this wrapper does not keep the activity from being collected. trackStatus logs
     * nothing once the reference is cleared or the activity is finishing or destroyed.
     */
    public WeakReference<Activity> activityRef;
    public UpiConfig upiConfig;
    public PayUAnalytics analytics;
    public UpiUtils utils;

    // The GPay module is optional, so its wrapper is loaded by name at runtime
    public final void loadWrapperInstance() throws Exception {
        try {
            Class<?> aClass;
            ClassLoader loader = GpayWrapper.class.getClassLoader();
            aClass = loader.loadClass("com.payu.gpay.GPayWrapper");
            // The module's wrapper must declare a constructor taking exactly an InvocationHandler,
            // and passing callbackHandler routes every module callback into its invoke method.
            // callbackHandler is a field initializer, so it is already set whenever this method
            // runs.
            Constructor<?> constructor = aClass.getDeclaredConstructor(InvocationHandler.class);
            constructor.setAccessible(true);
            wrapperInstance = constructor.newInstance(callbackHandler);
        } catch (Exception e) {
            LogUtils.log("Class name " + GpayWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            // Any failure, including an absent module class, is rethrown wrapped, so callers see a
            // single Exception type.
            throw new Exception(e);
        }
    }

    // Receives the GPay module's callbacks by method name and forwards them to the merchant callback
    public final InvocationHandler callbackHandler = new InvocationHandler() {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                trackStatus(GpayWrapper.this, "success_transaction_upi_sdk_gpay");
                if (TAG != null) {
                    TAG.onPaymentSuccess(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                trackStatus(GpayWrapper.this, "failure_transaction_upi_sdk_gpay");
                LogUtils.log("Classname :" + getClass().getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                if (TAG != null) {
                    TAG.onPaymentFailure(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")) {
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "ispaymentoption available init sucess upidk GpayWrapper");
                trackStatus(GpayWrapper.this, "onPaymentInitialisationSuccess");
                if (TAG != null) {
                    TAG.isPaymentOptionAvailable(true, PaymentOption.TEZ);
                }
                // The option is recorded even when no merchant callback is set. The init-failure
                // branch removes it, so the last init result decides membership.
                UpiSdkState.SINGLETON.availablePaymentOptions.add(PaymentOption.TEZ.getPaymentName());

            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {
                trackStatus(GpayWrapper.this, "onPaymentInitialisationFailure");
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + TAG);
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "Value " + args[0]);
                if (TAG != null) {
                    TAG.isPaymentOptionAvailable(false, PaymentOption.TEZ);
                }
                UpiSdkState.SINGLETON.availablePaymentOptions.remove(PaymentOption.TEZ.getPaymentName());

            } else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {
                trackStatus(GpayWrapper.this, "onGpayErrorReceived");
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + TAG);
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "Value " + args[0]);
                // args[0] must be an Integer error code here, since any other type fails the cast.
                if (TAG != null)
                    TAG.onUpiErrorReceived((Integer) args[0], args[1] + "");
            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                trackStatus(GpayWrapper.this, "onBackApprove");
                if (TAG != null) {
                    TAG.onBackApprove();
                }
            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                trackStatus(GpayWrapper.this, "onBackDismiss");
                if (TAG != null) {
                    TAG.onBackDismiss();
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                trackStatus(GpayWrapper.this, "onPaymentTerminate");
                if (TAG != null) {
                    TAG.onPaymentTerminate();
                }
            }
            return null;
        }
    };

    @Override
    public void checkPaymentAvailability(Context applicationContext,
                                         String paymentHash,
                                         String merchantId,
                                         String accessToken) throws Exception {
        // A null callback in UpiSdkState leaves the previously assigned TAG in place.
        if (UpiSdkState.SINGLETON.upiCallback != null)
            TAG = UpiSdkState.SINGLETON.upiCallback;
        try {
            // A fresh module wrapper is built on every check, replacing any earlier one. The
            // availability result comes back later through callbackHandler, not from this call.
            loadWrapperInstance();
            LogUtils.log("Class Name: " + getClass().getCanonicalName() + "\n Merchant key " + merchantId);
            Class<?> aClass = wrapperInstance.getClass();
            Method method = aClass.getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class);
            // Method.invoke wraps an exception thrown by the module in InvocationTargetException,
            // which the catch below rethrows wrapped again.
            method.invoke(wrapperInstance, applicationContext, paymentHash, merchantId, accessToken);
        } catch (Exception e) {
            LogUtils.log("Class Name: " + GpayWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getMessage());
            throw new Exception(e);
        }
    }

    public static void trackStatus(GpayWrapper object, String data) {
        try {
            // Logs only once makePayment has stored an activity that is neither finishing nor
            // destroyed. Before that, callbacks such as availability results log nothing.
            if (object.activityRef != null && object.activityRef.get() != null && !object.activityRef.get().isFinishing() && !object.activityRef.get().isDestroyed()) {
                // The event carries the key and txnId values read from the payment post data. Any
                // failure here, such as a missing config, is caught and only logged, so the caller
                // goes on to notify the merchant callback.
                object.analytics.eventLogger.log(UpiUtils.buildAnalyticsEvent(object.activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", data, object.utils.getValueFromPostData(object.upiConfig.getPayuPostData(), "key"), object.utils.getValueFromPostData(object.upiConfig.getPayuPostData(), "txnId")));
            }
        } catch (Exception e) {
            LogUtils.log("Class analyticsLogging: trxn_status_upi_sdk " + data + " " + e.getMessage());
        }
    }

    public void makePayment(Activity activity, UpiConfig upiConfig) throws Exception {
        try {
            if (UpiSdkState.SINGLETON.upiCallback != null)
                TAG = UpiSdkState.SINGLETON.upiCallback;
            // Reuses a wrapper built by an earlier availability check, so the same callbackHandler
            // also receives the payment results.
            if (wrapperInstance == null)
                loadWrapperInstance();

            // These fields are stored before the module is invoked, because callbacks fired during
            // the payment read them through trackStatus.
            this.activityRef = new WeakReference<>(activity);
            this.utils = new UpiUtils();
            this.upiConfig = upiConfig;
            this.analytics = LogUtils.getAnalytics(activity.getApplicationContext());

            // Passes the module's class name, a value and a target field name to setFieldValue:
            // first the callback version, then the fixed SDK version string.
            utils.setFieldValue("com.payu.gpay.GPay", Upi.cbVersion, "cb_version_name");
            utils.setFieldValue("com.payu.gpay.GPay", "1.6.17", "upi_sdk_version");
            Class<?> aClass = wrapperInstance.getClass();
            // The module's makePayment must accept an Activity, the post data string and a
            // progress View, in that order.
            Method makePayment = aClass.getMethod("makePayment", Activity.class, String.class, View.class);
            makePayment.invoke(wrapperInstance, activity, upiConfig.getPayuPostData(), upiConfig.getProgressDialogCustomView());
            // A second status event marks that the payment call was handed to the module. It is
            // skipped if the activity has already finished.
            if (!activity.isFinishing() && !activity.isDestroyed())
                this.analytics.eventLogger.log(UpiUtils.buildAnalyticsEvent(activity.getApplicationContext(), "trxn_status_upi_sdk", "gpaywrapper_makePayment", this.utils.getValueFromPostData(upiConfig.getPayuPostData(), "key"), this.utils.getValueFromPostData(upiConfig.getPayuPostData(), "txnId")));
        } catch (Exception e) {
            LogUtils.log("Class name " + GpayWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            throw new Exception(e);
        }
    }
}
