// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.upisdk;

/** The UPI SDK's entry point; its wrappers read the custom browser version it reports. */
public final class Upi {
    /** Version name of the custom browser the UPI SDK works with, handed to the app modules. */
    public static String cbVersion = "";

    private Upi() {
    }
}
