/*
 * Posts a JSON payload over HTTPS with a Sentry auth header and reports the outcome through what
 * it returns. Failures while opening or writing are logged and give an empty JSONObject. A non-200
 * reply gives back the payload that was sent. A 200 reply is read and parsed into a new
 * JSONObject, and each path logs through LogUtils.
 */
package com.payu.crashlogger.network

import com.payu.crashlogger.LogUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * An object that instantiates an HTTP Connection with Sentry servers.
 */
internal object SentryClient {

    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun sendRequest(
        dsn: String,
        data: JSONObject,
        timeout : Int , sentry_key: String
    ): JSONObject {
         var response: JSONObject = JSONObject()
        var connection: HttpsURLConnection?
        var jsonInputString: String? = data.toString()
        try {
            //Connect
            val url = URL(dsn)
            // The cast throws for a non-HTTPS URL, and that is caught below like any other open or
            // write error.
            connection = url.openConnection() as HttpsURLConnection
            connection.doOutput = true
            connection.requestMethod = "POST"
            // A timeout of -1 leaves the default connect timeout in place, and no read timeout is
            // set.
            if (timeout != -1)
                connection.connectTimeout = timeout
            connection.setRequestProperty("Content-Type"
                ,"application/x-www-form-urlencoded")

            connection.setRequestProperty(
                "X-Sentry-Auth",
                "Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.1.3,sentry_key=${sentry_key}"
            )
            if (jsonInputString != null)
                // Length counts the UTF-8 bytes that are written below.
                connection.setRequestProperty("Content-Length", jsonInputString.toByteArray(Charsets.UTF_8).size.toString())


            if (jsonInputString != null)
                connection.outputStream.use { it.write(jsonInputString.toByteArray(Charsets.UTF_8)) }
        } catch (ex: Exception) {
            // A null connection marks the failed setup, so the check below returns the empty
            // response.
            connection = null
            LogUtils.log("Ex ${ex.message}")
        }
        if (connection == null) {
            LogUtils.log("Http null")
            return response
        }
        LogUtils.log("Http Call to Server")
        // Reading responseCode waits for the reply, and from here on IOException and JSONException
        // are not caught and reach the caller.
        val responseCode: Int = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // create custom input stream reader and read value
            val inputStream: InputStream = BufferedInputStream(connection.inputStream)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val response_stringbuilder = StringBuilder()
            var outputString: String? = null
            // useLines closes the reader when done, line breaks are dropped, and a body that is
            // not JSON makes the parse throw.
            bufferedReader.useLines { lines ->
                lines.forEach { line ->
                    response_stringbuilder.append(line)
                }
            }
            outputString = response_stringbuilder.toString()
            // method to convert String to JSONObject
            response = JSONObject(outputString)
            LogUtils.log("Data $outputString")
            LogUtils.log("response $response")

        } else {
            LogUtils.log("Error ")
            connection.errorStream?.close()
            connection.disconnect()
            // On any status but 200 the caller gets its own data back instead of an empty object.
            return data
        }
        LogUtils.log("Http Response ${connection.responseCode}")
        connection.disconnect()
        return response
    }
}
