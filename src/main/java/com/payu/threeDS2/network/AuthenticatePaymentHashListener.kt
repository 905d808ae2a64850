/*
 * Sends the authenticate-payment call once its hash arrives and passes the outcome to an
 * ApiResponseListener. The outer listener rejects a missing hash, then loads a NetworkResponse.
 * The map with merchant key, hash and request timestamp goes into formParams, the map with
 * referenceId goes into extraParams, and the endpoint URL goes into responseCode. NetworkClient
 * then runs it as a GET. The nested listener logs the call's timing against the session activity
 * and maps the reply to success or failure.
 */
package com.payu.threeDS2.network

import com.payu.paymentparamhelper.HashCommand
import com.payu.threeDS2.interfaces.listeners.ResponseListener
import com.payu.threeDS2.utils.SdkLogger
import com.payu.threedsbase.interfaces.listeners.ApiResponseListener
import com.payu.threedsbase.interfaces.listeners.HashGenerationListener
import com.payu.threeDS2.config.SdkConfig
import io.ktor.http.HttpMethod
import org.json.JSONObject
import java.util.HashMap

internal class AuthenticatePaymentHashListener
    (
    private val listener: ApiResponseListener,
    private val context: RequestMeta,
    private val referenceId: Any?
) : HashGenerationListener {

    override fun onHashGenerated(hashMap: HashMap<String, String?>) {
        val hash = hashMap[HashCommand.AuthenticatePaymentHash.hashName]
        // A null or empty hash reports code 105 and sends nothing.
        if (hash == null || hash.isEmpty()) {
            listener.handleFailure(105, "Hash cannot be null")
        } else {
            val networkResponse = NetworkResponse()
            val headers = HashMap<String, String>()
            val formParams = HashMap<String, Any?>()
            headers["key"] = SdkConfig.merchantKey
            headers["hash"] = hash
            headers["Date"] = context.timestamp
            // The cast throws ClassCastException if referenceId is neither a String nor null.
            formParams["referenceId"] = referenceId as String?
            networkResponse.extraParams = formParams
            networkResponse.formParams = headers
            networkResponse.responseCode = "https://secure.gateway.example/decoupled/AuthData"
            val networkClient = NetworkClient()
            networkClient.execute(HttpMethod.Get, networkResponse, AuthenticatePaymentResponseListener(context, listener))
        }
    }


    private class AuthenticatePaymentResponseListener(
        private val context: RequestMeta,
        private val listener: ApiResponseListener
    ) : ResponseListener {


        override fun onSuccess(response: Any, startTime: Long) {
            // The response must be a String, and a missing status, or a missing errorMessage on
            // failure, throws JSONException. Only the exact status FAILURE fails, with code 1,
            // while on success the raw string, not the parsed object, is passed on.
            val jsonResponse = JSONObject(response as String)
            if (jsonResponse.getString("status") == "FAILURE") {
                SdkLogger.logTimedEvent(
                    context.session.activity, "Authenticate Payment API",
                    jsonResponse.getString("errorMessage"), startTime
                )
                listener.handleFailure(
                    1,
                    jsonResponse.getString("errorMessage")
                )
            } else {
                // Passes the response string received from the Authenticate Payment API on to the listener
                SdkLogger.logTimedEvent(
                    context.session.activity,
                    "Authenticate Payment API",
                    "",
                    startTime
                )
                listener.handleApiResponse(response)
            }

        }

        override fun onError(errorCode: Int, errorMessage: String, startTime: Long) {
            // Errors are logged with an Error prefix and forwarded with their original code.
            SdkLogger.logTimedEvent(
                context.session.activity,
                "Authenticate Payment API",
                "Error $errorMessage",
                startTime
            )
            listener.handleFailure(errorCode, errorMessage)

        }


    }


}
