/*
 * Runs one HTTP request on AsyncTask's worker thread with HttpURLConnection, then hands the body
 * to the listener on the main thread in onPostExecute. doInBackground reads only the first request
 * passed to execute. It applies the method, timeouts and content type, writes the body for POST
 * and reads the reply. Any IO or runtime error is logged and returned as null, so the listener
 * sees the same null as when no stream is available.
 */
package com.payu.socketverification.core;

import android.os.AsyncTask;

import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.util.SocketUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one HTTP request off the main thread and hands the response body (null on failure) to
 * the listener, tagged with the web service type it was started for.
 */
public class PayUNetworkAsyncTask extends AsyncTask<PayUNetworkAsyncTaskData, Void, String> {
    private static final int TIMEOUT_MS = 30000;
    private final PayuNetworkAsyncTaskInterface listener;
    private final String webServiceType;

    public PayUNetworkAsyncTask(PayuNetworkAsyncTaskInterface listener, String webServiceType) {
        this.listener = listener;
        this.webServiceType = webServiceType;
    }

    @Override
    protected String doInBackground(PayUNetworkAsyncTaskData... requests) {
        PayUNetworkAsyncTaskData request = requests[0];
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            // A null method means GET. The POST check below reads the stored method, so a request
            // with a null method never sends a body.
            connection.setRequestMethod(request.getHttpMethod() == null ? "GET" : request.getHttpMethod());
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (request.getContentType() != null) {
                connection.setRequestProperty("Content-Type", request.getContentType());
            }
            // The body is written only for POST, compared ignoring case; with any other method
            // postData is ignored.
            if (request.getPostData() != null && "POST".equalsIgnoreCase(request.getHttpMethod())) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.getPostData().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Codes of 400 and up are read from the error stream, so a 404 or 500 page still
            // reaches the listener as text. getErrorStream can return null, and that ends in a
            // null result.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return null;
            }
            try (InputStream body = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = body.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } catch (IOException | RuntimeException e) {
            SocketUtils.log("Request " + webServiceType + " failed: " + e.getMessage());
            return null;
        } finally {
            // disconnect runs after success, after a caught error and after the early null return
            // alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // This runs on the main thread with the result of doInBackground. Without a listener the
        // result is dropped.
        if (listener != null) {
            listener.onPayuNetworkAsyncTaskResponse(result, webServiceType);
        }
    }
}
