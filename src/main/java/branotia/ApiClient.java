/*
 * Sends the SDK's JSON requests over HttpURLConnection and turns the replies into ListItem
 * results. Each endpoint method builds a URL with buildUrl and a JSONObject body, then calls post
 * or sendRequest. sendRequest opens the connection through openConnection, which runs checkPinning
 * for HTTPS, writes the body and hands the connection to readResponse. readResponse reads the
 * status and either passes the body with the request code to PayloadBuilder.parseResponse or
 * records an error index and the error text. One shared instance lives in InstanceHolder, and the
 * methods keep no per-request state in fields.
 */
package branotia;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;
import android.webkit.URLUtil;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class ApiClient {
    public static final String logTag = com.android.tools.r8.AppHelpers.appendSimpleClassName(ApiClient.class, new StringBuilder(), "-Drabedor");

    /**
     * Holds the shared client; the JVM creates INSTANCE only when InstanceHolder is first touched,
     * so creation is lazy and happens once without explicit locking.
     */
    public static final class InstanceHolder {
        public static final ApiClient INSTANCE = new ApiClient();
    }

    public ApiClient() {

    }

    /**
     * Appends each segment after a slash and skips any segment that TwoFaUtils.isNonEmptyString
     * rejects. For example, base b with segments customer, v1, 42, auth yields
     * b/customer/v1/42/auth, while an empty id in place of 42 yields b/customer/v1/auth rather
     * than a double slash.
     */
    public static String buildUrl(final String baseUrl, String... pathSegments) {
        final StringBuilder urlBuilder = com.android.tools.r8.AppHelpers.createStringBuilderFromString(baseUrl);

        for (String pathSegment : pathSegments) {
            if (TwoFaUtils.isNonEmptyString(pathSegment)) {
                urlBuilder.append("/").append(pathSegment);
            }
        }


        return urlBuilder.toString();
    }

    /**
     * Reads the whole stream as UTF-8 and joins its lines with no separator, so line breaks in the
     * body are dropped; a null stream gives an empty string. The reader is closed only after a
     * full read, so if an exception occurs mid-read, closing is left to the caller's finally
     * block.
     */
    public final String readStream(InputStream inputStream) throws IOException {
        final StringBuilder response = new StringBuilder();
        if (inputStream != null) {
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();
        }
        return response.toString();
    }

    /**
     * Opens and configures a connection without sending a body: GET when isGet is true, otherwise
     * POST with input and output enabled. Caller headers are applied after the defaults, so a
     * caller-supplied Accept, Content-type or User-Agent replaces the default value. For HTTPS the
     * pin check connects straight away, so the returned connection is already connected; for plain
     * HTTP it is not.
     */
    public final HttpURLConnection openConnection(String urlString, boolean isGet, Map<String, String> headers) throws IOException {
        final boolean isConnectionHttps = URLUtil.isHttpsUrl(urlString);
        HttpURLConnection connection = null;

        try {
            connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(urlString).openConnection());
            // Only the connect phase is bounded, at 30 seconds; no read timeout is set here.
            connection.setConnectTimeout(30000);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestProperty("User-Agent", "BranoTia Android App v3.0.0 / WS 1.0");

            if (headers != null) {
                for (String header : headers.keySet()) {
                    connection.setRequestProperty(header, headers.get(header));
                }
            }

            if (isGet) {
                connection.setRequestMethod("GET");
            } else {
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
            }

            // Pinning runs before any body is written. A failed check throws an IOException
            // subtype, which the catch below turns into a disconnect before rethrowing.
            if (isConnectionHttps) {
                checkPinning((HttpsURLConnection) connection);
            }
        } catch (IOException ioEx) {
            if (connection != null) {
                connection.disconnect();
            }

            throw ioEx;
        }

        return connection;
    }

    /**
     * Returns a new mutable map on each call; a null token gives an empty map, so the request goes
     * out without the token header.
     */
    public final Map<String, String> authHeaders(String accessToken) {
        final Map<String, String> authHeaders = new HashMap<>();

        if (accessToken != null) {
            authHeaders.put("minkasuaccesstoken", accessToken);
        }

        return authHeaders;
    }


    /**
     * POSTs the body as is, without PIN splicing; a null body would make sendRequest issue a GET
     * instead.
     */
    public final ListItem post(int requestType, String url, Map<String, String> headers, JSONObject request) {
        return sendRequest(requestType, url, headers, request, null, null);
    }

    /**
     * Returns a ListItem whose index starts at -1 and is then set by readResponse, or set to 5 on
     * an I/O failure. When oldPasscode is non-null, the PIN is spliced into the serialized body.
     * Both passcode arrays are filled with zeros in the finally block on every path, so callers
     * cannot reuse them after the call.
     */
    public final ListItem sendRequest(int requestCode,
                                      String urlString,
                                      Map<String, String> httpHeaders,
                                      JSONObject contentBody,
                                      char[] oldPasscode,
                                      char[] newPasscode) {

        final ListItem response = new ListItem(-1);
        HttpURLConnection connection = null;

        try {
            connection = openConnection(urlString, contentBody == null, httpHeaders);

            if (contentBody != null) {

                try {
                    // This mutates the caller's JSONObject, so the version field stays in it after
                    // the call returns.
                    contentBody.put("merchant_app_version", PayloadBuilder.appVersion);
                } catch (JSONException jexc) {
                    jexc.toString();
                }

                final OutputStream os = connection.getOutputStream();
                OutputStreamWriter osWriter = new OutputStreamWriter(os, "UTF-8");

                if (oldPasscode == null) {
                    osWriter.write(JSONObjectInstrumentation.toString(contentBody));
                } else {
                    final String bodyString = JSONObjectInstrumentation.toString(contentBody);
                    // The 16 added to indexOf is the length of the quoted key plus its colon and
                    // opening quote, so the body must already contain a customer_pin key. For a
                    // body serialized as {"customer_pin":"","x":1}, the prefix is
                    // {"customer_pin":" and the suffix is ","x":1}; writing PIN 1234 between them
                    // gives {"customer_pin":"1234","x":1}.
                    final String prefix = bodyString.substring(0, bodyString.indexOf("\"customer_pin\":\"") + 16);
                    final String suffix = bodyString.substring(bodyString.indexOf("\"customer_pin\":\"") + 16);
                    osWriter.write(prefix);

                    // The PIN characters are written one by one so they never end up in a String.
                    for (int i = 0; i < oldPasscode.length; i++) {
                        osWriter.write(Array.getChar(oldPasscode, i));
                    }

                    // With new PIN 5678 the body becomes
                    // {"customer_pin":"1234","new_customer_pin":"5678","x":1}. The written text
                    // closes the old value, and the suffix's leading quote closes the new one.
                    if (TwoFaUtils.isAllCharsSet(newPasscode)) {
                        osWriter.write("\",\"new_customer_pin\":\"");
                        for (int i = 0; i < newPasscode.length; i++) {
                            osWriter.write(Array.getChar(newPasscode, i));
                        }
                    }

                    osWriter.write(suffix);
                }

                // Flushing and closing the writer completes the request body before readResponse
                // asks for the status code.
                osWriter.flush();
                osWriter.close();
            }

            readResponse(connection, response, requestCode);
        } catch (IOException iex) {
            iex.toString();
            // Index 5 marks a transport failure, the same value readResponse sets when reading the
            // reply fails.
            response.index = 5;
            if (connection != null) {
                connection.disconnect();
            }
        } finally {
            if (oldPasscode != null) {
                Arrays.fill(oldPasscode, '\0');
            }
            if (newPasscode != null) {
                Arrays.fill(newPasscode, '\0');
            }
        }

        return response;
    }

    /**
     * Posts request code 10. bank_txn_id is sent only when nonBlocking is false and currentScreen
     * is not OTP_SCREEN, compared ignoring case. currentScreen is read only when nonBlocking is
     * false, so it may be null only for non-blocking calls. net_banking_acct_id is left out when
     * TwoFaUtils.isNonEmptyString rejects it.
     */
    public ListItem fetchAccountBalance(String baseUrl,
                                        String mkNetBankingCustomerId,
                                        String accessToken,
                                        String netBankingAcctRef,
                                        String bankId,
                                        String netBankingAcctAlias,
                                        boolean nonBlocking,
                                        String currentScreen,
                                        String bankTransactionId,
                                        String mkNetBankingAcctId) {

        String urlString = buildUrl(baseUrl, "customer", "v1", mkNetBankingCustomerId, "account-balance");
        JSONObject body = new JSONObject();

        try {

            if (!nonBlocking && !currentScreen.equalsIgnoreCase("OTP_SCREEN")) {
                body.put("bank_txn_id", bankTransactionId);
            }

            if (TwoFaUtils.isNonEmptyString(mkNetBankingAcctId)) {
                body.put("net_banking_acct_id", mkNetBankingAcctId);
            }

            body.put("bank_id", bankId);
            body.put("netbanking_account_ref", TwoFaUtils.trimOrDefault(netBankingAcctRef, null));
            body.put("netbanking_acct_alias", TwoFaUtils.trimOrDefault(netBankingAcctAlias, null));
        } catch (JSONException jexc) {
            jexc.toString();
        }

        return post(10, urlString, authHeaders(accessToken), body);
    }

    /**
     * Uses sendRequest, not post, so the PIN characters are spliced into the body as request code
     * 6. The body must already hold a customer_pin key, and both char arrays are zeroed when the
     * call returns.
     */
    public ListItem verifyPin(String baseUrl,
                              JSONObject body,
                              char[] customerPin,
                              char[] newCustomerPin,
                              String mkCustomerId,
                              String accessToken) {

        String urlString = buildUrl(baseUrl, "customer", "v1", mkCustomerId, "verify-pin");

        return sendRequest(6, urlString, authHeaders(accessToken), body, customerPin, newCustomerPin);
    }

    /** Tells the server whether fingerprint use is now on for the customer (request 8). */
    public ListItem updateFingerprintStatus(String baseUrl, String globalSessionId, String mkCustomerId, String sessionId,
                                            String accessToken) {
        final String urlString = buildUrl(baseUrl, "customer", "v1", mkCustomerId, "fingerprint-status");
        final JSONObject body = new JSONObject();
        try {
            body.put("global_session_id", TwoFaUtils.trimOrDefault(globalSessionId, null));
            body.put("session_id", sessionId);
        } catch (JSONException jexc) {
            jexc.toString();
        }
        return post(8, urlString, authHeaders(accessToken), body);
    }

    /**
     * Posts request code 7; the consent id parameter is sent as global_session_id and the mobile
     * parameter as session_id.
     */
    public ListItem sendForgotPin(String baseUrl,
                                  String mkNetBankingConsentId,
                                  String mkCustomerId,
                                  String mobile,
                                  String accessToken) {
        final String urlString = buildUrl(baseUrl, "customer", "v1", mkCustomerId, "forgot-pin");

        final JSONObject body = new JSONObject();

        try {
            body.put("global_session_id", TwoFaUtils.trimOrDefault(mkNetBankingConsentId, null));
            body.put("session_id", mobile);
        } catch (JSONException jexc) {
            jexc.toString();
        }

        return post(7, urlString, authHeaders(accessToken), body);
    }

    /**
     * Maps the HTTP result onto response. Status 200 reads the body and passes it with requestCode
     * to PayloadBuilder.parseResponse; any other status stores the error body text as the label of
     * a new ItemInfo. The connection is disconnected on both the normal and the I/O-failure path,
     * and both streams are closed in finally.
     */
    public final void readResponse(HttpURLConnection connection,
                                   ListItem response,
                                   int requestCode) {
        InputStream in = null;
        InputStream errStream = null;

        try {
            final int httpStatus = connection.getResponseCode();
            String responseString = null;
            if (httpStatus == 200) {
                in = connection.getInputStream();
                responseString = readStream(in);
                PayloadBuilder.parseResponse(requestCode, responseString, response);
            } else {
                response.index = 2;
                // Status 403, 500, 503 or 504 keeps index 2; every other non-200 status, such as
                // 404, becomes index 3.
                switch (httpStatus) {
                    case 403:
                    case 500:
                    case 503:
                    case 504: {
                        break;
                    }

                    default:
                        response.index = 3;
                        break;
                }

                // getErrorStream returns null when the server sent no error body; readStream then
                // yields an empty string.
                errStream = connection.getErrorStream();
                responseString = readStream(errStream);
                final ItemInfo info = new ItemInfo();
                info.label = responseString;
                response.info = info;
            }
            connection.disconnect();
        } catch (IOException ioex) {
            ioex.toString();
            response.index = 5;
            connection.disconnect();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }

                if (errStream != null) {
                    errStream.close();
                }
            } catch (IOException ex) {
                ex.toString();
            }
        }
    }

    /**
     * Performs basic SSL Pinning checks using Peer certificate chain.
     */
    public final boolean checkPinning(HttpsURLConnection connection) throws IOException {
        // Returns true as soon as one certificate in the validated chain has a public key hash in
        // the pin set. It never returns false: when nothing matches, it throws
        // SSLPeerUnverifiedException listing each certificate's hash and subject.
        StringBuilder sb = new StringBuilder();
        try {
            TrustManagerFactory tmf
                    = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            X509TrustManager trustManager = null;
            try {
                // A null KeyStore makes the factory use the platform's default trust anchors.
                tmf.init((KeyStore) null);
            } catch (KeyStoreException e) {
                e.toString();
            }

            // Use the first X509TrustManager offered by the factory
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            // checkServerTrusted on X509TrustManagerExtensions returns the chain as validated up
            // to a trust anchor, so the hashes below cover that chain and not only the list the
            // server sent.
            final X509TrustManagerExtensions extendedTrustManager
                    = new X509TrustManagerExtensions(trustManager);

            // Connecting first is required, because getServerCertificates is only available after
            // the TLS handshake.
            connection.connect();

            final Set<String> pins = new HashSet<>();
            final byte[] primaryPin = PayloadBuilder.decodeBase64Xor("Vp8IR+FW/Nh4ucxfarZfm4KZRDjnFBWqcmyGEreeKeOfDQ2APM3n8j0LkiN6bP/zhOIvXjgWZQ+fRWn36bvYtjwnQl7MlvSEYwheTBB47Co8kYDTtcZXGg==");
            final byte[] secondaryPin = PayloadBuilder.decodeBase64Xor("vXJVWA2QWr9L7APlqKXL9brIlCQaDt8+BhRE3RyHPIRGhMzA85L0rfdCK1cTwqkal4FFdv66Yp/M7YrR5i2GUZ5cUozZc+HyNCa49gzunbfoi9Bc5GmqYQ==");
            // Each pin becomes a String that has to equal the Base64 text computed below for a
            // matching key; the byte arrays are zeroed once the Strings exist.
            pins.add(new String(primaryPin, "UTF-8"));
            pins.add(new String(secondaryPin, "UTF-8"));
            Arrays.fill(primaryPin, (byte) 0);
            Arrays.fill(secondaryPin, (byte) 0);
            final Set<String> trustedCertificatesPinSet = Collections.unmodifiableSet(pins);

            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final Certificate[] peerCertificates = connection.getServerCertificates();
            final List<X509Certificate> x509Certificates;

            try {
                // The peer array is copied into an X509Certificate[] for the extensions API, with
                // RSA as the auth type and the URL host for host-aware checks. A validation
                // failure is rethrown as SSLException, which openConnection handles as an
                // IOException.
                x509Certificates = extendedTrustManager.checkServerTrusted(
                        Arrays.copyOf(peerCertificates, peerCertificates.length, X509Certificate[].class),
                        "RSA",
                        connection.getURL().getHost());
            } catch (CertificateException e) {
                throw new SSLException(e);
            }

            // Compare the pins to the public key hash of every certificate in the chain
            for (X509Certificate x509Certificate : x509Certificates) {
                // getEncoded gives the key's X.509 SubjectPublicKeyInfo bytes. digest() resets the
                // MessageDigest, so each certificate is hashed independently of the one before.
                final byte[] publicKey = x509Certificate.getPublicKey().getEncoded();
                digest.update(publicKey, 0, publicKey.length);
                final String pin = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                // The collected lines are used only in the failure message thrown below.
                sb.append("    sha256/").append(pin).append(" : ")
                        .append(x509Certificate.getSubjectDN().toString()).append("\n");
                if (trustedCertificatesPinSet.contains(pin)) {
                    return true;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new SSLException(e);
        }

        throw new SSLPeerUnverifiedException("Certificate pinning failure\n"
                + "  Peer certificate chain:\n" + sb);
    }

    /**
     * Authenticate user transaction. This API should be hit when user tries to perform
     * transaction or Consent flow.
     *
     * @return ListItem containing response
     */
    public ListItem authenticate(String baseUrl, JSONObject body, String customerId, String accessToken) {
        // Uses the v2 path with request code 4; PaymentSubmitter.submitPayment calls this with its
        // signed payment payload.
        final String urlString = buildUrl(baseUrl,"customer", "v2", customerId, "auth");

        return post(4, urlString, authHeaders(accessToken), body);
    }
}
