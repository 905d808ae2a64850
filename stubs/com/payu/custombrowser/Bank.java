// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.custombrowser;

import android.util.Log;

/**
 * The custom browser's payment page. Here only the transaction's analytics keys and its event log
 * stand in for it: no bank page can be loaded.
 */
public class Bank {
    /** Merchant key and transaction id that analytics events of the running payment carry. */
    public static String keyAnalytics;
    public static String transactionID;

    /** Records an analytics event of the payment page (key, value) in the log. */
    public void addEventAnalytics(String key, String value) {
        Log.d("PayUCustomBrowser", key + ": " + value);
    }
}
