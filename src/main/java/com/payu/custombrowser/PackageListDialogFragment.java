/*
 * Asks the UPI SDK to verify a VPA by building a fresh PaymentOptionWrapper, giving it the
 * callback stored in CustomBrowserState, loading the SDK's wrapper and calling its
 * verifyVpa(String) method through reflection.
 */
package com.payu.custombrowser;

import com.payu.custombrowser.bean.CustomBrowserState;
import com.payu.custombrowser.util.CustomBrowserLogger;
import com.payu.custombrowser.wrapper.PaymentOptionWrapper;

public class PackageListDialogFragment {

    public void verifyVpa(String vpa) {

        PaymentOptionWrapper paymentOptionWrapper = new PaymentOptionWrapper();
        try {
            CustomBrowserLogger.log("Class Name: " + paymentOptionWrapper.getClass().getCanonicalName() + "verifyVpa called with Hash" + vpa);
            if (CustomBrowserState.SINGLETON.getPayuCustomBrowserCallback() != null)
                paymentOptionWrapper.callback = CustomBrowserState.SINGLETON.getPayuCustomBrowserCallback();
            // A newly built wrapper has no SDK object yet, so this always initialises it here.
            if (paymentOptionWrapper.upiWrapper == null)
                paymentOptionWrapper.initUpiWrapper();
            paymentOptionWrapper.upiWrapper.getClass().getMethod("verifyVpa", String.class).invoke(paymentOptionWrapper.upiWrapper, vpa);
        } catch (Exception e) {
            CustomBrowserLogger.log("Class Name: " + PaymentOptionWrapper.class.getCanonicalName() + "Exception make payment " + e.getMessage());
            CustomBrowserLogger.log("Class Name: " + PaymentOptionWrapper.class.getCanonicalName() + "Cause make payment " + e.getCause());
        }
    }


}
