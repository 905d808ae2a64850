/*
 * Bridges the custom browser to the UPI SDK without referring to its types directly.
 * initUpiWrapper loads com.payu.upisdk.UpiWrapper by name and builds it with the handler below,
 * and the SDK reports back by calling handler methods by name. For each event the handler logs,
 * sends an analytics event when config is set, updates the payment options held in
 * CustomBrowserState and forwards the result to the callback inherited from BaseWrapper.
 * checkPaymentAvailability starts a check: it takes the callback from CustomBrowserState, creates
 * a new SDK wrapper, and turns any failure into an unavailable result.
 */
package com.payu.custombrowser.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.payu.custombrowser.Bank;
import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.bean.CustomBrowserState;
import com.payu.custombrowser.util.BrowserUtils;
import com.payu.custombrowser.util.CustomBrowserLogger;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.payuanalytics.analytics.model.BaseAnalytics;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * A wrapper class to communicate with UPISdk
 * <p/>
 * This class initiate UpiWrapper and communicate with it by calling various methods and vice versa
 */

public class PaymentOptionWrapper extends BaseWrapper {
    /**
     * Instance of the SDK's UpiWrapper, typed as Object because that class is reached only through
     * reflection; null until initUpiWrapper succeeds.
     */
    public Object upiWrapper;
    /**
     * Used by sendAnalytics, whose exceptions are caught and logged, so a failed log doesn't stop
     * the callback that follows.
     */
    public PayUAnalytics analytics;
    public Activity activity;
    public CustomBrowserConfig config;
    public BrowserUtils utils;
    /**
     * Receives the callbacks of the UpiWrapper instance
     */
    public InvocationHandler handler = new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Transaction succeeded: args[0] is turned into a string and forwarded with null as
            // the second argument; args[0] + "" yields "null" when the argument is null.
            if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "   Success cb UpiWrapper " + args[0]);
                // Analytics events carry the values read from the post data under "key" and
                // "txnId".
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "success_transaction", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                if (callback != null) {
                    callback.onPaymentSuccess(args[0] + "", null);
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                CustomBrowserLogger.log("Failure cb Upiwrapper " + args[0]);
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "failure_transaction_onPaymentOptionFailure", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "CbListener " + callback);
                if (callback != null) {
                    callback.onPaymentFailure(args[0] + "", null);
                }
            } else if (method.getName().equalsIgnoreCase("onUpiErrorReceived")) {
                //error handling
                CustomBrowserLogger.log("Failure cb Upiwrapper " + args[0]);
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "failure_transaction_onUpiErrorReceived", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "CbListener " + callback);
                if (callback != null) {
                    // args[0] must be an Integer error code, since the cast throws otherwise, and
                    // args[1] is the message, converted to a string.
                    callback.onCBErrorReceived((Integer) args[0], args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "Payment Option cbInit Success");
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "_onPaymentOptionInitialisationSuccess", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                // Initialisation success is reported as PhonePe being available, both to the
                // callback and in the shared state.
                CustomBrowserResultData data = new CustomBrowserResultData();
                data.setPaymentOption(PaymentOption.PHONEPE);
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "paymentoptioninitsuccess  type>> " + data.getPaymentOption());
                CustomBrowserState.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
                data.setPaymentOptionAvailable(true);
                if (callback != null) {
                    callback.isPaymentOptionAvailable(data);
                }
            } else if (method.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "isPaymentOptionAvailable", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "Payment Option isPaymentOptionAvailable cb");
                CustomBrowserResultData data = new CustomBrowserResultData();
                // args[0] is the availability flag and args[1] the app name.
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "paymentoption available cb type>> " + args[1] + (Boolean) args[0]);
                // Names match exactly and case-sensitively: "PPINTENT" maps to PHONEPE, "SAMPAY"
                // to SAMSUNGPAY and "Tez" to TEZ. Any other name leaves the option unset, and
                // whatever getPaymentOption then returns is still stored in CustomBrowserState
                // below. For example, args of (true, "Tez") give TEZ, available true and error
                // message "Tez".
                if (args[1].toString().equals("PPINTENT")) {
                    data.setPaymentOption(PaymentOption.PHONEPE);
                } else if (args[1].toString().equals("SAMPAY")) {
                    data.setPaymentOption(PaymentOption.SAMSUNGPAY);
                } else if (args[1].toString().equals("Tez"))
                    data.setPaymentOption(PaymentOption.TEZ);
                data.setPaymentOptionAvailable((Boolean) args[0]);
                CustomBrowserState.SINGLETON.setPaymentOption(data.getPaymentOption());
                // The app name goes into the error message field whether or not the option is
                // available.
                data.setErrorMessage(args[1] + "");
                if (callback != null) {
                    callback.isPaymentOptionAvailable(data);
                }
            } else if (method.getName().equalsIgnoreCase("onVpaEntered")) {
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "Check Validilty upiwrapper cb");
                // The VPA is handed to the callback together with a new PackageListDialogFragment,
                // whose verifyVpa lets the receiver pass a VPA back to the SDK.
                PackageListDialogFragment packageListDialogFragment = new PackageListDialogFragment();
                callback.onVpaEntered(args[0] + "", packageListDialogFragment);
            // The checks below continue this chain, so each name is handled once.
            } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "onPayment Failure UpiWrapper Cb " + args[0]);
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "failure_transaction_onPaymentFailure", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                if (callback != null) {
                    // Unlike onPaymentOptionFailure, this event forwards args[1] as a second
                    // string.
                    callback.onPaymentFailure(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "onPayment Success UpiWrapper Cb " + args[0]);
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "success_transaction", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                // Also forwards args[1]; the same "success_transaction" label as
                // onPaymentOptionSuccess is logged for both events.
                callback.onPaymentSuccess(args[0] + "", args[1] + "");
            } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "onPaymentTerminate", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "onPaymentTerminate UpiWrapper Cb ");
                // Terminate, back approve and back dismiss pass no arguments to the callback.
                callback.onPaymentTerminate();
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "onPaymentOptionInitialisationSuccess", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_SUCCESS");
                CustomBrowserResultData data = new CustomBrowserResultData();
                data.setPaymentOption(PaymentOption.PHONEPE);
                data.setPaymentOptionAvailable(true);
                callback.isPaymentOptionAvailable(data);
                CustomBrowserState.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure"))
            {
                if (config != null) {
                    sendAnalytics(activity, "trxn_status", "onPaymentOptionInitialisationFailure", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE" + " type>> " + args[1]);
                CustomBrowserResultData data = new CustomBrowserResultData();
                // A null args[1] leaves the option unset.
                if (args[1] != null) {
                    String type = (String) args[1];
                    CustomBrowserLogger.log("Check description " + type.toLowerCase());
                    // Matching here is a case-insensitive substring test tried in the order tez,
                    // ppintent, sampay. For example, "PPINTENT_NOT_FOUND" lowercases to
                    // "ppintent_not_found" and maps to PHONEPE, while a string containing both
                    // "tez" and "sampay" maps to TEZ.
                    if (type.toLowerCase().contains("tez")) {
                        data.setPaymentOption(PaymentOption.TEZ);
                    } else if (type.toLowerCase().contains("ppintent")) {
                        data.setPaymentOption(PaymentOption.PHONEPE);
                    } else if (type.toLowerCase().contains("sampay")) {
                        data.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    }
                }
                // The failed option is dropped from those held in CustomBrowserState before the
                // callback hears of it.
                CustomBrowserState.SINGLETON.removePaymentOption(data.getPaymentOption());
                data.setPaymentOptionAvailable(false);
                data.setErrorMessage(args[1] + "");
                callback.isPaymentOptionAvailable(data);
            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "On Back Approve");
                if (config != null) {
                    // Back button choices are logged under the "user_input" category rather than
                    // "trxn_status".
                    sendAnalytics(activity, "user_input", "back_button_ok", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                callback.onBackApprove();
            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "On Back Dismiss");
                if (config != null) {
                    sendAnalytics(activity, "user_input", "back_button_cancel", null, utils.getValueFromPostData(config.getPayuPostData(), "key"), utils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                callback.onBackDismiss();
            } else if (method.getName().equalsIgnoreCase("onBackButton")) {
                CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "On Back Button");
                // args[0] must be an AlertDialog.Builder; it is passed on to the callback
                // unchanged.
                callback.onBackButton((AlertDialog.Builder) args[0]);
            }
            // The SDK gets no value back for any event.
            return null;
        }
    };

    /**
     * This methos initialise upiSdk
     */
    public final void initUpiWrapper() {
        // create object of UpiWrapper
        try {
            // The class is loaded by name with this class's loader; a missing class or constructor
            // is caught and logged, leaving upiWrapper unchanged.
            ClassLoader loader = PaymentOptionWrapper.class.getClassLoader();
            Class UpiWrapper = loader.loadClass("com.payu.upisdk.UpiWrapper");
            Constructor c = UpiWrapper.getDeclaredConstructor(InvocationHandler.class);
            // setAccessible allows the constructor that takes an InvocationHandler to be used even
            // if it isn't public.
            c.setAccessible(true);
            // Each call builds a new SDK instance wired to this wrapper's handler and replaces any
            // earlier one.
            upiWrapper = c.newInstance(handler);
            CustomBrowserLogger.log("Class Name: " + getClass().getCanonicalName() + "UpiWrapper Initiated");
        } catch (Exception e) {
            CustomBrowserLogger.log("Class Name: " + PaymentOptionWrapper.class.getCanonicalName() + "Exception " + e.getMessage());
        }
    }

    public void checkPaymentAvailability(Context activity, String apps, String txnID, String key, String paymentType) {
        CustomBrowserLogger.log("paymentType " + paymentType);
        BaseAnalytics uAnalytics = CustomBrowserLogger.getAnalytics(activity);
        // The callback from CustomBrowserState replaces the current one only when it is present.
        if (CustomBrowserState.SINGLETON.getPayuCustomBrowserCallback() != null)
            callback = CustomBrowserState.SINGLETON.getPayuCustomBrowserCallback();
        try {
            // If the SDK can't be loaded and no earlier instance exists, upiWrapper is still null
            // here, so the next line throws and the catch below reports the option as unavailable.
            initUpiWrapper();
            // The method is looked up by its exact five parameter types and receives activity,
            // apps, key, paymentType and txnID in that order.
            upiWrapper.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class, String.class).invoke(upiWrapper, activity, apps, key, paymentType, txnID);
            // This event is logged only after the SDK call returns without throwing; the
            // availability answer itself comes back through handler.
            String activityHashCode = BrowserUtils.buildAnalyticsData(activity, "cb_loader_type", getClass().getCanonicalName() + "PaymentOptionAvailability", "", Bank.keyAnalytics, Bank.transactionID, "");
            uAnalytics.eventLogger.log(activityHashCode);
        } catch (Exception e) {
            CustomBrowserLogger.log("Class Name: " + PaymentOptionWrapper.class.getCanonicalName() + " Exception catch " + e.getMessage());
            // A failed check logs the "_notavailable" label and, when a callback exists, reports
            // an unavailable result with no payment option set and the exception message as error
            // text, which becomes "null" if the message is null.
            String activityHashCode = BrowserUtils.buildAnalyticsData(activity, "cb_loader_type", PaymentOptionWrapper.class.getCanonicalName() + "PaymentOptionAvailability_notavailable", "", Bank.keyAnalytics, Bank.transactionID, "");
            uAnalytics.eventLogger.log(activityHashCode);
            if (callback != null) {
                CustomBrowserResultData data = new CustomBrowserResultData();
                data.setPaymentOptionAvailable(false);
                data.setErrorMessage(e.getMessage() + "");
                callback.isPaymentOptionAvailable(data);
            }
        }
    }

    public final void sendAnalytics(Context context, String value, String label, String v2, String key, String transactionId) {

        try {
            // Analytics use the application context; v2 fills both the fourth and the last
            // argument of buildAnalyticsData.
            String activityHashCode = BrowserUtils.buildAnalyticsData(context.getApplicationContext(), value, label, v2, key, transactionId, v2);
            analytics.eventLogger.log(activityHashCode);
        } catch (Exception e) {
            // Any exception while building or logging the event is only logged, so the caller
            // carries on.
            CustomBrowserLogger.log("Class analyticsLogging: key" + value + " value" + label + " " + e.getMessage());
        }
    }
}
