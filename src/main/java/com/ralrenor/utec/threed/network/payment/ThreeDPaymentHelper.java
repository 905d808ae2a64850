/*
 * Opens the PayU Checkout Pro screen for a 3D elevation payment and turns its result into
 * analytics events and the next screen. One static instance is shared, and every getOrCreate call
 * replaces the static context. That context must be an Activity when startPayment runs, because it
 * is cast to Activity to open checkout and the failure screen. startPayment builds the payment
 * params from the auth token, shared preferences and its arguments, then gives PayU a listener
 * whose generateHash asks the pricing service for each hash, with HashResponseCallback passing the
 * answer back.
 */
package com.ralrenor.utec.threed.network.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.HashRequest;
import com.ralrenor.utec.threed.payment_flow.ThreeDPaymentSuccessActivity;
import com.ralrenor.utec.threed.payment_flow.ThreedPaymentFailureActivity;
import com.ralrenor.utec.threed.payment_flow.additional_payment.ThreedAdditionalPaymentSuccessActivity;
import com.ralrenor.utec.utils.Decode;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.values.Constants;

import java.util.HashMap;

import org.json.JSONObject;

public class ThreeDPaymentHelper {
    /**
     * Shared by every caller and overwritten by the constructor and by each getOrCreate call; all
     * later callbacks use whichever context was stored last.
     */
    public static Context appContext;
    public static ThreeDPaymentHelper instance = null;

    /**
     * Even a direct construction replaces the static context, so it also changes the context the
     * shared instance uses.
     */
    public ThreeDPaymentHelper(Context context) {
        appContext = context;
    }

    /**
     * Creates the instance on the first call only, but stores the given context every time; for
     * example, calls from screen A then screen B leave B's context in use.
     */
    public static synchronized ThreeDPaymentHelper getOrCreate(Context context) {

        if (instance == null) {

            instance = new ThreeDPaymentHelper(context);

        }

        appContext = context;

        return instance;
    }

    /**
     * Only getOrCreate assigns the instance, so this throws IllegalStateException until
     * getOrCreate has run once.
     */
    public static synchronized ThreeDPaymentHelper getInstance() {

        if (instance == null) {

            throw new IllegalStateException(ThreeDPaymentHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");

        }

        return instance;
    }

    /**
     * requestId must be non-null, since Long.toString unboxes it, and flowType must be non-null,
     * since equals is called on it. A flowType of "additional_payment" selects the
     * additional-payment success screen and any other value selects the standard one, while retry
     * is only forwarded to the failure screen.
     */
    public void startPayment(String setAmount, String setTransactionId, final Long requestId, final int retry, final String flowType) {
        // Stays empty if the auth token cannot be read or parsed, and is then sent to PayU as the
        // user credential as it is.
        String uid = "";
        try {
            String authToken = AccountManagerHelper.getOrCreate(appContext).getAuthToken(true);
            // Decodes the JWT's payload section and parses it as JSON to read the userId claim; a
            // missing token, bad JSON or absent key throws and is caught below.
            String authTokenData = Decode.getJwtPayload(authToken);
            JSONObject jsonAuth = new JSONObject(authTokenData);
            uid = jsonAuth.getString("userId");
        } catch (Exception e) {
            String errorMessage = e.getMessage();

        }

        // Falls back to fixed placeholder values when the stored first name or email is empty; the
        // phone number below has no such fallback.
        String name = TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(appContext).getFirstName())?"adminuser":SharedPreferencesHelper.getOrCreateInstance(appContext).getFirstName();
        String email =  TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(appContext).getUserEmail())?"test@test.com": SharedPreferencesHelper.getOrCreateInstance(appContext).getUserEmail();
        HashMap<String, Object> additionalParams = new HashMap<String, Object>();
        // The request id travels through PayU in udf1 as a decimal string; for example, 1234L
        // becomes "1234".
        additionalParams.put("udf1", Long.toString(requestId));
        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        builder.setAmount(setAmount)                          // Payment amount
                .setIsProduction(true)                 // Integration environment - true (Production), false(Test)
                .setProductInfo("Production")             // Product Info
                .setKey("YOUR_PAYU_MERCHANT_KEY")                                     // Merchant key
                .setPhone(SharedPreferencesHelper.getOrCreateInstance(appContext).getMobileNumber())                                  // Mobile Number
                .setTransactionId(setTransactionId)                            // Transaction Id
                .setFirstName(name)                             // User First name
                .setEmail(email)                     // User Email ID
                .setSurl("https://www.payumoney.com/mobileapp/payumoney/success.php")                                    // Success url
                .setFurl("https://www.payumoney.com/mobileapp/payumoney/failure.php")                                 // Failure url
                .setUserCredential(uid)               // User Credential
                .setAdditionalParams(additionalParams);
        PayUPaymentParams params = builder.build();
        PayUCheckoutProConfig checkoutProConfig = new PayUCheckoutProConfig();
        // Shows the app's launcher icon as the merchant logo in checkout.
        checkoutProConfig.setMerchantLogo(R.mipmap.ic_launcher);

        // Throws ClassCastException if the stored context is not an Activity; the callbacks below
        // read requestId, retry and flowType from this call.
        PayUCheckoutPro.open((Activity) appContext, params, checkoutProConfig, new PayUCheckoutProListener() {

            @Override
            public void onPaymentSuccess(Object response) {
                //Cast response object to HashMap
                HashMap<String, Object> mapResponse = (HashMap<String, Object>) response;
                String payuResponse = (String) mapResponse.get("payuResponse");
                String merchantResponse = (String) mapResponse.get("merchantResponse");

                // Two maps with the same entries are built: one with string values for the
                // Facebook event and one with object values for CleverTap, where SRID stays a Long
                // rather than text.
                HashMap<String, String> map = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
                HashMap<String, Object> cleverTapProps = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
                map.put("SRID", Long.toString(requestId));
                cleverTapProps.put("SRID", requestId);
                map.put("PaymentStatus", "Success");
                cleverTapProps.put("PaymentStatus", "Success");
                BaseApplication.cleverTapApi.pushEvent("Service Payment Status", cleverTapProps);

                FacebookUtils.logEventWithParams("Service Payment Status",map,appContext);
                // Sets two static flags in Constants to true; nothing in this class resets them.
                Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
                Constants.IS_GET_PROMPT_STATUS_API_CALL = true;
                // The additional-payment screen gets the id under serviceRequestId with
                // paymentNotCompleted set to false, while the standard screen gets it under
                // 3D_DESIGN.
                if(flowType.equals("additional_payment")){
                    Intent intent = new Intent(appContext, ThreedAdditionalPaymentSuccessActivity.class);
                    intent.putExtra("serviceRequestId", requestId);
                    intent.putExtra("paymentNotCompleted",false);
                    appContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(appContext, ThreeDPaymentSuccessActivity.class);
                    intent.putExtra("3D_DESIGN", requestId);
                    appContext.startActivity(intent);
                }
            }

            // Logs a Failed status and opens the failure screen for a result with request code
            // 9443, so the calling Activity's onActivityResult receives that code.
            @Override
            public void onPaymentFailure(Object response) {
                // Cast response object to HashMap
                HashMap<String, Object> mapResponse = (HashMap<String, Object>) response;
                String payuResponse = (String) mapResponse.get("payuResponse");
                String merchantResponse = (String) mapResponse.get("merchantResponse");

                HashMap<String, String> map = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
                HashMap<String, Object> cleverTapProps = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
                map.put("SRID", Long.toString(requestId));
                cleverTapProps.put("SRID", requestId);
                map.put("PaymentStatus", "Failed");
                cleverTapProps.put("PaymentStatus", "Failed");
                BaseApplication.cleverTapApi.pushEvent("Service Payment Status", cleverTapProps);

                FacebookUtils.logEventWithParams("Service Payment Status",map,appContext);

                Intent intent = new Intent(appContext, ThreedPaymentFailureActivity.class);
                intent.putExtra("retry", retry);
                ((Activity) appContext).startActivityForResult(intent, 9443);
            }

            // Opens the same failure screen as a failed payment but sends no analytics event.
            @Override
            public void onError(ErrorResponse errorResponse) {
                String errorMessage = errorResponse.getErrorMessage();

                Intent intent = new Intent(appContext, ThreedPaymentFailureActivity.class);
                intent.putExtra("retry", retry);

                ((Activity) appContext).startActivityForResult(intent, 9443);

            }

            // Logs Failed whether or not the transaction had started, then opens the failure
            // screen as a failed payment does.
            @Override
            public void onPaymentCancel(boolean isTxnInitiated) {
                HashMap<String, String> map = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
                HashMap<String, Object> cleverTapProps = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
                map.put("SRID", Long.toString(requestId));
                cleverTapProps.put("SRID", requestId);
                map.put("PaymentStatus", "Failed");
                cleverTapProps.put("PaymentStatus", "Failed");
                BaseApplication.cleverTapApi.pushEvent("Service Payment Status", cleverTapProps);

                FacebookUtils.logEventWithParams("Service Payment Status",map,appContext);

                Intent intent = new Intent(appContext, ThreedPaymentFailureActivity.class);
                intent.putExtra("retry", retry);

                ((Activity) appContext).startActivityForResult(intent, 9443);
            }

            @Override
            public void generateHash(HashMap<String, String> valueMap, final PayUHashGenerationListener hashGenerationListener) {

                // hashName becomes the key of the map handed back to PayU, and hashString is the
                // text sent to the server to be hashed.
                String hashName = valueMap.get("hashName");
                String hashData = valueMap.get("hashString");
                // When the hash name or data is empty, the listener is never called back; when the
                // network is down or the request throws, it receives an empty map and no hash.
                if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {

                    if (NetworkHelper.getOrCreate(appContext).isNetworkAvailable(true)) {
                        try {
                            HashRequest request = new HashRequest();
                            request.setHashString(hashData);
                            // The answer arrives in HashResponseCallback, which gives PayU a
                            // one-entry map from hashName to the hash value, or an empty map when
                            // the reply lacks a success status or a hash.
                            PricingServiceCommunicator.getOrCreate(appContext).requestHash(request, new HashResponseCallback(ThreeDPaymentHelper.this, hashName, hashGenerationListener));
                        } catch (Exception e) {
                            String errorMessage = e.getMessage();
                            // Any exception while building or sending the request is reported to
                            // PayU as an empty map.
                            hashGenerationListener.onHashGenerated(new HashMap<String, String>());
                        }
                    } else {
                        hashGenerationListener.onHashGenerated(new HashMap<String, String>());
                    }
                }

            }

            @Override
            public void setWebViewProperties(WebView webView, Object o) {
                // Sets the webview background colour, if a webview is given
                    if (webView != null) {
                        // Resources.getColor with a resource id gives the checkout web page the
                        // violet_new background colour.
                        webView.setBackgroundColor(appContext.getResources().getColor(R.color.violet_new));
                    }
            }
        });

    }


}
