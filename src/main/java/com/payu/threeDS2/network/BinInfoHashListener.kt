/*
 * Fetches card BIN details once the bin-info hash arrives and reports them as an AuthInitResponse.
 * The outer listener rejects a missing hash, builds the body with HashGenerator and has
 * NetworkClient POST it to the bin info URL kept in responseCode. The nested listener parses the
 * JSON reply. Status 1 with a data object succeeds, while status 1 without it and any other status
 * fail with code 1. Every outcome is logged with its timing against the session activity.
 */
package com.payu.threeDS2.network

import com.payu.paymentparamhelper.HashCommand
import com.payu.paymentparamhelper.PaymentParams
import com.payu.threeDS2.interfaces.listeners.ResponseListener
import com.payu.threeDS2.utils.HashGenerator
import com.payu.threeDS2.utils.SdkLogger
import com.payu.threedsbase.data.apiResponse.AuthInitResponse
import com.payu.threedsbase.interfaces.listeners.ApiResponseListener
import com.payu.threedsbase.interfaces.listeners.HashGenerationListener
import io.ktor.http.HttpMethod
import org.json.JSONObject
import java.util.HashMap

internal class BinInfoHashListener(private val listener: ApiResponseListener, private val context: BinInfoSessionHolder,
                                   private val params: PaymentParams
) :
    HashGenerationListener {

    override fun onHashGenerated(hashMap: HashMap<String, String?>) {
        val hash = hashMap[HashCommand.BinInfoHash.hashName]
        // A null or empty hash reports code 105 and sends nothing.
        if (hash == null || hash.isEmpty()) {
            listener.handleFailure(105, "Hash cannot be null")
        } else {
            val binNumber =
                HashGenerator.generateHash(HashCommand.BinInfoHash.hashName, hash, params)
            val networkResponses = NetworkResponse()
            networkResponses.responseCode = "https://info.gateway.example/merchant/postservice.php?form=2"
            networkResponses.responseMessage = binNumber.toString()
            val networkClient = NetworkClient()
            networkClient.execute( HttpMethod.Post,networkResponses, BinInfoResponseListener(context,listener))
        }
    }

    /**
     * class to handle success and error of bin info api
     *
     */
    private class BinInfoResponseListener(
        private val context: BinInfoSessionHolder,
        private val listener: ApiResponseListener
    ) : ResponseListener {


        override fun onSuccess(response: Any, startTime: Long) {
            var authInitResponse: AuthInitResponse? = null
            val messageText = "Something went wrong, please try again"

            // A missing or non-numeric status throws JSONException, which this method does not
            // catch.
            val jsonRoot = JSONObject(response.toString())
            val status = jsonRoot.getInt("status")
            if (status == 1) {
                if (jsonRoot.has("data")) {
                    val dataObject = jsonRoot.getJSONObject("data")
                    // Inside data, bins_data is required, and its absence throws JSONException.
                    val binDataObject = dataObject.getJSONObject("bins_data")
                    val binData = AuthInitResponse()
                    binData.cardType = binDataObject.getString("card_type")
                    // Only card_type and messageVersion are kept. The other reads discard their
                    // values, but the getString calls still throw if is_domestic, issuing_bank,
                    // bin or category is missing.
                    binDataObject.getString("is_domestic")
                    binDataObject.optString("is_atmpin_card")
                    binDataObject.getString("issuing_bank")
                    binDataObject.getString("bin")
                    binDataObject.getString("category")
                    binDataObject.optInt("is_otp_on_the_fly")
                    binDataObject.optInt("is_si_supported")
                    binData.messageVersion = binDataObject.optString("messageVersion")
                    authInitResponse = binData
                }
                // Status 1 without a data key ends here with the generic message.
                if (authInitResponse != null) {
                    SdkLogger.logTimedEvent(context.session.activity, "Bin Info API", "", startTime)
                    listener.handleApiResponse(authInitResponse)
                } else {
                    SdkLogger.logTimedEvent(context.session.activity, "Bin Info API", messageText, startTime)
                    listener.handleFailure(1, messageText)
                }
            } else {
                // A missing or empty msg falls back to the generic message, used both in the log
                // and in the failure sent with code 1.
                val message = jsonRoot.optString("msg")
                SdkLogger.logTimedEvent(context.session.activity, "Bin Info API", "Error ${if (!message.isNullOrEmpty()) jsonRoot.optString(
                    "msg") else messageText}", startTime)
                listener.handleFailure(1, if (!message.isNullOrEmpty()) jsonRoot.optString(
                    "msg") else messageText)
            }
        }

        override fun onError(errorCode: Int, errorMessage: String, startTime: Long) {
            // Errors are logged with an Error prefix and forwarded with their original code.
            SdkLogger.logTimedEvent(context.session.activity, "Bin Info API", "Error $errorMessage", startTime)
            listener.handleFailure(errorCode, errorMessage)
        }


    }

}
