/*
 * Turns a generated payment hash into a payment API call and maps the reply onto an
 * ApiResponseListener. onHashGenerated checks the hash, sets it on the PaymentParams, builds the
 * post data and sends it as a form POST through NetworkClient. PaymentApiCallback then parses the
 * JSON reply and either builds a transaction flow response from its postToBank object or reports a
 * failure code. The SequenceHolder supplies the auth_only value and the activity used for timed
 * logging.
 */
package com.payu.threeDS2.network

import com.payu.paymentparamhelper.HashCommand
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PaymentPostParams
import com.payu.paymentparamhelper.PostData
import com.payu.threeDS2.interfaces.listeners.ResponseListener
import com.payu.threeDS2.utils.SdkLogger
import com.payu.threeDS2.config.SdkConfig
import com.payu.threedsbase.interfaces.listeners.ApiResponseListener
import com.payu.threedsbase.interfaces.listeners.HashGenerationListener
import io.ktor.http.HttpMethod
import org.json.JSONObject

internal class PaymentHashListener(
    private val listener: ApiResponseListener,
    private val session: SequenceHolder,
    private val paymentParams: Any?
) : HashGenerationListener {

    override fun onHashGenerated(hashMap: HashMap<String, String>) {
        val hash = hashMap[HashCommand.PaymentHash.hashName]
        // A missing or empty hash stops the flow with code 105 before any request is built.
        if (hash.isNullOrEmpty()) {
            listener.handleFailure(105, "Hash cannot be null")
            return
        }
        // paymentParams must be a PaymentParams; any other value, or null, makes this cast throw.
        // The hash is set on that same object before the post params are derived from it.
        val paymentPostParams = PaymentPostParams((paymentParams as PaymentParams).apply { setHash(hash) }, "CC")
            .paymentPostParams as PostData
        // An ERROR status from the post data builder is passed on with its own code and result,
        // and no request is sent.
        if (paymentPostParams.status.equals("ERROR", ignoreCase = true)) {
            listener.handleFailure(paymentPostParams.code, paymentPostParams.result)
        } else {
            val networkResponse = NetworkResponse().apply {
                responseCode = "https://secure.gateway.example/_payment"
                // The body is the built post string with fixed extra fields appended, including
                // auth_only taken from the session's current sequence.
                responseMessage = "${paymentPostParams.result}" + "&txn_s2s_flow=4&auth_only=${session.sequence}" +
                        "&termUrl=https://acs.gateway.example/termUrl/DecoupledResponse"
            }
            NetworkClient().execute(HttpMethod.Post, networkResponse, PaymentApiCallback(session, listener))
        }
    }

    private class PaymentApiCallback(private val session: SequenceHolder, private val listener: ApiResponseListener) :
        ResponseListener {
        override fun onSuccess(response: Any, sdkTime: Long) {
            // A reply counts as a success only when it holds a result.postToBank object; anything
            // else goes to one of the failure shapes below. A body that is not JSON makes the
            // JSONObject constructor throw.
            val postToBank = JSONObject(response.toString()).optJSONObject("result")?.optJSONObject("postToBank")
            if (postToBank == null) {
                val error = JSONObject(response.toString()).optString("error")
                if (error.isNotEmpty()) {
                    // This entry is logged for any non-empty error field, before its code is
                    // checked.
                    SdkLogger.logTimedEvent(session.session.activity, "_Payment API", "Error Please check hash", sdkTime)
                    // Only EX087 maps to failure 108; every other error code is reported as 1 with
                    // the reply's message.
                    if (error == "EX087") {
                        listener.handleFailure(108, "Please check hash")
                    } else {
                        SdkLogger.logTimedEvent(
                            session.session.activity,
                            "_Payment API",
                            "Error ${JSONObject(response.toString()).optString("message")}",
                            sdkTime
                        )
                        listener.handleFailure(1, JSONObject(response.toString()).optString("message"))
                    }
                } else {
                    // With no error field, a metaData message is used if metaData is present,
                    // otherwise a generic message; both report code 1.
                    val result = JSONObject(response.toString()).optJSONObject("metaData")
                    if (result != null) {
                        SdkLogger.logTimedEvent(
                            session.session.activity,
                            "_Payment API",
                            "Error ${result.optString("message")}",
                            sdkTime
                        )
                        listener.handleFailure(1, result.optString("message"))
                    } else {
                        SdkLogger.logTimedEvent(
                            session.session.activity,
                            "_Payment API",
                            "Error Something went wrong, please try again",
                            sdkTime
                        )
                        listener.handleFailure(
                            1,
                            "Something went wrong, please try again"
                        )
                    }

                }
            } else {
                // The reference id is stored in SdkConfig before the listener runs. Keys missing
                // from postToBank come through as empty strings from optString.
                SdkConfig.referenceId = postToBank.optString("referenceId")
                listener.handleApiResponse(
                    session.session.getTransactionFlowResponse(
                        postToBank.optString("cavv"),
                        postToBank.optString("eci"), postToBank.optString("threeDSTransID"),
                        postToBank.optString("threeDSTransStatus"), postToBank.optString("threeDSVersion"),
                        postToBank.optString("threeDSTransStatusReason"),
                        postToBank.optString("threeDSServerTransID"),
                        postToBank.optString("acsSignedContent"),
                        postToBank.optString("acsReferenceNumber"),
                        postToBank.optString("acsTransID")
                    )
                )
            }
        }

        override fun onError(errorCode: Int, errorMessage: String, sdkTime: Long) {
            SdkLogger.logTimedEvent(session.session.activity, "_Payment API", "Error $errorMessage", sdkTime)
            // Errors from NetworkClient are logged and forwarded with their original code and
            // message.
            listener.handleFailure(errorCode, errorMessage)
        }
    }
}
