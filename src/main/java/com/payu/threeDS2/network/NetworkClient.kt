/*
 * Sends a single HTTP request with OkHttp and reports the outcome to a ResponseListener. execute
 * checks the NetworkResponse, using responseCode as the endpoint URL and responseMessage as a
 * form-encoded POST body, then builds the request and enqueues it. ResponseCallback receives the
 * result on an OkHttp thread and posts a runnable to the main looper, carrying the start time so
 * elapsed time can be reported. When a check fails, execute calls the listener directly and
 * synchronously, before any request exists.
 */
package com.payu.threeDS2.network

import android.os.Handler
import android.os.Looper
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.payu.threeDS2.interfaces.listeners.ResponseListener
import io.ktor.http.HttpMethod
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class NetworkClient {

    /**
     * Holds the most recently enqueued call; each execute replaces it.
     */
    var call: Call? = null

    private class ResponseCallback(
        val listener: ResponseListener,
        val startTime: Long,
        val client: NetworkClient
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // error callback
            Handler(Looper.getMainLooper())
                .post(ErrorCallbackRunnable(listener, startTime))
        }

        override fun onResponse(call: Call, response: Response) {
            // Parse to string
            var stringResponseBody: String? = null
            // The body is read here, on the OkHttp callback thread, because a response body can be
            // consumed only once and the string is what the main-thread runnable gets; a missing
            // body leaves it null.
            response.body?.apply { stringResponseBody = string() }
            // success callback
            Handler(Looper.getMainLooper())
                .post(ResponseCallbackRunnable(response, listener, startTime, client, stringResponseBody))
        }
    }

    fun execute(method: HttpMethod, networkResponse: NetworkResponse, listener: ResponseListener) {
        //start timer
        val startTime = System.currentTimeMillis()
        //Check the body if body not found return error
        if (method == HttpMethod.Post && networkResponse.responseMessage.isNullOrEmpty()) {
            listener.onError(1, "Request body missing", System.currentTimeMillis() - startTime)
            return
        }
        //Check for the end point. if not found return error
        if (networkResponse.responseCode.isNullOrEmpty()) {
            listener.onError(1, "API endpoint path missing", System.currentTimeMillis() - startTime)
            return
        }
        // Forming a client
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()

        val mediaType: MediaType = "application/x-www-form-urlencoded".toMediaType()
        val request = Request.Builder().apply {
            // Add headers
            addHeader("accept", "application/json")

            if (method == HttpMethod.Post) {
                //Create the body
                val body = networkResponse.responseMessage!!.toRequestBody(mediaType)
                method("POST", body).url(networkResponse.responseCode.toString())

            } else {
                var url = ""
                networkResponse.extraParams?.apply {
                    for ((key,value) in this) {
                        // Example: extraParams {a=1, b=2} builds "a=1&b=2&", and dropLast(1) then
                        // strips the trailing ampersand, so the URL becomes the responseCode value
                        // followed by "?a=1&b=2".
                        url = "$url$key=$value&"
                    }
                }
                url("${networkResponse.responseCode}?${url.dropLast(1)}")
            }

            // Every formParams entry becomes a request header, for GET and POST alike.
            networkResponse.formParams?.let {
                for ((key, value) in it) {
                    addHeader(key, value)
                }
            }
        }.build()

        call = OkHttp3Instrumentation.newCall(client, request)
        call?.enqueue(ResponseCallback(listener, startTime, this))

    }

}
