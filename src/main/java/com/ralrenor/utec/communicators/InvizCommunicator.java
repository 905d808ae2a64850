/*
 * Sends JSON requests to a remote service through a lazily created Volley queue and hands each
 * result or error to a listener. execute builds the URL, with a query string for GET and a JSON
 * body for other methods. It wraps the URL in an anonymous JsonObjectRequest that adds headers,
 * rewrites error bodies and attaches response headers to the parsed JSON, then queues it for a
 * single 45-second attempt. getCredentials supplies the bearer token for those headers and may
 * block on a renewal request sent on the same queue, so execute must have created the queue first.
 * fetchSimilar is the one endpoint wired up here.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;


import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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
import com.ralrenor.utec.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;
import com.ralrenor.utec.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;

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
public class InvizCommunicator {


    /**
     * Shared instance set by getOrCreate; getInstance returns it and throws while it is still
     * null.
     */
    public static InvizCommunicator  instance;
    public final Context             context;
    /**
     * Created on the first execute call from the stored context and reused for every later
     * request; getCredentials also adds its renewal request to it.
     */
    public RequestQueue requestQueue;


	/*
	 * constructor
	 */

    public InvizCommunicator(Context context) {
        this.context = context;
    }


	/*
	 * getInstance
	 */

    public synchronized static InvizCommunicator getOrCreate(Context context) {
        // Only the first caller's context is kept; later calls return the existing instance
        // whatever context they pass.
        if (instance == null) {
            instance = new InvizCommunicator(context);
        }
        return instance;
    }

    public synchronized static InvizCommunicator getInstance() {
        if (instance == null) {
            // getOrCreate must have run at least once, since only it can supply the context an
            // instance needs.
            throw new IllegalStateException(InvizCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

	/*
     * server calls
	 */

    public final void execute(final int requestMethod, String requestUrl, final RestRequest request, final Class clazzResponse, final Boolean requiresAuth, NetworkManagerListener<String> changeListener) throws MarshallingInternalError {

        // Created lazily, so constructing the communicator does no network setup. Every call to
        // execute goes through this same queue and returns once the request is queued; the result
        // arrives later through the two handlers passed below.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        // create query string if get request
        String urlString = requestUrl;
        // For GET the request object is placed in the URL by buildQueryString, and an empty query
        // string still leaves a trailing '?'. An encoding failure is rethrown as
        // MarshallingInternalError.
        if (requestMethod == Request.Method.GET) {
            try {
                String queryString = buildQueryString(request);
                urlString += "?" + queryString;
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
        }


        // prepare request for the network
        final String absRequestUrl = urlString;


        // this is the default object
        JSONObject jsonObject;
        // GET sends an empty JSON body. Other methods serialize the request with Jackson, leaving
        // out null fields, then reparse the text into an org.json object because JsonObjectRequest
        // takes that type; if the reparse throws JSONException, the empty object built first is
        // sent.
        if (requestMethod == Request.Method.GET) {
            jsonObject = new JSONObject();
        } else {
            jsonObject = new JSONObject();
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);

            String jsonRequest = null; // json representation of request object
            try {
                jsonRequest = objectMapper.writeValueAsString(request);
            } catch (IOException e) {
                // Extremely unlikely, only if request is invalid
                e.getMessage();
            }

            try {
                // create Json object from request object
                jsonObject = new JSONObject(jsonRequest);

            } catch (JSONException e) {
                e.getMessage();
            }
            JSONObjectInstrumentation.toString(jsonObject);
    }



        // create a JsonObjectRequest with the given parameters. the request is sent when added to the RequestQueue
        Request<JSONObject> jsonRequest = new JsonObjectRequest(requestMethod, absRequestUrl, jsonObject, new InvizResponseListener(this, clazzResponse, changeListener), new ErrorResponseHandler(this, changeListener)) {
            // Headers are rebuilt on every send. The bearer token comes from getCredentials only
            // when requiresAuth is set, and requiresAuth is unboxed here, so a null Boolean would
            // throw.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                if (requiresAuth) {
                    headers.put("Authorization", "Bearer " + getCredentials());
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("Keep-Alive", "timeout=90, max=99");

                try {
                    // Only the major part of versionName is sent, so 4.12.0 gives V4. versionName
                    // must contain a dot, because indexOf returns -1 otherwise and substring then
                    // throws.
                    String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    String major = version.substring(0, version.indexOf('.'));
                    headers.put("App-Version", "V" + major);
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                }

                UniqueIDHelper.initialize(context).getUniqueId();
                String id=UniqueIDHelper.initialize(context).getUniqueId();
                // The session header is added only when the helper yields a non-null id; the value
                // sent is read again through getInstance after initialize has run.
                if(id!=null){
                    headers.put("Service-Session-Identifier", UniqueIDHelper.getInstance().getUniqueId());
                }

                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                // When the server returned a body, the error is replaced by one whose message is
                // that raw body decoded with the platform charset; otherwise the original error
                // passes through unchanged.
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    return new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // A body that is not a JSON object, or a charset that cannot be decoded, becomes a
                // ParseError that goes to the error handler instead of the response listener.
                try {
                    // Read the response body with the charset given in the headers
                    String responseEntityString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                    // Convert response body to a JSON object and attach the headers
                    JSONObject json = new JSONObject(responseEntityString);
                    JSONObject headers = new JSONObject(response.headers);
                    // Response headers are merged into the body under the key headers, so a
                    // top-level body field of that name is overwritten.
                    json.put("headers", headers);

                    // Return the parsed response with its cache entry
                    return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                } catch (UnsupportedEncodingException uee) {
                    return Response.error(new ParseError(uee));
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };


        // now set a custom retry policy
        RetryPolicy policy = new DefaultRetryPolicy(45000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        jsonRequest.setRetryPolicy(policy);
        requestQueue.add(jsonRequest);

    }


    /**
     * Returns the token for the Authorization header. On AuthTokenExpiryException it attempts a
     * renewal and then reads a token again; failures along the way are swallowed, so the result
     * can be null.
     */
    public String getCredentials() {
        String token = null;
        try {
            token = AccountManagerHelper.getOrCreate(context).getAuthToken(true);

        } catch (AuthTokenExpiryException e) {
            e.getMessage();

            // attempt to refresh the token if a refresh token is stored
            String refreshToken = SharedPreferencesHelper.getOrCreateInstance(context).getRefreshToken();

            // refreshToken must be non-null because trim is called on it; a blank value skips the
            // renewal request.
            if (!refreshToken.trim().isEmpty()) {

                String url = UserOnBoardingServiceCommunicator.getOrCreateInstance(context).getEndpoint() + "/renewToken";
                RequestFuture<JSONObject> future = RequestFuture.newFuture();
                InvizJsonRequest request = new InvizJsonRequest(this,Request.Method.GET, url , new JSONObject(), future, future);
                // Uses the queue that execute created, so this step needs at least one execute
                // call to have run first.
                requestQueue.add(request);

                try {
                    // Blocks the calling thread for at most five seconds waiting for the renewal
                    // reply; a timeout or execution failure is ignored and control falls through
                    // to read the token again.
                    JSONObject response = future.get(5, TimeUnit.SECONDS); // Blocks for at most 5 seconds.
                } catch (TimeoutException ex) {
                    ex.getMessage();
                } catch (InterruptedException ex) {
                    // Restores the interrupt flag cleared by future.get so that code further up
                    // the stack can still see it.
                    Thread.currentThread().interrupt();
                } catch (ExecutionException ex) {
                    ex.getMessage();
                }
            }

            try {
                // after renew the token we need to make another attempt to get the token
                if (!TextUtils.isEmpty(token)) {
                    token = AccountManagerHelper.getOrCreate(context).getAuthToken(true);
                } else {
                    token = SharedPreferencesHelper.getOrCreateInstance(context).getAccessToken();
                }
            } catch (AuthTokenExpiryException ex) {
                ex.getMessage();
            }
        }

        return token;
    }




    /*
     * query string support
     */

    public final String buildQueryString(RestRequest request) throws UnsupportedEncodingException, MarshallingInternalError {
        // A null request, or any type other than exactly SimpleGetRequest (subclasses included),
        // is serialized whole and sent as one parameter, jsonQuery=<URL-encoded JSON>. A
        // SimpleGetRequest becomes key=value pairs joined by '&', so {q: "a b", n: 2} gives
        // q=a+b&n=2. Only values are encoded and keys are sent as they are; null or empty params
        // give an empty string.
        if (request == null || !SimpleGetRequest.class.equals(request.getClass())) {
            ObjectMapper objectMapper = new ObjectMapper();
            // Adds type information to values whose declared type is Object in the JSON written.
            objectMapper.enableDefaultTyping(ObjectMapper.DefaultTyping.JAVA_LANG_OBJECT);
            String json;
            try {
                objectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
                objectMapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
                objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                json = objectMapper.writeValueAsString(request);
            } catch (IOException e) {
                throw new MarshallingInternalError("Unable to fetch json from object", e);
            }
            StringBuffer builder = new StringBuffer();
            builder.append("jsonQuery").append("=").append(URLEncoder.encode(json, "UTF-8"));
            return builder.toString();
        } else {
            SimpleGetRequest getRequest = (SimpleGetRequest)request;
            if (getRequest.getQueryParams() == null || getRequest.getQueryParams().isEmpty()) {
                return "";
            }
            // LinkedHashMap keeps the source map's iteration order in the joined output; each
            // value must be non-null because toString is called on it.
            Map<String, String> encodedParams = new LinkedHashMap<String, String>();
            for (Map.Entry entry : getRequest.getQueryParams().entrySet()) {
                encodedParams.put(entry.getKey().toString(), URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
            }
            return Joiner.on("&").withKeyValueSeparator("=").join(encodedParams);
        }
    }


    /*
     * parses the json response into an object of the given response class
     */

    public final RestResponse parseResponse(String json, Class clazzResponse) throws RestError {
        // Maps the JSON onto clazzResponse and ignores properties the class does not declare. Null
        // or empty input, and any Jackson failure, both surface as MarshallingInternalError;
        // clazzResponse must be a RestResponse type or the cast throws ClassCastException.
        if (TextUtils.isEmpty(json)) {
            throw new MarshallingInternalError("json string found null");
        }
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            objectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            objectMapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return (RestResponse) objectMapper.readValue(json, clazzResponse);
        } catch (IOException e) {
            throw new MarshallingInternalError("Unable to fetch response object", e);
        }
    }


    /*
    * fetchSimilar
    * */
    public void fetchSimilar(InvizSimilarRequest request, final NetworkManagerListener<String> changeListener) throws RestError {
        // Always posts to this fixed endpoint with authentication required and expects an
        // InvizSimilarResponse; the outcome reaches changeListener asynchronously through execute.
        String endpoint = "https://ranking-lb.example/ranking-service-api/api/v1";
        String url = endpoint + "/similar";
        execute(Request.Method.POST, url, request, InvizSimilarResponse.class, Boolean.TRUE, changeListener);
    }


}
