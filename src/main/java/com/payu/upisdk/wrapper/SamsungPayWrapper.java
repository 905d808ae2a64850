/*
 * Checks Samsung Pay availability through an optional module built by reflection and forwards that
 * module's callbacks to the merchant callback in TAG. checkPaymentAvailability builds a new module
 * wrapper each time with callbackHandler, so init and payment results return through invoke. On
 * init success, the wrapper records itself as UpiSdkState.currentWrapper. No analytics events are
 * logged here.
 */
package com.payu.upisdk.wrapper;

import android.content.Context;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.UpiSdkState;
import com.payu.upisdk.util.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class SamsungPayWrapper extends BaseWrapper {

    public Object wrapperInstance;

    // Receives the Samsung Pay module's callbacks by method name and forwards them to the merchant callback
    public final InvocationHandler callbackHandler = new InvocationHandler() {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Callback names match case-insensitively. Success and failure forward only args[0] as
            // text, with null as the second value.
            if (method.getName().equalsIgnoreCase("onSamsungPaySuccess")) {
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "Sampay PAYMENT_OPTION_SUCCESS");
                if (TAG != null)
                    TAG.onPaymentSuccess(args[0] + "", null);
            } else if (method.getName().equalsIgnoreCase("onSamsungPayFailure")) {
                if (TAG != null)
                    TAG.onPaymentFailure(args[0] + "", null);
            } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationSuccess")) {
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "Sampay ispaymentoption available init sucess upidk samsung");

                // Here the option is added only when a merchant callback is set, while the failure
                // branch removes it unconditionally.
                if (TAG != null)
                    UpiSdkState.SINGLETON.availablePaymentOptions.add(PaymentOption.SAMSUNGPAY.getPaymentName());

                // Set on every init success, even when no merchant callback exists.
                UpiSdkState.SINGLETON.currentWrapper = SamsungPayWrapper.this;
                if (TAG != null)
                    TAG.isPaymentOptionAvailable(true, PaymentOption.SAMSUNGPAY);

            } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationFailure")) {
                LogUtils.log("Class Name: " + getClass().getCanonicalName() + "Sampay ispaymentoption available init failure upidk sam wrapper 0: " + args[0] + "  1:" + args[1]);

                if (TAG != null)
                    TAG.isPaymentOptionAvailable(false, PaymentOption.SAMSUNGPAY);

                UpiSdkState.SINGLETON.availablePaymentOptions.remove(PaymentOption.SAMSUNGPAY.getPaymentName());
            }
            return null;
        }
    };

    @Override
    public void checkPaymentAvailability(Context applicationContext, String paymentOptionHash, String merchantKey, String userCredentials) {
        if (UpiSdkState.SINGLETON.upiCallback != null)
            TAG = UpiSdkState.SINGLETON.upiCallback;
        try {
            // The Samsung Pay module is optional, so its wrapper is loaded by name at runtime
            ClassLoader loader = SamsungPayWrapper.class.getClassLoader();
            Class<?> aClass = loader.loadClass("com.payu.samsungpay.SamsungWrapper");
            Constructor<?> constructor = aClass.getDeclaredConstructor(InvocationHandler.class);
            constructor.setAccessible(true);
            wrapperInstance = constructor.newInstance(callbackHandler);

            Class<?> aClass1 = wrapperInstance.getClass();
            // The module method takes hash, key and credentials first and the context last, unlike
            // the context-first order used by the other wrappers.
            Method makePayment = aClass1.getMethod("checkSamsungPayAvailability", String.class, String.class, String.class, Context.class);
            makePayment.invoke(wrapperInstance, paymentOptionHash, merchantKey, userCredentials, applicationContext);
        } catch (Exception e) {
            LogUtils.log("Class Name: " + SamsungPayWrapper.class.getCanonicalName() + "Sampay ca exception " + e.getMessage());
            e.printStackTrace();
            // Failures are not rethrown. The merchant is told Samsung Pay is unavailable, and the
            // method returns normally.
            if (TAG != null)
                TAG.isPaymentOptionAvailable(false, PaymentOption.SAMSUNGPAY);
        }
    }
}
