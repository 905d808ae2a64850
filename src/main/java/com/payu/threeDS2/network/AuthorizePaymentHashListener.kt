/*
 * Sends the authorize-payment call once its hash arrives and passes the reply to an
 * ApiResponseListener. The outer listener rejects a missing hash and builds the request body with
 * HashGenerator from the hash and the PaymentParams. NetworkClient then POSTs it to the authorize
 * URL kept in responseCode. The nested listener logs timing against the session activity.
 */
package com.payu.threeDS2.network

import com.payu.paymentparamhelper.HashCommand
import com.payu.paymentparamhelper.PaymentParams
import com.payu.threeDS2.interfaces.listeners.ResponseListener
import com.payu.threeDS2.utils.HashGenerator
import com.payu.threeDS2.utils.SdkLogger
import com.payu.threedsbase.interfaces.listeners.ApiResponseListener
import com.payu.threedsbase.interfaces.listeners.HashGenerationListener
import io.ktor.http.HttpMethod
import java.util.HashMap

internal class AuthorizePaymentHashListener(
    private val listener: ApiResponseListener, private val context: SessionHolder,
    private val params: Any?
) : HashGenerationListener {

    override fun onHashGenerated(hashMap: HashMap<String, String?>) {
        val hash = hashMap[HashCommand.AuthorizePaymentHash.hashName]
        // A null or empty hash reports code 105 and sends nothing.
        if (hash == null || hash.isEmpty()) {
            listener.handleFailure(105, "Hash cannot be null")
        } else {
            // params must be a non-null PaymentParams, or the cast throws.
            val paymentParams = params as PaymentParams
            val url =
                HashGenerator.generateHash(HashCommand.AuthorizePaymentHash.hashName, hash,
                    paymentParams
                )
            val networkResponses = NetworkResponse()
            networkResponses.responseCode = "https://secure.gateway.example/AuthorizeTransaction.php"
            networkResponses.responseMessage = url.toString()
            val networkClient = NetworkClient()
            networkClient.execute( HttpMethod.Post,networkResponses, AuthorizePaymentResponseListener(context, listener))
        }
    }


    /**
     * class to handle success and error of authorize payment API
     *
     */
    private class AuthorizePaymentResponseListener(
        private val context: SessionHolder,
        private val listener: ApiResponseListener
    ) : ResponseListener {


        /**
         * Any reply delivered here is passed on unchanged, and its content is not checked.
         */
        override fun onSuccess(response: Any, startTime: Long) {
            SdkLogger.logTimedEvent(context.session.activity, "Authorize Payment API", "", startTime)
            listener.handleApiResponse(response)
        }

        override fun onError(errorCode: Int, errorMessage: String, startTime: Long) {
            // Errors are logged with an Error prefix and forwarded with their original code.
            SdkLogger.logTimedEvent(
                context.session.activity,
                "Authorize Payment API",
                "Error $errorMessage",
                startTime
            )
            listener.handleFailure(errorCode, errorMessage)
        }


    }

}
