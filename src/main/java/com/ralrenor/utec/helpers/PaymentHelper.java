/*
 * Runs a PayU CheckoutPro payment and routes its outcome. initialize keeps one instance but
 * replaces the static appContext, which must be an Activity because startPayment casts it to open
 * checkout and the failure screen. startPayment reads the user id from the auth token's JWT
 * payload and the name, email and phone from SharedPreferencesHelper, then opens checkout with a
 * listener. That listener fetches hashes from the pricing service. On success, failure or cancel,
 * it reports "VR" requests to analytics, updates the stored transaction id and amount, and opens
 * the success or failure screen.
 */
package com.ralrenor.utec.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.ralrenor.utec.BuildConfig;
import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.payment_flow.ThreedPaymentFailureActivity;
import com.ralrenor.utec.activities.PaymentSuccessfulActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.HashRequest;
import com.ralrenor.utec.utils.Decode;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.values.Constants;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class PaymentHelper {
    public static PaymentHelper instance;
    /**
     * Static and overwritten by the constructor and by each initialize call, so every pending
     * callback uses the most recently passed context.
     */
    public static Context appContext;

    public PaymentHelper(Context context) {
        appContext = context;
    }

    /**
     * Creates the instance on the first call only; later calls keep that instance and just swap
     * appContext.
     */
    public static synchronized PaymentHelper initialize(Context context) {
        if (instance == null) {
            instance = new PaymentHelper(context);
        }
        appContext = context;
        return instance;
    }

    /**
     * Throws until initialize has run once.
     */
    public static synchronized PaymentHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(PaymentHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public void startPayment(String totalAmount, String requestType, String txnid, Long serviceRequestId, int retry, Boolean isNormalFlowRequested) {
        // Stays empty when the token, its payload or the "userId" claim cannot be read; the
        // exception is swallowed and checkout still opens.
        String userId = "";
        try {
            String authToken = AccountManagerHelper.getOrCreate(appContext).getAuthToken(true);
            String payloadString = Decode.getJwtPayload(authToken);
            JSONObject payloadJson = new JSONObject(payloadString);
            userId = payloadJson.getString("userId");
        } catch(Exception e) {
            String message = e.getMessage();
        }
        // An empty or missing profile name or email falls back to a fixed default value.
        String name = !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(appContext).getFirstName()) ? SharedPreferencesHelper.getOrCreateInstance(appContext).getFirstName() : "adminuser";
        String userEmail = !TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(appContext).getUserEmail()) ? SharedPreferencesHelper.getOrCreateInstance(appContext).getUserEmail() : "test@test.com";
        HashMap<String, Object> additionalParams = new HashMap<>();
        // serviceRequestId is unboxed here, so it must not be null; udf1 carries it as a decimal
        // string, for example 42 becomes "42".
        additionalParams.put("udf1", Long.toString(serviceRequestId));
        int environment = BuildConfig.ENVIRONMENT;
        // Production mode and a fixed product info are set on every request, and the phone comes
        // from the stored mobile number.
        PayUPaymentParams.Builder payUPaymentParamsBuilder = new PayUPaymentParams.Builder()
                .setAmount(totalAmount)
                .setIsProduction(true)
                .setProductInfo("Production")
                .setKey("YOUR_PAYU_MERCHANT_KEY")
                .setPhone(SharedPreferencesHelper.getOrCreateInstance(appContext).getMobileNumber())
                .setTransactionId(txnid)
                .setFirstName(name)
                .setEmail(userEmail)
                .setSurl("https://www.payumoney.com/mobileapp/payumoney/success.php")
                .setFurl("https://www.payumoney.com/mobileapp/payumoney/failure.php")
                .setUserCredential(userId)
                .setAdditionalParams(additionalParams);

        PayUPaymentParams payUPaymentParams = payUPaymentParamsBuilder.build();


     PayUCheckoutProConfig payUCheckoutProConfig = new PayUCheckoutProConfig();
        // The launcher icon is shown as the merchant logo in checkout.
        payUCheckoutProConfig.setMerchantLogo(R.mipmap.ic_launcher);

        // Every callback below reads appContext when it runs, not when checkout was opened.
        PayUCheckoutPro.open(
                (Activity) appContext,
                payUPaymentParams,
                payUCheckoutProConfig,
                new PayUCheckoutProListener() {


                    @Override
                    public void generateHash(@NotNull HashMap<String, String> hashMap, @NotNull PayUHashGenerationListener payUHashGenerationListener) {
                        // PayU passes the name of the hash and the string to sign; if either is
                        // empty, nothing is sent back to payUHashGenerationListener.
                        String hashName = hashMap.get("hashName");
                        String hashData = hashMap.get("hashString");
                        if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                            getHash(hashData, hashName, payUHashGenerationListener);
                        }
                    }

                    // Runs for each hash request from the SDK. The network check decides between
                    // asking the pricing service and replying at once with an empty hash.
                    void getHash(String mHashString, String mHashName, PayUHashGenerationListener payUHashGenerationListener) {

                        NetworkHelper networkHelper = NetworkHelper.getOrCreate(appContext);
                        // With no network, or on an exception, an empty hash is returned to the
                        // payment SDK.
                        if (networkHelper.isNetworkAvailable(true)) {
                            try {
                                HashRequest hashRequest = new HashRequest();
                                hashRequest.setHashString(mHashString);

                                // PaymentHashCallback is given the hash name and the listener so
                                // it can reply when the pricing service answers.
                                PricingServiceCommunicator.getOrCreate(appContext).requestHash(hashRequest,
                                        new PaymentHashCallback(PaymentHelper.this, mHashName, payUHashGenerationListener));
                            } catch (Exception re) {
                                String message = re.getMessage();
                                sendEmptyHash(mHashName, payUHashGenerationListener);
                            }
                        } else {
                            sendEmptyHash(mHashName, payUHashGenerationListener);
                        }
                    }

                    private void sendEmptyHash(String mHashName, PayUHashGenerationListener payUHashGenerationListener) {
                        // The hash name is mapped to a null value, which is what the empty hash
                        // above consists of.
                        HashMap<String, String> dataMap = new HashMap<>();
                        dataMap.put(mHashName, null);
                        payUHashGenerationListener.onHashGenerated(dataMap);
                    }

                    @Override
                    public void onPaymentSuccess(Object response) {
                        HashMap<String, Object> vrPaymentInstrumentResult = (HashMap<String, Object>) response;
                        String payuResponse = (String) vrPaymentInstrumentResult.get("payuResponse");
                        String merchantResponse = (String) vrPaymentInstrumentResult.get("merchantResponse");

                        // requestType must not be null, and only "VR" requests are reported. The
                        // Facebook map stores SRID as a string, while the CleverTap map stores the
                        // Long itself.
                        if(requestType.equals("VR")) {
                            HashMap params = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "VR");
                            HashMap clevertapParams = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "VR");
                            params.put("SRID", Long.toString(serviceRequestId));
                            clevertapParams.put("SRID", serviceRequestId);
                            params.put("PaymentStatus", "Success");
                            clevertapParams.put("PaymentStatus", "Success");

                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status", clevertapParams);
                            FacebookUtils.logEventWithParams("Service Payment Status", params, appContext);
                        }

                        // Keeps the transaction id and amount for later screens. Double.valueOf
                        // turns "499.00" into 499.0 but throws NumberFormatException when
                        // totalAmount is not a decimal number.
                        SharedPreferencesHelper.getInstance().setTransactionId(txnid);
                        SharedPreferencesHelper.getInstance().setAmount(Double.valueOf(totalAmount));

                        // Both static flags in Constants are set to true before the success screen
                        // opens.
                        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
                        Constants.IS_GET_PROMPT_STATUS_API_CALL = true;
                        Intent intent = new Intent(appContext, PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType",requestType);
                        // The extra key is spelled "isNormalFLowRequested" with a capital L, and
                        // the receiving screen must read that exact key.
                        intent.putExtra("isNormalFLowRequested", isNormalFlowRequested);
                        appContext.startActivity(intent);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        String errorMsg = errorResponse.getErrorMessage();

                        // Opens the failure screen for a result with request code 9443, passing
                        // retry through. The stored transaction id and amount are cleared after
                        // the screen starts, whereas onPaymentFailure clears them before.
                        Intent intent = new Intent(appContext, ThreedPaymentFailureActivity.class);
                        intent.putExtra("retry", retry);
                        ((Activity)appContext).startActivityForResult(intent,9443);
                        SharedPreferencesHelper.getInstance().setTransactionId(null);
                        SharedPreferencesHelper.getInstance().setAmount(null);
                    }

                    @Override
                    public void setWebViewProperties(@Nullable WebView webView, @Nullable Object o) {
                        //For setting webView properties, if any.
                        if (webView != null) {
                            // Colours the checkout WebView background; a null WebView is left
                            // alone.
                            webView.setBackgroundColor(appContext.getResources().getColor(R.color.violet_new));
                        }
                    }


                    @Override
                    public void onPaymentFailure(Object response) {
                        HashMap<String, Object> vrPaymentInstrumentResult = (HashMap<String, Object>) response;
                        String payuResponse = (String) vrPaymentInstrumentResult.get("payuResponse");
                        String merchantResponse = (String) vrPaymentInstrumentResult.get("merchantResponse");

                        if(requestType.equals("VR")) {
                            HashMap params = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "VR");
                            HashMap clevertapParams = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "VR");
                            params.put("SRID", Long.toString(serviceRequestId));
                            clevertapParams.put("SRID", serviceRequestId);
                            params.put("PaymentStatus", "Failed");
                            clevertapParams.put("PaymentStatus", "Failed");

                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status", clevertapParams);
                            FacebookUtils.logEventWithParams("Service Payment Status", params, appContext);
                        }

                        // Clears the stored transaction before opening the failure screen. The
                        // same request code 9443 is used by onError and onPaymentCancel, so the
                        // activity's result handler cannot tell these three cases apart by code.
                        SharedPreferencesHelper.getInstance().setTransactionId(null);
                        SharedPreferencesHelper.getInstance().setAmount(null);

                        Intent intent = new Intent(appContext, ThreedPaymentFailureActivity.class);
                        intent.putExtra("retry", retry);
                        ((Activity)appContext).startActivityForResult(intent,9443);
                    }

                    @Override
                    public void onPaymentCancel(boolean isTxnInitiated) {
                        // A cancel is reported as "Failed" and handled exactly like
                        // onPaymentFailure; isTxnInitiated is not read.
                        if(requestType.equals("VR")) {
                            HashMap params = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "VR");
                            HashMap clevertapParams = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "VR");
                            params.put("SRID", Long.toString(serviceRequestId));
                            clevertapParams.put("SRID", serviceRequestId);
                            params.put("PaymentStatus", "Failed");
                            clevertapParams.put("PaymentStatus", "Failed");

                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status", clevertapParams);
                            FacebookUtils.logEventWithParams("Service Payment Status", params, appContext);
                        }
                        SharedPreferencesHelper.getInstance().setTransactionId(null);
                        SharedPreferencesHelper.getInstance().setAmount(null);
                        Intent intent = new Intent(appContext, ThreedPaymentFailureActivity.class);
                        intent.putExtra("retry", retry);
                        ((Activity)appContext).startActivityForResult(intent,9443);
                    }
                });
    }
}
