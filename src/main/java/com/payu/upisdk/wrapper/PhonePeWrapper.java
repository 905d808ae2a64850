/*
 * Connects the payment flow to an optional PhonePe module built by reflection and passes that
 * module's callbacks on to the merchant callback in TAG. checkPaymentAvailability always builds a
 * new module wrapper and asks it to check availability. makePayment reuses an existing wrapper or
 * builds one, stores the activity, config, utilities and analytics, then starts the payment
 * reflectively. Results come back asynchronously through callbackHandler. It logs a status event
 * via trackStatus, updates the shared availablePaymentOptions of UpiSdkState for init results, and
 * forwards each event.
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

public class PhonePeWrapper extends BaseWrapper {

    /**
     * Built fresh by each availability check. makePayment builds one only when none exists.
     */
    public Object wrapperInstance;
    public WeakReference<Activity> activityRef;
    public UpiConfig upiConfig;
    public PayUAnalytics analytics;
    public UpiUtils utils;

    // The PhonePe module is optional, so its wrapper is loaded by name at runtime
    public final void loadWrapperInstance() throws Exception {
        try {
            ClassLoader loader = PhonePeWrapper.class.getClassLoader();
            Class<?> aClass;
            aClass = loader.loadClass("com.payu.phonepe.PhonePeWrapper");
            // Requires a constructor taking an InvocationHandler, and passing callbackHandler
            // routes every module callback into its invoke method.
            Constructor<?> constructor = aClass.getDeclaredConstructor(InvocationHandler.class);
            constructor.setAccessible(true);
            wrapperInstance = constructor.newInstance(callbackHandler);
        } catch (Exception e) {
            LogUtils.log("Class name " + PhonePeWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            // All load failures, including an absent module class, surface as one wrapped
            // Exception.
            throw new Exception(e);
        }
    }

    // Receives the PhonePe module's callbacks by method name and forwards them to the merchant callback
    public final InvocationHandler callbackHandler = new InvocationHandler() {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                trackStatus(PhonePeWrapper.this, "success_transaction_upi_sdk_phonepe");
                if (TAG != null)
                    TAG.onPaymentSuccess(args[0] + "", args[1] + "");
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                trackStatus(PhonePeWrapper.this, "failure_transaction_upi_sdk_phonepe");
                LogUtils.log("Classname :" + getClass().getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                if (TAG != null)
                    TAG.onPaymentFailure(args[0] + "", args[1] + "");
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                trackStatus(PhonePeWrapper.this, "onPaymentOptionInitialisationSuccess");
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "ispaymentoption available init sucess upidk phonepewrapper");
                if (TAG != null)
                    TAG.isPaymentOptionAvailable(true, PaymentOption.PHONEPE);
                // Added whether or not a merchant callback is set. The init-failure branch removes
                // it again.
                UpiSdkState.SINGLETON.availablePaymentOptions.add(PaymentOption.PHONEPE.getPaymentName());
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                trackStatus(PhonePeWrapper.this, "onPaymentOptionInitialisationFailure");
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk phonepewrapper cbListerenr " + TAG);
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "Value " + args[0]);
                if (TAG != null)
                    TAG.isPaymentOptionAvailable(false, PaymentOption.PHONEPE);
                UpiSdkState.SINGLETON.availablePaymentOptions.remove(PaymentOption.PHONEPE.getPaymentName());
            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                trackStatus(PhonePeWrapper.this, "onBackApprove");
                if (TAG != null)
                    TAG.onBackApprove();
            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                trackStatus(PhonePeWrapper.this, "onBackDismiss");
                if (TAG != null)
                    TAG.onBackDismiss();
            } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                trackStatus(PhonePeWrapper.this, "onPaymentTerminate");
                if (TAG != null) {
                    TAG.onPaymentTerminate();
                }
            }
            return null;
        }
    };

    @Override
    public void checkPaymentAvailability(Context applicationContext, String paymentOptionHash, String merchantKey, String userCredentials) throws Exception {
        // TAG is overwritten only by a non-null callback, so an earlier one survives when the
        // shared state holds none.
        if (UpiSdkState.SINGLETON.upiCallback != null)
            TAG = UpiSdkState.SINGLETON.upiCallback;
        try {
            loadWrapperInstance();
            LogUtils.log("Class Name: " + getClass().getCanonicalName() + "\n Merchant key " + merchantKey);

            Class<?> aClass = wrapperInstance.getClass();
            // Arguments go to the module in the order context, hash, merchant key, credentials.
            // The availability answer arrives later through callbackHandler.
            Method checkForPaymentOptionAvailability = aClass.getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class);
            checkForPaymentOptionAvailability.invoke(wrapperInstance, applicationContext, paymentOptionHash, merchantKey, userCredentials);
        } catch (Exception e) {
            // Logs the cause, which for a reflective call is the module's own exception, then
            // rethrows wrapped.
            LogUtils.log("Class Name: " + PhonePeWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getCause());
            throw new Exception(e);
        }
    }

    public static void trackStatus(PhonePeWrapper object, String data) {
        try {
            // Logs only after makePayment has stored an activity that is still running. Any
            // exception here, including one from a cleared reference, is caught and logged, so the
            // callback still reaches TAG.
            if (object.activityRef != null && !object.activityRef.get().isFinishing() && !object.activityRef.get().isDestroyed())
                object.analytics.eventLogger.log(UpiUtils.buildAnalyticsEvent(object.activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", data, object.utils.getValueFromPostData(object.upiConfig.getPayuPostData(), "key"), object.utils.getValueFromPostData(object.upiConfig.getPayuPostData(), "txnId")));
        } catch (Exception e) {
            LogUtils.log("Class analyticsLogging: trxn_status_upi_sdk " + data + " " + e.getMessage());
        }
    }


    public void makePayment(Activity activity, UpiConfig upiConfig) throws Exception {
        try {
            if (UpiSdkState.SINGLETON.upiCallback != null)
                TAG = UpiSdkState.SINGLETON.upiCallback;
            if (wrapperInstance == null)
                loadWrapperInstance();
            // Stored before the module is invoked, since callbacks during the payment read these
            // fields through trackStatus.
            this.activityRef = new WeakReference<>(activity);
            this.utils = new UpiUtils();
            this.upiConfig = upiConfig;
            this.analytics = LogUtils.getAnalytics(activity.getApplicationContext());

            // setFieldValue gets the module class name, a value and a field name: first the
            // callback version, then the fixed SDK version string.
            utils.setFieldValue("com.payu.phonepe.PhonePe", Upi.cbVersion, "cb_version_name");
            utils.setFieldValue("com.payu.phonepe.PhonePe", "1.6.17", "upi_sdk_version");
            Class<?> aClass = wrapperInstance.getClass();
            // The lookup uses Boolean.class, so the module's makePayment must take a boxed Boolean
            // user-cache flag between the post data and the progress View.
            Method makePaymentMethod = aClass.getMethod("makePayment", Activity.class, String.class, Boolean.class, View.class);
            makePaymentMethod.invoke(wrapperInstance, activity, upiConfig.getPayuPostData(), upiConfig.isPhonePeUserCacheEnabled(), upiConfig.getProgressDialogCustomView());
        } catch (Exception e) {
            LogUtils.log("Class name " + PhonePeWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            throw new Exception(e);
        }
    }
}
