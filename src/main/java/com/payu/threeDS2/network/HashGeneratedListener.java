/*
 * Completes a card payment once its hash arrives. The hash named by hashCommand is stored in the
 * session's payment params and any SDK info is cleared. An Android "ThreeDS" entry is appended to
 * the SDK platform JSON array. The params are then turned into card ("CC") post data, which is
 * posted to the view model along with hiding the loader.
 */
package com.payu.threeDS2.network;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.payu.paymentparamhelper.HashCommand;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.paymentparamhelper.PaymentPostParams;
import com.payu.threedsbase.interfaces.listeners.HashGenerationListener;
import com.payu.threedsui.viewmodel.ViewModelHolder;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class HashGeneratedListener implements HashGenerationListener {

    public final HashCommand hashCommand;
    public final ThreeDSSession session;

    public final ViewModelHolder viewModel;

    public HashGeneratedListener(HashCommand hashCommand, ThreeDSSession session, ViewModelHolder viewModel) {
        this.hashCommand = hashCommand;
        this.session = session;
        this.viewModel = viewModel;
    }

    @Override
    public void onHashGenerated(@NotNull HashMap<String, String> hashMap) {

        // If the map has no entry under hashName, the lookup gives null and that null is stored as
        // the hash.
        String generatedHash = hashMap.get(hashCommand.hashName);

        session.paymentParams.setHash(generatedHash);
        session.paymentParams.setSdkInfo(null);

        PaymentParams paymentParams = session.paymentParams;
        String sdkPlatformData = paymentParams.getSdkPlatformData();
        JSONArray platformData = new JSONArray();
        JSONObject platformNode = new JSONObject();
        try {
            // Existing platform data is parsed and the new node is appended, so "[{...}]" becomes
            // a two-entry array. If the text is not a JSON array, the exception skips the append
            // and the empty array from above is kept.
            platformData = sdkPlatformData == null ? new JSONArray() : new JSONArray(sdkPlatformData);
            platformNode.put("platform", "android");
            platformNode.put("name", "ThreeDS");
            platformNode.put("version", "1.0.14");
            // Each call appends one more entry, so repeated calls add duplicate ThreeDS entries.
            platformData.put(platformNode);
        } catch (JSONException ignored) {
        }

        // Overwrites the platform data with the array's JSON text.
        paymentParams.setSdkPlatformData(JSONArrayInstrumentation.toString(platformData));

        PostData paymentPostParams = new PaymentPostParams(session.paymentParams, "CC").getPaymentPostParams();
        String result = paymentPostParams.getResult();

        viewModel.viewModel.showLoader.postValue(Boolean.FALSE);
        viewModel.viewModel.paymentPostData.postValue(result);
    }


}
