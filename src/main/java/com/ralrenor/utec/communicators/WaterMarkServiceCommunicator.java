/*
 * Sends JSON requests for the watermark service through a Volley queue that one communicator
 * instance owns, with addWatermark as the entry point that posts a WatermarkRequest through
 * execute. execute turns the request into a GET query string or a Jackson-serialised body. It
 * wraps the call in a JsonObjectRequest subclass that adds auth and app headers, folds the
 * response headers into the JSON body, and turns error bodies into error messages. Results go to
 * WaterMarkResponseListener and WaterMarkErrorListener. When the stored auth token has expired,
 * getHeaders queues a renew-token request on the same queue and waits for it before reading the
 * token again. initialize must run before getInstance, and parseResponse maps a JSON string onto a
 * given response class.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;


import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.google.common.base.Joiner;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utec.exceptions.AuthTokenExpiryException;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.UniqueIDHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class WaterMarkServiceCommunicator{

    /**
     * Set by the first initialize call and returned by every later initialize and getInstance
     * call.
     */
    public static WaterMarkServiceCommunicator instance;

    public final Context context;
    /**
     * Created by the first execute call and reused after it, also by the renew-token request
     * queued inside getHeaders.
     */
    public RequestQueue requestQueue;

    /**
     * Public, so instances can also be built apart from the one initialize stores; each such
     * instance creates its own queue.
     */
    public WaterMarkServiceCommunicator(final Context context) {
        super();
        this.context = context;
    }

    /**
     * This method is used to initialize the WaterMarkServiceCommunicator instance.
     *
     * @param context {@link Context}
     */
    public static synchronized WaterMarkServiceCommunicator initialize(final Context context) {
        // Only the first caller's context is kept; later calls return the stored instance whatever
        // context they pass.
        if (instance == null) {
            instance = new WaterMarkServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * This method returns the initialized instance of WaterMarkServiceCommunicator.
     *
     * @return the {@link WaterMarkServiceCommunicator}.
     */
    public static synchronized WaterMarkServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(WaterMarkServiceCommunicator.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * This can be used to add a watermark.
     *
     * @param watermarkRequest  {@link WatermarkRequest}.
     * @param networkManagerListener {@link NetworkManagerListener}.
     * @throws RestError if there is mismatch in request parameter.
     */
    public void addWatermark(final WatermarkRequest watermarkRequest,
                                final NetworkManagerListener<String> networkManagerListener) throws RestError {
        final String requestUrl = "https://services-api.company.example/support" + "/addwatermark";
        // authReq true makes getHeaders attach a Bearer token, and WatermarkResponse is the class
        // handed to the response listener.
        execute(Request.Method.POST, requestUrl, watermarkRequest, WatermarkResponse.class, true,
                networkManagerListener);
    }

    /**
     * Builds the JSON request with the required headers and adds it to the request queue.
     */
    public final void execute(final int httpMethod, final String url, final RestRequest restRequest,
                         final Class respClazz, final Boolean authReq,
                         final NetworkManagerListener listener) throws MarshallingInternalError {

        // The queue is created on the first call and kept in the field for later calls and for
        // getHeaders.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        String requestURL = url;
        String logMessage = "execute: auth " + authReq;

        JSONObject jsonObject = new JSONObject();

        // 0 is Volley's Request.Method.GET. Parameters go into the URL and the body stays an empty
        // JSONObject, e.g. query params {fileType=image} give url + "?fileType=image".
        if (httpMethod == 0) {
            try {
                final String queryString = buildQueryString(restRequest);
                requestURL = requestURL + "?" + queryString;
            } catch (final UnsupportedEncodingException ex) {
                throw new MarshallingInternalError("Unable to get query string", ex);
            }
        } else {
            jsonObject = new JSONObject();
            final ObjectMapper objectMapper = new ObjectMapper();
            // NON_NULL leaves null fields out, so a request with only one non-null field
            // serialises to a one-key object.
            objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            String stringObject = null;
            try {
                stringObject = objectMapper
                        .writeValueAsString(restRequest);
            } catch (IOException e) {
                // A serialisation failure only records its message in logMessage, and execution
                // continues to the JSONObject step.
                logMessage = e.getMessage();
            }
            try {
                jsonObject = new JSONObject(stringObject);
            } catch (JSONException e) {
                logMessage = e.getMessage();
            }
            JSONObjectInstrumentation.toString(jsonObject);
        }

        // The anonymous subclass overrides headers, error parsing, response parsing and the body
        // content type for this single request.
        final JsonObjectRequest request = new JsonObjectRequest(httpMethod, requestURL,
                jsonObject, new WaterMarkResponseListener(this, respClazz, listener),
                new WaterMarkErrorListener(this, listener)) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> headers = new HashMap<>();

                // authReq is a Boolean and is unboxed here, so a null value throws
                // NullPointerException.
                if (authReq) {
                    String authToken = null;
                    try {
                        // An AuthTokenExpiryException from this call starts the renewal path
                        // below; on success the token is used directly.
                        authToken = AccountManagerHelper.getOrCreate(context).getAuthToken(true);
                    } catch (AuthTokenExpiryException e) {
                        e.getMessage();
                        String refreshToken = SharedPreferencesHelper.getOrCreateInstance(context)
                                .getRefreshToken();
                        // A blank refresh token skips the renewal and goes straight to reading a
                        // stored token; a null one throws NullPointerException at trim.
                        if (!refreshToken.trim().isEmpty()) {
                            final String renewTokenUrl = UserOnBoardingServiceCommunicator
                                    .getOrCreateInstance(context).getEndpoint() + "/renewToken";
                            final RequestFuture<JSONObject> future = RequestFuture.newFuture();
                            // Method 0 is GET with an empty JSON body, and the future serves as
                            // both success and error listener. future.get therefore returns on
                            // success or throws ExecutionException on failure.
                            final WaterMarkJsonRequest renewTokenRequest = new WaterMarkJsonRequest(
                                    WaterMarkServiceCommunicator.this, 0, renewTokenUrl, new JSONObject(),
                                    future, future);
                            // The queue is already set, because execute creates it before this
                            // request is queued; getHeaders runs on a Volley network thread, which
                            // then blocks while it waits.
                            requestQueue.add(renewTokenRequest);
                            // Wait for the token renewal before reading the stored access token
                            try {
                                // A timeout or a failed renewal is not retried; the code goes on
                                // to read whatever token is stored.
                                future.get(5L, TimeUnit.SECONDS);
                            } catch (TimeoutException e1) {
                                e1.getMessage();
                            } catch (InterruptedException e1) {
                                // Restores the interrupt flag that the wait cleared, so code
                                // higher up the stack can still see the interruption.
                                Thread.currentThread().interrupt();
                            } catch (ExecutionException e1) {
                                e1.getMessage();
                            }
                        }
                        try {
                            // authToken is still null here because the earlier call threw before
                            // assigning it, so the access token is read from shared preferences.
                            if (!TextUtils.isEmpty(authToken)) {
                                authToken = AccountManagerHelper.getOrCreate(context).getAuthToken(true);
                            } else {
                                authToken = SharedPreferencesHelper.getOrCreateInstance(context)
                                        .getAccessToken();
                            }
                        } catch (AuthTokenExpiryException e1) {
                            e1.getMessage();
                        }
                    }
                    // If every lookup left the token null, string concatenation produces the
                    // header value "Bearer null".
                    headers.put("Authorization", "Bearer " + authToken);
                }

                // These three headers are sent on every request, with or without auth.
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");

                headers.put("Keep-Alive", "timeout=90, max=99");

                try {
                    final PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    final String version = pInfo.versionName;
                    // The header carries only the major version: versionName "3.12.1" gives
                    // indexOf 1, so major is "3" and the header is "V3". A versionName without a
                    // dot makes substring throw StringIndexOutOfBoundsException, which this catch
                    // does not handle.
                    final String major = version.substring(0, version.indexOf('.'));
                    headers.put("App-Version", "V" + major);
                } catch (final PackageManager.NameNotFoundException e) {
                    e.getMessage();
                }

                // initialize is called before getInstance below, so getInstance has an instance to
                // return.
                final String uniqueId = UniqueIDHelper.initialize(context).getUniqueId();

                // The session header is added only when the unique ID is not null.
                if (UniqueIDHelper.initialize(context).getUniqueId() != null) {
                    headers.put("Service-Session-Identifier",
                            UniqueIDHelper.getInstance().getUniqueId());
                }

                final String headersMessage = "headers : " + headers;

                return headers;
            }

            @Override
            public VolleyError parseNetworkError(final VolleyError volleyError) {
                final NetworkResponse response = volleyError.networkResponse;
                // When there is a body, the error is replaced by one whose message is the raw body
                // text decoded with the platform default charset. The new error has no
                // networkResponse, so its status code and headers are dropped.
                if (response != null && volleyError.networkResponse.data != null) {
                    return new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(final NetworkResponse response) {
                try {
                    // The charset comes from the response's Content-Type header.
                    final String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    final JSONObject jsonResponse = new JSONObject(jsonString);
                    // Response headers are copied into the body under "headers", e.g.
                    // {"status":"ok"} becomes {"status":"ok","headers":{...}}. A body that is not
                    // a JSON object, such as an array or an empty string, ends in a ParseError
                    // instead.
                    jsonResponse.put("headers", new JSONObject(response.headers));
                    // Cache metadata is derived from the response headers so Volley can store the
                    // entry.
                    final Cache.Entry cache = HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(jsonResponse, cache);
                } catch (final UnsupportedEncodingException | JSONException e) {
                    return Response.error(new ParseError(
                            e));
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        int SOCKET_TIMEOUT = 45000;
        // One attempt of up to 45000 ms: zero retries, with a backoff multiplier of 1 that never
        // applies.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(SOCKET_TIMEOUT, 0, 1f);
        request.setRetryPolicy(retryPolicy);

        requestQueue.add(request);

    }

    /**
     * This can be used to create the query string for get request.
     *
     * @param object the request {@link RestRequest}
     * @return the query string
     * @throws UnsupportedEncodingException if there is an exception while url encoding the query string
     */
    public final String buildQueryString(final RestRequest object) throws UnsupportedEncodingException, MarshallingInternalError {
        // Only an exact SimpleGetRequest, not a subclass, takes the key=value path. Any other
        // request, including null, is serialised whole as JSON below.
        if (object != null && SimpleGetRequest.class.equals(object.getClass())) {
            final SimpleGetRequest simpleGetRequest = (SimpleGetRequest) object;
            if (simpleGetRequest.getQueryParams() != null && !simpleGetRequest.getQueryParams().isEmpty()) {

                // LinkedHashMap keeps the order in which the source map iterates, so parameters
                // appear in that order in the URL.
                final Map<String, String> encodedParams = new LinkedHashMap<>();
                for (final Map.Entry entry : simpleGetRequest.getQueryParams().entrySet()) {
                    // Encoded values go to a copy, so the caller's map is left as it was. Keys are
                    // not encoded. A null value throws NullPointerException.
                    encodedParams.put(entry.getKey().toString(), URLEncoder.encode(
                            entry.getValue().toString(), "UTF-8"));
                }

                // E.g. {serviceName="Vastu plan", fileType="image"} joins to
                // "serviceName=Vastu+plan&fileType=image", since URLEncoder turns a space into
                // "+".
                return Joiner.on("&").withKeyValueSeparator("=").join(encodedParams);
            }
            // An empty or null map gives "", and execute still appends "?", so the URL ends with a
            // bare "?".
            return "";
        }

        final ObjectMapper mapper = new ObjectMapper();
        // Adds type information for properties declared as Object, so their concrete class appears
        // in the JSON.
        mapper.enableDefaultTyping(ObjectMapper.DefaultTyping.JAVA_LANG_OBJECT);
        String jsonQuery;
        try {
            mapper.configure(
                    JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            mapper.configure(
                    JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            mapper.configure(
                    DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            jsonQuery = mapper.writeValueAsString(object);
        } catch (final IOException ex) {
            throw new MarshallingInternalError("Unable to fetch json from object", ex);
        }

        // The whole JSON goes into one parameter, e.g. {"id":5} becomes
        // jsonQuery=%7B%22id%22%3A5%7D.
        return "jsonQuery" + "=" + URLEncoder.encode(jsonQuery, "UTF-8");
    }

    /**
     * This can be used to parse the response string.
     *
     * @param response the json format response string
     * @param clazz    the class of the expected response
     * @return the {@link RestResponse}
     * @throws MarshallingInternalError if there is an exception while parsing the response
     */
    public final RestResponse parseResponse(final String response, final Class clazz) throws RestError {
        // A null or empty string is rejected before Jackson sees it.
        if (TextUtils.isEmpty(response)) {
            throw new MarshallingInternalError("json string found null");
        }

        final ObjectMapper mapper = new ObjectMapper();
        try {
            // Parsing is lenient: raw control characters and a backslash before any character are
            // accepted, and unknown JSON fields are ignored instead of failing.
            mapper.configure(
                    JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            mapper.configure(
                    JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER,
                    true);
            mapper.configure(
                    DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES,
                    false);
            // clazz must be RestResponse or a subclass of it; any other class makes this cast
            // throw ClassCastException.
            return (RestResponse) mapper.readValue(response, clazz);
        } catch (final IOException ex) {
            // Malformed JSON or a type mismatch surfaces as an IOException from Jackson and is
            // rethrown wrapped.
            throw new MarshallingInternalError(
                    "Unable to fetch response object", ex);
        }
    }
}
