/*
 * Sends the app's HTTP calls through Volley and converts between request or response objects and
 * JSON. One shared RequestQueue, held in NetworkRequestQueue.instance, is built once with a 10 MB
 * disk cache and, when it can be created, a TLS socket factory built from PublicKeyManager's key.
 * Static helpers turn a request object into a JSON body or a query string, and turn response text
 * into typed objects with Jackson. Each send method builds a Volley request with its own headers,
 * its own response and error listener objects and a 45-second timeout with no retries, then queues
 * it. getAuthorizationToken fills the Authorization header and, when the stored token has expired,
 * may renew it with the refresh token or log out. createInstance must run before getInstance.
 */
package com.ralrenor.utec.managers;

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
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.common.base.Joiner;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.exceptions.AuthTokenExpiryException;
import com.ralrenor.utec.factories.TLSSocketFactory;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.CryptoHelper;
import com.ralrenor.utec.helpers.deviceHelpers.UniqueIDHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessage;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.models.JsonWebToken;
import com.ralrenor.utec.restObjects.ResponseMessage;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.RestResponseMessage;
import com.ralrenor.utec.restObjects.RestResponsePincode;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.SimpleGetRequestPincode;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.utils.TimeUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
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

/**
 * createInstance keeps one instance in the static field. The constructor is still public, so any
 * further NetworkManager gets its own context but shares the same underlying RequestQueue through
 * NetworkRequestQueue.instance.
 */
@Instrumented
public class NetworkManager {

    /**
     * Null until createInstance runs. Both static accessors synchronize on the class, so
     * concurrent first calls cannot build two instances through them.
     */
    public static NetworkManager instance = null;
    /**
     * Every NetworkManager shares this queue object. Every send method except sendImageRequest
     * adds to it, and so does the token renewal in getAuthorizationToken.
     */
    public final RequestQueue requestQueue;
    /** Queue for image uploads, made on the first upload; it has no pinned keys. */
    public RequestQueue imageRequestQueue;
    /**
     * Kept exactly as passed, not as its application context. It is read lazily in getHeaders for
     * package info and the unique id, and by the account and preference helpers.
     */
    public final Context context;
    /**
     * If building the socket factory throws KeyManagementException or NoSuchAlgorithmException,
     * the factory stays null and the queue falls back to a plain HurlStack. The queue is created
     * only when the shared holder has none yet, so only the first constructor's factory is ever
     * used.
     */
    public NetworkManager(Context context) {
        TLSSocketFactory tlsSocketFactory = null;
        try {
             // The factory is built on every construction, even when the shared queue already
             // exists and this factory will be discarded.
             tlsSocketFactory = new TLSSocketFactory(PublicKeyManager.initialize(context).getUpdatedKey());
        } catch (KeyManagementException | NoSuchAlgorithmException e) { }
        Context applicationContext = context.getApplicationContext();
        NetworkRequestQueue networkRequestQueue;
        // Locking on the holder class keeps two racing constructors from each creating a
        // NetworkRequestQueue.
        synchronized (NetworkRequestQueue.class) {
            if (NetworkRequestQueue.instance == null) {
                NetworkRequestQueue.instance = new NetworkRequestQueue(applicationContext);
            }
            networkRequestQueue = NetworkRequestQueue.instance;
        }
        // Only the first NetworkManager to get here builds and starts the queue; later ones reuse
        // the one already stored.
        if (networkRequestQueue.requestQueue == null) {
            // 10 MB disk cache; the TLS socket factory is used only when it could be created
            DiskBasedCache cache = new DiskBasedCache(NetworkRequestQueue.appContext.getCacheDir(), 10485760);
            // The null first argument means no URL rewriter, so URLs are sent unchanged through
            // the given factory.
            HurlStack stack = tlsSocketFactory != null ? new HurlStack(null, tlsSocketFactory) : new HurlStack();
            BasicNetwork network = new BasicNetwork(stack);
            (networkRequestQueue.requestQueue = new RequestQueue(cache, network)).start();
        }
        // Read from the holder, so this field points to the same queue for every instance.
        requestQueue = networkRequestQueue.requestQueue;
        this.context = context;
    }

    /**
     * Throws IllegalStateException until createInstance has run at least once.
     */
    public static synchronized NetworkManager getInstance() {
        if (NetworkManager.instance == null) {
            throw new IllegalStateException(NetworkManager.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return NetworkManager.instance;
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static synchronized NetworkManager createInstance(Context context) {
        if (NetworkManager.instance == null) {
            NetworkManager.instance = new NetworkManager(context);
        }

        return NetworkManager.instance;
    }

    /**
     * Serialises through a Jackson string and then reparses it into org.json. Any failure is
     * swallowed and the empty object from the first line is returned. For example, a null request
     * writes the text null, and new JSONObject("null") throws, so the result is {}.
     */
    public static JSONObject toJsonObject(RestRequest request) {
        JSONObject jsonObj = new JSONObject();
        ObjectMapper mapper = new ObjectMapper();
        // Null properties are left out of the body, so {a: 1, b: null} becomes {"a":1}.
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        String jsonStr = null;
        try {
            jsonStr = mapper.writeValueAsString(request);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            jsonObj = new JSONObject(jsonStr);
        } catch (Exception e) {
            e.getMessage();
        }
        return jsonObj;
    }

    /**
     * Only an exact SimpleGetRequest, not a subclass, is turned into key=value pairs. Each value
     * is URL-encoded into a copy, so the request's own map is left unchanged, and keys are left as
     * they are. For example {q: "a b", n: 1} gives "q=a+b&n=1". An empty or null map gives "". Any
     * other request, including null, is sent as one jsonQuery parameter holding the URL-encoded
     * JSON. A null request serialises as the text null.
     */
    public static String toQueryString(RestRequest request) throws UnsupportedEncodingException, MarshallingInternalError {
        if (request != null && SimpleGetRequest.class.equals(request.getClass())) {
            SimpleGetRequest getRequest = (SimpleGetRequest) request;
            if (getRequest.getQueryParams() != null && !getRequest.getQueryParams().isEmpty()) {
                Map<String, String> encodedParams = new LinkedHashMap<>();
                for (Map.Entry entry : getRequest.getQueryParams().entrySet()) {
                    // Each value is encoded with UTF-8, for example "é" becomes %C3%A9 and "a&b"
                    // becomes a%26b. A null key or value throws NullPointerException here.
                    encodedParams.put(entry.getKey().toString(), URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
                }
                // The LinkedHashMap keeps the source map's iteration order, so the pairs come out
                // in the order getQueryParams iterates them.
                return Joiner.on("&").withKeyValueSeparator("=").join(encodedParams);
            }
            return "";
        } else {
            String jsonStr;
            ObjectMapper mapper = new ObjectMapper();
            // Properties declared as Object are written with Jackson's type information, so their
            // JSON carries the class name as well as the value.
            mapper.enableDefaultTyping(ObjectMapper.DefaultTyping.JAVA_LANG_OBJECT);
            try {
                mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
                mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
                mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                jsonStr = mapper.writeValueAsString(request);
            } catch (IOException e) {
                throw new MarshallingInternalError("Unable to fetch json from object", e);
            }
            // For example, a request that serialises to {"a":1} yields
            // jsonQuery=%7B%22a%22%3A1%7D.
            return com.android.tools.r8.AppHelpers.createStringBufferPair("jsonQuery", "=").append(URLEncoder.encode(jsonStr, "UTF-8")).toString();
        }
    }

    /**
     * Follows the same rules as toQueryString, but for RestResponsePincode. Only an exact
     * SimpleGetRequestPincode is split into encoded key=value pairs. Anything else, including
     * null, is sent as one URL-encoded jsonQuery parameter.
     */
    public static String toPincodeQueryString(RestResponsePincode request) throws UnsupportedEncodingException, MarshallingInternalError {
        if (request != null && SimpleGetRequestPincode.class.equals(request.getClass())) {
            SimpleGetRequestPincode getRequest = (SimpleGetRequestPincode) request;
            if (getRequest.getQueryParams() != null && !getRequest.getQueryParams().isEmpty()) {
                Map<String, String> encodedParams = new LinkedHashMap<>();
                for (Map.Entry entry : getRequest.getQueryParams().entrySet()) {
                    encodedParams.put(entry.getKey().toString(), URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
                }
                return Joiner.on("&").withKeyValueSeparator("=").join(encodedParams);
            }
            return "";
        } else {
            String jsonStr;
            ObjectMapper mapper = new ObjectMapper();
            mapper.enableDefaultTyping(ObjectMapper.DefaultTyping.JAVA_LANG_OBJECT);
            try {
                mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
                mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
                mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                jsonStr = mapper.writeValueAsString(request);
            } catch (IOException e) {
                throw new MarshallingInternalError("Unable to fetch json from object", e);
            }
            return com.android.tools.r8.AppHelpers.createStringBufferPair("jsonQuery", "=").append(URLEncoder.encode(jsonStr, "UTF-8")).toString();
        }
    }

    /**
     * Null or empty text fails before parsing. Unknown JSON properties are ignored, and raw
     * control characters or backslash escapes of any character are accepted. The cast runs inside
     * the try, so a clazz that is not a RestResponse type, or any parse error, ends as
     * MarshallingInternalError with the cause attached.
     */
    public static RestResponse parseRestResponse(String response, Class clazz) throws RestError {
        if (TextUtils.isEmpty(response)) {
            throw new MarshallingInternalError("json string found null");
        } else {
            ObjectMapper mapper = new ObjectMapper();

            try {
                mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
                mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
                mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                return (RestResponse) mapper.readValue(response, clazz);
            } catch (Exception e) {
                throw new MarshallingInternalError("Unable to fetch response object", e);
            }

        }
    }

    /**
     * Uses the same empty-text check and parser settings as parseRestResponse. The cast to
     * RestResponseMessage also sits inside the try, so a mismatched clazz is wrapped in
     * MarshallingInternalError.
     */
    public static RestResponseMessage parseRestResponseMessage(String response, Class clazz) throws RestError {
        if (TextUtils.isEmpty(response)) {
            throw new MarshallingInternalError("json string found null");
        } else {
            ObjectMapper mapper = new ObjectMapper();

            try {
                mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
                mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
                mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                return (RestResponseMessage) mapper.readValue(response, clazz);
            } catch (Exception e) {
                throw new MarshallingInternalError("Unable to fetch response object", e);
            }

        }
    }

    /**
     * Same checks and settings as parseRestResponse, with the result cast to ResponseMessage
     * inside the try.
     */
    public static ResponseMessage parseResponseMessage(String response, Class clazz) throws RestError {
        if (TextUtils.isEmpty(response)) {
            throw new MarshallingInternalError("json string found null");
        } else {
            ObjectMapper mapper = new ObjectMapper();

            try {
                mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
                mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
                mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                return (ResponseMessage) mapper.readValue(response, clazz);
            } catch (Exception e) {
                throw new MarshallingInternalError("Unable to fetch response object", e);
            }

        }
    }

    /**
     * A requestMethod of 0 is Volley's GET. In that case the request goes into the URL and the
     * body stays an empty JSONObject; any other method sends the request as a JSON body. The error
     * listener gets both the original url and restRequest and the built requestUrl and body.
     */
    public void sendRestRequest(int requestMethod, String url, RestRequest restRequest, final Class clazz, final Boolean isCookieSet,final Boolean doWeHaveToSendAuthToken, String link, Boolean hasVersionUpdate, NetworkManagerListener<String> responseListener) throws MarshallingInternalError {
        JSONObject jsonObject = new JSONObject();
        String requestUrl = url;
        if (requestMethod == 0) {
            String queryString;
            try {
                // An UnsupportedEncodingException is rewrapped here. A MarshallingInternalError
                // from toQueryString passes straight through to the caller.
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            // For example, url "base" with params {q: "a b"} becomes base?q=a+b. An empty
            // parameter map still adds the ? with nothing after it.
            requestUrl = com.android.tools.r8.AppHelpers.concatThree(url, "?", queryString);
        } else {
            // Serialisation failures are not reported here: toJsonObject returns {} and the
            // request is still sent.
            jsonObject = toJsonObject(restRequest);
        }
        JsonObjectRequest request1 = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new ObjectResponseListener(this, requestUrl, requestMethod, jsonObject, isCookieSet, clazz, responseListener), new RestRequestErrorListener(this, requestMethod, url, restRequest, clazz, isCookieSet, doWeHaveToSendAuthToken, link, hasVersionUpdate,responseListener, requestUrl, jsonObject)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map hashMap = new HashMap();
                // The flag is a Boolean that gets unboxed, so a null value throws
                // NullPointerException when Volley asks for the headers.
                if(doWeHaveToSendAuthToken){
                    // This runs each time Volley builds the request's headers on its network
                    // thread. A token renewal inside getAuthorizationToken can therefore hold that
                    // thread for up to 5 seconds.
                    hashMap.put("Authorization", getAuthorizationToken(true));
                }
                hashMap.put("Cache-Control", "no-cache");
                hashMap.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                hashMap.put("Accept", "application/json");
                hashMap.put("Keep-Alive", "timeout=90, max=99");
                try {
                    PackageInfo packageInfo = NetworkManager.this.context.getPackageManager().getPackageInfo(NetworkManager.this.context.getPackageName(), 0);
                    String versionStr = packageInfo.versionName;
                    // 46 is the character '.', so versionName "2.5.1" gives V2. A versionName
                    // without a dot makes indexOf return -1, and substring then throws
                    // StringIndexOutOfBoundsException, which this catch does not handle.
                    hashMap.put("App-Version", "V" + versionStr.substring(0, versionStr.indexOf(46)));
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                }
                // The session header is added only when UniqueIDHelper returns a non-null id.
                if (UniqueIDHelper.initialize(context).getUniqueId() != null) {
                    hashMap.put("Service-Session-Identifier", UniqueIDHelper.getInstance().getUniqueId());
                }
                return hashMap;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                // When the server sent a body, the error is replaced by a new VolleyError whose
                // message is that body text in the platform default charset. The replacement
                // carries no networkResponse, so the error listener sees no status code in that
                // case.
                return volleyError.networkResponse != null && volleyError.networkResponse.data != null ? new VolleyError(new String(volleyError.networkResponse.data)) : volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // This method decodes with the platform default charset, unlike the other send
                    // methods, which use the charset from the response headers.
                    String json = new String(response.data);
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject headers = new JSONObject(response.headers);
                    // The response headers are merged into the parsed body under the key headers.
                    // For example, {"a":1} becomes {"a":1,"headers":{...}}, and a body field
                    // already named headers is overwritten.
                    jsonObject.put("headers", headers);
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(jsonObject, cacheEntry);
                } catch (JSONException e) {
                    ParseError error = new ParseError(e);
                    return Response.error(error);
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // 45,000 ms per attempt, 0 retries and a backoff of 1.0. A timed-out request fails once
        // and is not sent again.
        request1.setRetryPolicy(new DefaultRetryPolicy(45 * 1000, 0, 1.0F));
        requestQueue.add(request1);
    }


    /**
     * The given JSONObject is sent unchanged and the URL is never extended with a query string,
     * even for GET. Unlike sendRestRequest, the header map sets no Content-Type.
     */
    public void sendJsonRequest(int requestMethod, String url, JSONObject jsonObject, final Class clazz, final Boolean isCookieSet,final Boolean doWeHaveToSendAuthToken, String tag, Boolean hasVersionUpdate, NetworkManagerListener<String> responseListener) throws MarshallingInternalError {
        String requestUrl = url;
        JsonObjectRequest request1 = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new AccountResponseListener(this, requestUrl, requestMethod, jsonObject, isCookieSet, clazz, responseListener), new ObjectErrorListener(this, requestMethod, url, jsonObject, clazz, isCookieSet, doWeHaveToSendAuthToken, tag, hasVersionUpdate,responseListener, requestUrl)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map hashMap = new HashMap();
                if(doWeHaveToSendAuthToken){
                    hashMap.put("Authorization", getAuthorizationToken(true));
                }
                hashMap.put("Cache-Control", "no-cache");
                hashMap.put("Accept", "application/json");
                hashMap.put("Keep-Alive", "timeout=90, max=99");
                try {
                    PackageInfo packageInfo = NetworkManager.this.context.getPackageManager().getPackageInfo(NetworkManager.this.context.getPackageName(), 0);
                    String versionStr = packageInfo.versionName;
                    hashMap.put("App-Version", "V" + versionStr.substring(0, versionStr.indexOf(46)));
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                }
                UniqueIDHelper.initialize(context).getUniqueId();
                if (UniqueIDHelper.initialize(context).getUniqueId() != null) {
                    hashMap.put("Service-Session-Identifier", UniqueIDHelper.getInstance().getUniqueId());
                }
                return hashMap;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return volleyError.networkResponse != null && volleyError.networkResponse.data != null ? new VolleyError(new String(volleyError.networkResponse.data)) : volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The charset comes from the Content-Type header. Volley's HttpHeaderParser
                    // falls back to ISO-8859-1 when none is given.
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject headers = new JSONObject(response.headers);
                    jsonObject.put("headers", headers);
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(jsonObject, cacheEntry);
                } catch (UnsupportedEncodingException | JSONException e) {
                    ParseError error = new ParseError(e);
                    return Response.error(error);
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request1.setRetryPolicy(new DefaultRetryPolicy(45 * 1000, 0, 1.0F));
        requestQueue.add(request1);
    }

    /**
     * The request goes to imageRequestQueue, not to requestQueue, whose pinned keys the upload
     * host may not match, and no auth, version or session headers are added. The listener is
     * called from parseNetworkResponse with the HTTP status. A failed request reaches the listener
     * from the Volley error callback, with the HTTP status when one exists and "" otherwise.
     */
    public void sendImageRequest(int requestMethod, final String url, final byte[] body, final NetworkManagerListener<String> responseListener) throws MarshallingInternalError {
       try {
            // Locking on this instance means concurrent first uploads create only one image queue.
            synchronized (this) {
                if (imageRequestQueue == null) {
                    // Volley.newRequestQueue builds and starts a queue with the library's default
                    // network stack and cache, so the pinned socket factory is not used here.
                    imageRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
                }
            }
            // The success callback is left empty. The outcome goes to responseListener from
            // parseNetworkResponse, which Volley runs on a network thread, while this class's
            // error callback is delivered on the main thread.
            imageRequestQueue.add(new StringRequest(requestMethod, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.toString();
                    RestResponse restResponse = null;
                    try {
                        restResponse = new RestResponse();
                        // Gives the status text, such as "413", when the server answered. A
                        // timeout or connection failure has no networkResponse and gives "".
                        restResponse.setStatus(error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // restResponse is null here only if constructing it or setting its status
                    // threw.
                    if (responseListener != null)
                        responseListener.onResponse(restResponse);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    // The byte array is sent as given, with no copy or encoding.
                    return body;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map params = com.android.tools.r8.AppHelpers.createSingleEntryMap("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    return params;
                }

                @Override
                public Response<String> parseNetworkResponse(NetworkResponse response) {
                    // The HTTP status code is reported to the listener as the response status
                    String parsed;
                    if (response != null) {
                        parsed = String.valueOf(response.statusCode);
                    } else {
                        parsed = "";
                    }
                     RestResponse restResponse = null;
                    try {
                        restResponse = new RestResponse();
                        restResponse.setStatus(parsed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (responseListener != null)
                        responseListener.onResponse(restResponse);

                    // The status string is returned as the result, and the empty success callback
                    // ignores it.
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(parsed, cacheEntry);
                }

                @Override
                public String getBodyContentType() {
                    return "image/jpg; charset=utf-8";
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while creating the queue or adding the request are only printed,
            // not passed to the caller.
            e.printStackTrace();
        }
    }

    /**
     * Builds the URL and body as sendRestRequest does, but reports through a
     * NetworkManagerListenerMessage. Its header map has no Content-Type, and responses are decoded
     * with the charset from the headers.
     */
    public void sendRestRequestWithMessage(int requestMethod, String url, RestRequest restRequest, final Class clazz, final Boolean isCookieSet,final Boolean doWeHaveToSendAuthToken, String tag, Boolean hasVersionUpdate, NetworkManagerListenerMessage<String> responseListener) throws MarshallingInternalError {
        JSONObject jsonObject = new JSONObject();
        String requestUrl = url;

        if (requestMethod == 0) {
            String queryString;
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }

            requestUrl = com.android.tools.r8.AppHelpers.concatThree(url, "?", queryString);

        } else {
            jsonObject = toJsonObject(restRequest);

        }

        JsonObjectRequest request1 = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new MessageResponseListener(this, requestUrl, requestMethod, jsonObject, isCookieSet, clazz, responseListener), new RetryErrorListener(this, requestMethod, url, restRequest, clazz, isCookieSet, doWeHaveToSendAuthToken, tag, hasVersionUpdate,responseListener, requestUrl, jsonObject)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map hashMap = new HashMap();

                // The Boolean is unboxed here, so null throws NullPointerException while the
                // headers are being built.
                if(doWeHaveToSendAuthToken){
                    hashMap.put("Authorization", getAuthorizationToken(true));
                }


                hashMap.put("Cache-Control", "no-cache");
                hashMap.put("Accept", "application/json");
                hashMap.put("Keep-Alive", "timeout=90, max=99");
                try {
                    PackageInfo packageInfo = NetworkManager.this.context.getPackageManager().getPackageInfo(NetworkManager.this.context.getPackageName(), 0);
                    String versionStr = packageInfo.versionName;
                    hashMap.put("App-Version", "V" + versionStr.substring(0, versionStr.indexOf(46)));
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                }

                if (UniqueIDHelper.initialize(context).getUniqueId() != null) {
                    hashMap.put("Service-Session-Identifier", UniqueIDHelper.getInstance().getUniqueId());
                }
                return hashMap;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return volleyError.networkResponse != null && volleyError.networkResponse.data != null ? new VolleyError(new String(volleyError.networkResponse.data)) : volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject headers = new JSONObject(response.headers);
                    jsonObject.put("headers", headers);
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(jsonObject, cacheEntry);
                } catch (UnsupportedEncodingException | JSONException e) {
                    ParseError error = new ParseError(e);
                    return Response.error(error);
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request1.setRetryPolicy(new DefaultRetryPolicy(45 * 1000, 0, 1.0F));
        requestQueue.add(request1);

    }

    /**
     * For GET, the pincode request becomes the query string through toPincodeQueryString. For any
     * other method the body stays an empty JSONObject, because pincodeRequest is never serialised.
     * The error listener receives neither the built URL nor the body.
     */
    public void sendPincodeRequest(int requestMethod, String url, RestResponsePincode pincodeRequest, final Class clazz, final Boolean isCookieSet,final Boolean doWeHaveToSendAuthToken, String tag, Boolean hasVersionUpdate, NetworkManagerListenerMessageDetails<String> responseListener) throws MarshallingInternalError {
        JSONObject jsonObject = new JSONObject();
        String requestUrl = url;
        if (requestMethod == 0) {
            String queryString;
            try {
                queryString = toPincodeQueryString(pincodeRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = com.android.tools.r8.AppHelpers.concatThree(url, "?", queryString);
        }
        JsonObjectRequest request1 = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new JsonResponseListener(this, requestUrl, requestMethod, jsonObject, isCookieSet, clazz, responseListener), new PincodeErrorListener(this, requestMethod, url, pincodeRequest, clazz, isCookieSet, doWeHaveToSendAuthToken, tag, hasVersionUpdate,responseListener)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map hashMap = new HashMap();
                if(doWeHaveToSendAuthToken){
                    hashMap.put("Authorization", getAuthorizationToken(true));
                }
                hashMap.put("Cache-Control", "no-cache");
                hashMap.put("Accept", "application/json");
                hashMap.put("Keep-Alive", "timeout=90, max=99");
                try {
                    PackageInfo packageInfo = NetworkManager.this.context.getPackageManager().getPackageInfo(NetworkManager.this.context.getPackageName(), 0);
                    String versionStr = packageInfo.versionName;
                    hashMap.put("App-Version", "V" + versionStr.substring(0, versionStr.indexOf(46)));
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                }
                if (UniqueIDHelper.initialize(context).getUniqueId() != null) {
                    hashMap.put("Service-Session-Identifier", UniqueIDHelper.getInstance().getUniqueId());
                }
                return hashMap;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return volleyError.networkResponse != null && volleyError.networkResponse.data != null ? new VolleyError(new String(volleyError.networkResponse.data)) : volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject headers = new JSONObject(response.headers);
                    jsonObject.put("headers", headers);
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(jsonObject, cacheEntry);
                } catch (UnsupportedEncodingException | JSONException e) {
                    ParseError error = new ParseError(e);
                    return Response.error(error);
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request1.setRetryPolicy(new DefaultRetryPolicy(45 * 1000, 0, 1.0F));
        requestQueue.add(request1);
    }

    /**
     * Builds the URL and body as sendRestRequest does. The caller's map becomes the entire header
     * set, with no authorization, version or session headers added.
     */
    public void sendRequestWithHeaders(int requestMethod, String url, RestRequest restRequest, final Class clazz, final HashMap<String, String> mHeaders, NetworkManagerListener<String> responseListener) throws MarshallingInternalError {
        JSONObject jsonObject = new JSONObject();
        String requestUrl = url;
        if (requestMethod == 0) {
            String queryString;
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = com.android.tools.r8.AppHelpers.concatThree(url, "?", queryString);
        } else {
            jsonObject = toJsonObject(restRequest);
        }
        JsonObjectRequest request1 = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new PlainResponseListener(this, requestUrl, requestMethod, jsonObject, clazz, responseListener), new RestErrorListener(this, requestMethod, url, restRequest, clazz, mHeaders, responseListener, requestUrl, jsonObject)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The caller's map is returned directly, not copied, so changes the caller makes
                // before the request is dispatched also change what is sent.
                return mHeaders;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return volleyError.networkResponse != null && volleyError.networkResponse.data != null ? new VolleyError(new String(volleyError.networkResponse.data)) : volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject headers = new JSONObject(response.headers);
                    jsonObject.put("headers", headers);
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(jsonObject, cacheEntry);
                } catch (UnsupportedEncodingException | JSONException e) {
                    ParseError error = new ParseError(e);
                    return Response.error(error);
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request1.setRetryPolicy(new DefaultRetryPolicy(45 * 1000, 0, 1.0F));
        requestQueue.add(request1);
    }

    /**
     * First asks AccountManagerHelper for the token, checking its expiry when asked to. When that
     * reports expiry, it decodes the stored refresh token's payload. An unreadable payload, or an
     * exp already in the past, logs out and returns null. A still-valid refresh token triggers a
     * blocking renewal request, after which the access token is read from SharedPreferencesHelper.
     * An empty refresh token, or a payload without exp, returns null without logging out.
     */
    public String getAuthorizationToken(boolean expiryCheckRequired){
        String accessToken = null;
        try {
            accessToken = AccountManagerHelper.getOrCreate(context).getAuthToken(expiryCheckRequired);
        } catch (AuthTokenExpiryException e) {
            e.getMessage();
            // The access token has expired: renew it while the refresh token is still valid, otherwise log out
            String refreshToken =  SharedPreferencesHelper.getOrCreateInstance(context).getRefreshToken();
            if (!TextUtils.isEmpty(refreshToken)) {
                // The payload text comes from CryptoHelper. If that text is empty or Jackson
                // cannot read it, jsonWebToken stays null and the else branch logs out.
                String payload = CryptoHelper.decodeJwtPayload(refreshToken);
                JsonWebToken jsonWebToken = null;
                if (!TextUtils.isEmpty(payload)) {
                    try {
                        jsonWebToken = new ObjectMapper().readValue(payload, JsonWebToken.class);
                    } catch (IOException ignore) {
                    }
                }
                if (jsonWebToken != null) {
                    if (jsonWebToken.getExp() != null) {
                        // exp is in seconds and Date takes milliseconds, so exp 1700000000 becomes
                        // 1700000000000 ms before TimeUtils formats it.
                        String convertedTimeString = TimeUtils.formatTimestamp(new Date(jsonWebToken.getExp() * 1000L));
                        Date currentDate = new Date();
                        Date expiryDate = null;
                        if (convertedTimeString != null) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
                            try {
                                // The text is parsed back with this exact pattern. If TimeUtils
                                // returns null or text in another pattern, expiryDate stays null
                                // and the check below logs out.
                                expiryDate = simpleDateFormat.parse(convertedTimeString);
                            } catch (ParseException ignore) {
                            }
                        }
                        String currentDateLog = "Refresh currentDate: " + currentDate;
                        String expiryDateLog = "Refresh expiryDate: " + expiryDate;
                        // Logs out when the refresh token's expiry is unknown or past. Otherwise
                        // it falls through to renewal.
                        if (expiryDate == null || currentDate.after(expiryDate)) {
                            AccountManagerHelper.logout(context);
                        } else {
                            // The refresh token is read again, and renewal runs only when it is
                            // non-blank after trimming.
                            if(!SharedPreferencesHelper.getOrCreateInstance(context).getRefreshToken().trim().isEmpty()){
                                String mUrl = UserOnBoardingServiceCommunicator.getOrCreateInstance(context).getEndpoint() + "/renewToken";
                                RequestFuture<JSONObject> future = RequestFuture.newFuture();
                                // The future serves as both success and error listener, so either
                                // outcome completes it.
                                JwtJsonRequest request = new JwtJsonRequest(this, Request.Method.GET, mUrl,new JSONObject(), future,future);
                                requestQueue.add(request);
                                JSONObject jsonObject = null;
                                // Wait at most 5 seconds for the renewal response
                                try {
                                    // Volley delivers results through the main thread, so this
                                    // wait can end early only when the caller is on another
                                    // thread, such as a Volley network thread inside getHeaders.
                                    // On the main thread it runs the full 5 seconds.
                                    jsonObject = future.get(5, TimeUnit.SECONDS);
                                } catch (TimeoutException e1) {
                                    e1.getMessage();
                                } catch (InterruptedException e1) {
                                    // Restores the interrupt flag so code further up the calling
                                    // thread can still see the interruption.
                                    Thread.currentThread().interrupt();
                                } catch (ExecutionException e1) {
                                    e1.getMessage();
                                }
                            }
                            try {
                                // The future's JSON is not read here. The returned token is
                                // whatever SharedPreferencesHelper holds after the renewal
                                // attempt, whether or not the renewal succeeded in time.
                                accessToken = !TextUtils.isEmpty(null) ? AccountManagerHelper.getOrCreate(context).getAuthToken(expiryCheckRequired) : SharedPreferencesHelper.getOrCreateInstance(context).getAccessToken();
                            } catch (AuthTokenExpiryException authTokenException) {
                                authTokenException.getMessage();
                            }
                        }
                    }
                } else AccountManagerHelper.logout(context);
            }
        }
        // Null when no token was obtained, including after a logout. The header code still puts
        // this value under Authorization.
        return accessToken;
    }
}
