/*
 * Drives a six-digit OTP check inside a payment flow. On view creation it reads stored preference
 * flags and picks which background request to start: registration with freshly generated keys,
 * phone change, OTP initiation, or none, with an optional balance fetch. All requests share one
 * loader callback object. Its provider builds a JSON payload for each loader id and posts it
 * through apiClient. onLoadFinished maps each result's index and error code to alerts, preference
 * writes or follow-up loaders. A successful verification posts a message to messageHandler, which
 * swaps in the PIN creation screen. The resendRequested and serverPrivateKey fields carry state
 * between the click handlers, the provider and the callbacks.
 */
package branotia;

import android.util.Base64;

import com.drabedor.android.twofa.R;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorEditText;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;


import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on inherited state (encryptedPrefs, transactionRequest, transactionId, sessionId,
 * customerId, accessToken, loaderManager, apiClient, baseUrl, isNetBanking, isLogin) that must be
 * set before onCreateView runs.
 */
public class VerifyOtpFragment extends BankPaymentFragment {
    public static final String TAG = com.android.tools.r8.AppHelpers.appendSimpleClassName(VerifyOtpFragment.class, new StringBuilder(), "-Drabedor");

    public DrabedorEditText otpEditText;
    public PinDigitWatcher otpTextWatcher;
    public DrabedorButton verifyButton;
    /**
     * Set by the Resend tap and read by the init-verify payload builder. It is cleared when an
     * init-verify response arrives, so at most one resend request is in flight.
     */
    public boolean resendRequested = false;
    /**
     * Holds the Base64 XOR share of the RSA private key generated during registration, and is
     * cleared once registration succeeds.
     */
    public String serverPrivateKey = null;

    @Override
    public void onResult(int requestCode, Object result) {
        // Code 100 ends the payment as failed, with an internal-error auth result. Every other
        // code is handled by the base class.
        if (requestCode == 100) {

            TwoFaUtils.hideKeyboard(getActivity(), otpEditText);
            AuthSession authSession = TwoFaUtils.buildEnabledAuthResult(
                    isNetBanking,
                    isLogin,
                    ErrorCode.UNKNOWN_ERROR,
                    getString(StringResourceIds.branotia_internal_error));

            // The hard-coded FAILED status, SDK source and numeric code go to the shared result
            // handler together with the auth result built just above.
            TwoFaUtils.handleBankAccountResult(
                    getActivity(),
                    encryptedPrefs,
                    transactionId,
                    transactionRequest,
                    authSession,
                    isNetBanking,
                    isLogin,
                    true,
                    "FAILED",
                    "SDK",
                    6503,
                    getString(StringResourceIds.branotia_payment_failed));

        } else {
            super.onResult(requestCode, result);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without preferences, a transaction request or a session id, no request below can be
        // built. The payment is reported as failed and no view is created.
        if (encryptedPrefs == null || transactionRequest == null || TwoFaUtils.isEmptyValue(sessionId)) {
            AuthSession authSession = TwoFaUtils.buildDisabledAuthResult(
                    isNetBanking,
                    isLogin,
                    ErrorCode.UNKNOWN_ERROR,
                    getString(StringResourceIds.branotia_failed_retry));

            // The payment page is reloaded only when a request exists, because it needs the
            // request's locale, auto-submit flag and retry count.
            if (transactionRequest != null) {
                TwoFaUtils.loadPaymentPage(transactionRequest.getLocale(), authSession,
                        transactionRequest.isAutoSubmit(), transactionRequest.getRetryCount());
            }
            CallbackManager.getInstance().finishWithPrimaryResult(
                    getActivity(),
                    transactionId,
                    "FAILED",
                    "SDK",
                    6502,
                    getString(StringResourceIds.branotia_payment_failed));
            // A null view from onCreateView leaves the fragment with no UI. Its fields such as
            // otpEditText stay null.
            return null;
        }

        View v = inflater.inflate(R.layout.mk_fragment_verify_otp, container, false);
        setupView(v, getString(StringResourceIds.branotia_toolbar_title) + "\n" + getString(StringResourceIds.branotia_toolbar_title1), "OTP_SCREEN");

        CallbackManager primaryRequest = CallbackManager.getInstance();
        primaryRequest.notifyPrimaryEvent(transactionId, "FTU_SETUP_CODE_SCREEN", "ENTRY");

        // sdkState means a customer id was already stored by an earlier successful registration
        // (see the loader 1 success branch).
        boolean sdkState = this.encryptedPrefs.prefs.getBoolean("branotia_hasCustomerID", false);
        boolean isVerified = this.encryptedPrefs.prefs.getBoolean("branotia_isVerified", false);
        boolean isChangePhone = this.encryptedPrefs.prefs.getBoolean("branotia_changePhone", false);
        final boolean migrationState = this.encryptedPrefs.prefs.getBoolean("branotia_migration_for_rbi", false);

        // A stored customer without the migration flag is discarded. Example: hasCustomerID true
        // and migration false leads to clearAll, then the four kept settings are restored,
        // sdkState becomes false and loader 1 registers again. The loader 1 result always sets the
        // migration flag, so this reset runs at most once per successful registration.
        if (sdkState && !migrationState) {
            // Reset stored data while keeping a few settings
            EncryptedPrefs encryptedPrefs = this.encryptedPrefs;
            // These four values must be read before clearAll, which wipes them along with
            // everything else.
            int landingState = encryptedPrefs.prefs.getInt("branotia_pref_landing_screen_state", 0);
            String server = encryptedPrefs.getString("BRANOTIA_TARGET_SERVER_URL", "");
            boolean mk_encrypt_file_state = encryptedPrefs.prefs.getBoolean("branotia_pref_mk_encrypt_file_state", false);
            String netBankingDetails = encryptedPrefs.getString("branotia_netbanking_details", "");
            encryptedPrefs.clearAll();
            encryptedPrefs.prefs.edit().putInt("branotia_pref_landing_screen_state", landingState).apply();
            com.android.tools.r8.AppHelpers.putStringPreferenceApply(encryptedPrefs.prefs, "BRANOTIA_TARGET_SERVER_URL", server);
            com.android.tools.r8.AppHelpers.putBooleanPreference(encryptedPrefs.prefs, "branotia_pref_mk_encrypt_file_state", mk_encrypt_file_state);
            com.android.tools.r8.AppHelpers.putStringPreferenceApply(encryptedPrefs.prefs, "branotia_netbanking_details", netBankingDetails);
            // Clearing sdkState and the in-memory credentials forces the registration branch below
            // and keeps the old token out of later requests.
            sdkState = false;
            customerId = null;
            accessToken = null;
        }

        // Each branch either starts a loader, whose result hides the progress indicator, or hides
        // it directly when nothing needs loading.
        showProgress(getString(StringResourceIds.branotia_progress_message_1));
        // With a stored customer, a pending phone change runs loader 9, an unverified customer
        // runs loader 5 (preceded by balance loader 11 for net banking), and a verified one loads
        // nothing. Without a customer, loader 1 registers.
        if (sdkState) {
            if (isChangePhone) {
                loaderManager.initLoader(9, null, loaderCallbacks).forceLoad();


            } else if (!isVerified) {
                if (isNetBanking) {
                    loaderManager.initLoader(11, null, loaderCallbacks).forceLoad();
                }
                loaderManager.initLoader(5, null, loaderCallbacks).forceLoad();

            } else {
                hideProgress();
            }
        } else {
            loaderManager.initLoader(1, null, loaderCallbacks).forceLoad();

        }

        DrabedorTextView lblOTP = v.findViewById(R.id.lblOTP);
        // Shows the last two characters of the value that loader 9 also sends as customer_phone.
        lblOTP.setText(getString(StringResourceIds.branotia_lblOTP,
                TwoFaUtils.lastTwoChars(transactionRequest.getUserAgent())));

        DrabedorTextView lblQuest = v.findViewById(R.id.lblQuest);
        lblQuest.setText(getString(StringResourceIds.branotia_lbl_ptr_bank,
                transactionRequest.getPreferences().getBankName()));


        otpEditText = v.findViewById(R.id.txtOtp);
        UiUtils.clearFields(otpEditText);
        // The watcher is only built here. It is attached in onResume and detached in onPause, so
        // it is never registered twice.
        otpTextWatcher = new PinDigitWatcher(1, otpEditText, null, 6, otpInputListener);

        verifyButton = v.findViewById(R.id.btnVerifyOTP);
        // Verify starts disabled and is enabled by otpInputListener once six digits are filled.
        UiUtils.setViewsEnabled(false, verifyButton);
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is checked again because the button can still be tapped after the
                // field was cleared. Anything other than exactly six characters shows an alert
                // instead of loader 2.
                if (otpEditText != null && otpEditText.getText() != null && otpEditText.getText().length() == 6) {
                    showProgress(getString(StringResourceIds.branotia_progress_message_1));
                    loaderManager.initLoader(2, null, loaderCallbacks).forceLoad();
                } else {
                    UiUtils.showAlert(
                            getActivity(),
                            getString(StringResourceIds.branotia_alert_title),
                            getString(StringResourceIds.branotia_otp_empty),
                            null,
                            true,
                            null);
                }
            }
        });

        DrabedorButton resendButton = v.findViewById(R.id.btnResendOTP);
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while a resend is pending are ignored. Setting the flag before starting
                // loader 5 also changes the payload that loader builds.
                if (!resendRequested) {
                    resendRequested = true;
                    showProgress(getString(StringResourceIds.branotia_progress_message_1));
                    loaderManager.initLoader(5, null, loaderCallbacks).forceLoad();
                }
            }
        });

        return v;
    }

    /**
     * Runs inside ResultLoader for each loader id and returns the response wrapped in a ListItem.
     * Fingerprint states are computed up front for every id, including 11, which does not use
     * them. An unknown id returns null, which onLoadFinished treats as index -1.
     */
    public final ResultLoader.ResultProvider<ListItem> paymentLoaderFactory = new ResultLoader.ResultProvider<ListItem>() {
        @Override
        public ListItem provide(Context context, int id, Bundle args) {
            PermissionState[] fingerprintStates = FingerprintCrypto.getFingerprintStates(
                    VerifyOtpFragment.this.getActivity(), encryptedPrefs);
            switch (id) {
                case 2: {
                    // Builds the OTP verification payload. A JSON failure while adding
                    // customer_otp is swallowed, so the request is still posted without the code.
                    JSONObject payload = PayloadBuilder.buildBasicPayload(
                            VerifyOtpFragment.this.getActivity(),
                            encryptedPrefs,
                            transactionRequest,
                            transactionId,
                            sessionId,
                            screenName,
                            "VERIFY_OTP_EVENT",
                            fingerprintStates
                    );
                    try {
                        if (otpEditText.getText() != null)
                            payload.put("customer_otp", otpEditText.getText().toString());
                    } catch (JSONException ex) {
                        // ignored
                    }

                    // Posted to customer/v1/{customerId}/…/otp-verify with headers built from the
                    // current access token.
                    return apiClient.post(
                            2,
                            ApiClient.buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "otp-verify"),
                            apiClient.authHeaders(accessToken),
                            payload);
                }

                // Registration. A new AES-256 key and a new RSA-2048 private key are each split
                // into two XOR shares. One random share of each is stored locally, and the other
                // share is sent in the payload.
                case 1: {
                    try {
                        SecretKeySpec keySpec;
                        try {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                            // A 256-bit key gives 32 encoded bytes, so both share arrays below are
                            // 32 bytes long.
                            keyGenerator.init(256);
                            keySpec = new SecretKeySpec(keyGenerator.generateKey().getEncoded(), "AES");
                        } catch (NoSuchAlgorithmException e) {
                            throw new MKCryptoException(CryptoUtils.TAG, e);
                        }
                        byte[] key = keySpec.getEncoded();
                        byte[] randKey = new byte[key.length];
                        byte[] xorKey = new byte[key.length];
                        // For each byte, the random share r and key byte k give a sent share k ^
                        // r. Example: k = 0x5A, r = 0x3C gives 0x66, and 0x66 ^ 0x3C returns 0x5A.
                        // Neither share alone equals the key.
                        for (int i = 0; i < key.length; i++) {
                            // The (byte) cast keeps only the low eight bits of the random value.
                            randKey[i] = (byte) CryptoUtils.randomInt(256);
                            xorKey[i] = (byte) (key[i] ^ randKey[i]);
                        }
                        String encKey = Base64.encodeToString(randKey, Base64.DEFAULT);
                        // The random share is persisted under branotia_base64StrLocal. The XOR
                        // share is re-encoded into encKey and later sent as
                        // customer_encryption_key.
                        encryptedPrefs.prefs.edit().putString("branotia_base64StrLocal", encKey).apply();
                        encKey = Base64.encodeToString(xorKey, Base64.DEFAULT);

                        // Reset the arrays (for the security!)
                        Arrays.fill(key, (byte) 0);
                        // Zeroing happens only after both Base64 strings have been produced,
                        // because they are built from these arrays.
                        Arrays.fill(randKey, (byte) 0);
                        Arrays.fill(xorKey, (byte) 0);

                        // Generate the public and private key pair here itself;
                        KeyPair keys;
                        try {
                            // Any missing algorithm becomes MKCryptoException, which the outer
                            // catch turns into the failure ListItem.
                            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
                            keyPairGenerator.initialize(2048);
                            keys = keyPairGenerator.generateKeyPair();
                        } catch (NoSuchAlgorithmException e) {
                            throw new MKCryptoException(CryptoUtils.TAG, e);
                        }
                        PrivateKey privateKey = keys.getPrivate();
                        PublicKey publicKey = keys.getPublic();

                        // The encoded private key is split the same way as the AES key. The arrays
                        // are reallocated because this encoding is longer than 32 bytes.
                        byte[] pkServer = privateKey.getEncoded();
                        randKey = new byte[pkServer.length];
                        xorKey = new byte[pkServer.length];
                        for (int i = 0; i < pkServer.length; i++) {
                            randKey[i] = (byte) CryptoUtils.randomInt(256);
                            xorKey[i] = (byte) (pkServer[i] ^ randKey[i]);
                        }
                        String privKeyServerShare = Base64.encodeToString(randKey, Base64.DEFAULT);
                        // Store the server private key in memory
                        serverPrivateKey = Base64.encodeToString(xorKey, Base64.DEFAULT);

                        // Reset the arrays (for the security!)
                        Arrays.fill(pkServer, (byte) 0);
                        Arrays.fill(randKey, (byte) 0);
                        Arrays.fill(xorKey, (byte) 0);

                        // The public key goes to the server whole. Only the private key is split.
                        String publicKeyBase64 = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);

                        // Persist half of the private key in preferences
                        encryptedPrefs.prefs.edit().putString("branotia_pk_local_fragment", privKeyServerShare).apply();

                        // Registration uses the event payload builder, which, unlike the other
                        // cases, does not take encryptedPrefs.
                        JSONObject payload = PayloadBuilder.buildEventPayload(VerifyOtpFragment.this.getActivity(),
                                transactionRequest,
                                transactionId,
                                sessionId,
                                screenName,
                                "ENTRY",
                                fingerprintStates
                        );
                        payload.put("customer_public_key", publicKeyBase64);
                        payload.put("private_key_server_fragment", serverPrivateKey);
                        payload.put("customer_encryption_key", encKey);
                        // Posted without auth headers to customer/v1/{customerId}. After the reset
                        // above, customerId is null at this point.
                        return apiClient.post(
                                1,
                                ApiClient.buildUrl(baseUrl, "customer", "v1", customerId),
                                null,
                                payload);

                    } catch (Exception e) {
                        // Any exception while generating keys or filling the payload skips the
                        // network call. The result is built from 1 and 100, and the registration
                        // branch of onLoadFinished checks for index 1 with state 100.
                        return new ListItem(1, 100);
                    }
                }

                case 5: {
                    // Starts OTP delivery via init-verify. Onscreen entry and the Resend button
                    // share this loader id.
                    JSONObject payload = PayloadBuilder.buildBasicPayload(
                            VerifyOtpFragment.this.getActivity(),
                            encryptedPrefs,
                            transactionRequest,
                            transactionId,
                            sessionId,
                            screenName,
                            "ENTRY",
                            fingerprintStates
                    );
                    // A resend drops customer_user_info and adds operation resend_otp. A JSON
                    // error here still posts the request, without the operation field.
                    if (resendRequested) {
                        payload.remove("customer_user_info");

                        try {
                            payload.put("operation", "resend_otp");
                        } catch (JSONException ex) {
                            // ignored
                        }
                    }
                    return apiClient.post(
                            5,
                            ApiClient.buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "init-verify"),
                            apiClient.authHeaders(accessToken),
                            payload
                    );

                }

                case 11: {
                    // The balance response is handed to updateBalance in onLoadFinished. This
                    // loader may run alongside loader 5 or follow loaders 1 and 9.
                    return apiClient.fetchAccountBalance(
                            baseUrl,
                            customerId,
                            accessToken,
                            transactionRequest.getOrderReference(),
                            String.valueOf(transactionRequest.getConfig().getBank()),
                            transactionRequest.getNonce(),
                            isLogin,
                            screenName,
                            transactionRequest.getEmail(),
                            transactionRequest.getSessionId());

                }

                case 9: {
                    JSONObject payload = PayloadBuilder.buildBasicPayload(
                            VerifyOtpFragment.this.getActivity(),
                            encryptedPrefs,
                            transactionRequest,
                            transactionId,
                            sessionId,
                            screenName,
                            "ENTRY",
                            fingerprintStates
                    );
                    try {
                        // The phone number comes from the request's user agent value and is posted
                        // to change-primary-number.
                        payload.put("customer_phone", transactionRequest.getUserAgent());

                    } catch (JSONException ex) {
                        // ignored
                    }
                    return apiClient.post(9,
                            ApiClient.buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "change-primary-number"),
                            apiClient.authHeaders(accessToken),
                            payload
                    );
                }

                default:
                    return null;
            }
        }
    };

    public final LoaderManager.LoaderCallbacks<ListItem> loaderCallbacks = new LoaderManager.LoaderCallbacks<ListItem>() {
        @Override
        public Loader<ListItem> onCreateLoader(int id, Bundle args) {
            // Every id goes through the same provider, which picks its request by id.
            return new ResultLoader<>(VerifyOtpFragment.this.getActivity(), id, args, paymentLoaderFactory);
        }

        @Override
        public void onLoadFinished(Loader<ListItem> loader, ListItem listItem) {
            // After close or detach the result is dropped and only the progress indicator is
            // cleared.
            if (closed || getActivity() == null) {
                hideProgress();
                return;
            }

            final int loaderId = loader.getId();
            // The loader is destroyed before handling its result, so a later initLoader with the
            // same id (a retry, a resend, a balance refresh) creates a fresh loader instead of
            // returning the cached result.
            VerifyOtpFragment.this.loaderManager.destroyLoader(loaderId);

            // A null result keeps index -1 and error code -1, which falls into the generic error
            // alert below. The server error code is read from info.startOffset.
            int index = -1;
            ItemInfo info = null;
            int errorCode = -1;
            if (listItem != null) {
                index = listItem.index;
                info = listItem.info;
                if (info != null) {
                    errorCode = info.startOffset;
                }
            }

            // A failed or error init-verify clears the flag so the Resend button works again.
            if (loaderId == 5 && index != 0) {
                resendRequested = false;
            }

            if (loaderId == 11) {
                // Balance results return before hideProgress, so the progress indicator stays
                // owned by the other request. The payload is cast only when index is 0 and is
                // otherwise passed as null.
                updateBalance(index == 0 ? (Map<String, String>) listItem.payload : null);
                return;
            }

            hideProgress();
            // Indexes -1, 2, 3, 4 and 5 all get the same retry alert with code 1. Only indexes 0
            // and 1 reach the per-loader handling below.
            if (index == -1 || index == 5
                    || index == 4 || index == 2
                    || index == 3) {

                // Showing the generic error, unless known codes are there.
                if (loaderId == 1)
                    TwoFaUtils.preserveSettingsAcrossReset(encryptedPrefs);

                UiUtils.showAlert(
                        getActivity(),
                        getString(StringResourceIds.branotia_error_title),
                        getString(StringResourceIds.branotia_try_again),
                        dialogListener,
                        true, 1);
                return;
            }

            switch (loaderId) {
                case 2:
                    // Index 0 means the OTP was accepted. Index 1 carries a server error code.
                    if (index == 0) {
                        // OTP verified; continue with PIN creation
                        String mk_access_token_sign = null;
                        boolean is_pin_setup = false;
                        String pin_uid = null;
                        @SuppressWarnings("unchecked") final Map<String, String> map = (Map<String, String>) listItem.payload;
                        if (map != null) {
                            // parseBoolean returns false for a missing key, so an absent
                            // is_pin_setup skips both the verified flag and the server fragment.
                            is_pin_setup = Boolean.parseBoolean(map.get("is_pin_setup"));
                            pin_uid = map.get("pin_uid");
                            if (is_pin_setup) {
                                VerifyOtpFragment.this.encryptedPrefs.prefs.edit().putBoolean("branotia_isVerified", true).apply();
                                mk_access_token_sign = map.get("private_key_server_fragment");
                            }
                        }
                        // Landing state 2 and the is_pin_setup flag are written even when the
                        // payload map is null.
                        com.android.tools.r8.AppHelpers.putBooleanPreference(encryptedPrefs.prefs, "branotia_is_pin_setup", is_pin_setup);
                        VerifyOtpFragment.this.encryptedPrefs.prefs.edit().putInt("branotia_pref_landing_screen_state", 2).apply();
                        // The message carries {server fragment or null, pin_uid}. messageHandler
                        // uses a null first element to open PIN creation without the is_pin_setup
                        // argument.
                        messageHandler.sendMessage(messageHandler.obtainMessage(1, new String[]{mk_access_token_sign, pin_uid}));

                    } else if (index == 1) {
                        // Handling the specific error codes here:
                        if (errorCode == 2506) {
                            // For this code the field is cleared and the alert text depends on the
                            // payment type. The cards variant shows the last two characters of the
                            // phone value.
                            otpEditText.setText("");
                            UiUtils.showAlert(
                                    getActivity(),
                                    getString(StringResourceIds.branotia_alert_title),
                                    isNetBanking ?
                                            getString(StringResourceIds.branotia_err_2506) :
                                            getString(StringResourceIds.branotia_err_2506_cards,
                                                    TwoFaUtils.lastTwoChars(transactionRequest.getUserAgent())),
                                    VerifyOtpFragment.this.dialogListener,
                                    true,
                                    errorCode);

                        } else if (errorCode == 2513) {
                            // This alert has no listener and passes null instead of the code, so
                            // it only informs and leaves the user on this screen with an empty
                            // field.
                            otpEditText.setText("");
                            UiUtils.showAlert(
                                    getActivity(),
                                    getString(StringResourceIds.branotia_alert_title),
                                    getString(StringResourceIds.branotia_err_2513),
                                    null,
                                    true,
                                    null);


                        } else if (errorCode == 2515) {
                            UiUtils.showAlert(
                                    getActivity(),
                                    getString(StringResourceIds.branotia_alert_title),
                                    getString(StringResourceIds.branotia_err_2515),
                                    dialogListener,
                                    true,
                                    errorCode);

                        } else {
                            // Codes without a dedicated message fall back to the base class's
                            // showError.
                            showError(errorCode);
                        }
                    }
                    break;

                case 1: {
                    // The migration flag is set whatever the outcome, so onCreateView does not
                    // repeat its reset on the next entry.
                    com.android.tools.r8.AppHelpers.putBooleanPreference(encryptedPrefs.prefs, "branotia_migration_for_rbi", true);

                    if (index == 0) {
                        try {
                            // Got the customer ID. Save it in preferences.
                            @SuppressWarnings("unchecked") final Map<String, String> map = (Map<String, String>) listItem.payload;

                            // These values make the next onCreateView take the stored-customer
                            // branch. customerId and accessToken are also kept in memory for the
                            // requests that follow.
                            if (map != null) {
                                String name;
                                customerId = map.get("customer_id");
                                name = map.get("merchant_name");
                                accessToken =  map.get("mk_access_token_reg");
                                // The merchant name from the response becomes the transaction
                                // request's reference id.
                                transactionRequest.setReferenceId(name);
                                encryptedPrefs.prefs.edit().putString("branotia_global_customer_id",
                                        map.get("global_customer_id")).apply();
                                encryptedPrefs.prefs.edit().putString("branotia_customer_id", customerId).apply();
                                encryptedPrefs.prefs.edit().putString("branotia_merchant_name", name).apply();
                                encryptedPrefs.prefs.edit().putString("branotia_mk_accesstoken_reg", accessToken).apply();
                                encryptedPrefs.prefs.edit().putBoolean("branotia_hasCustomerID", true).apply();
                            }

                            // Resetting the value of serverPrivateKey
                            serverPrivateKey = null;

                            if(isNetBanking) {
                                loaderManager.initLoader(11, null, loaderCallbacks).forceLoad();
                            }

                        } catch (Exception ex) {
                            // If storing the response fails, settings are preserved the same way
                            // as in the generic error path and a retry alert with code 1 is shown.
                            TwoFaUtils.preserveSettingsAcrossReset(encryptedPrefs);
                            UiUtils.showAlert(
                                    getActivity(),
                                    getActivity().getString(StringResourceIds.branotia_alert_title),
                                    getActivity().getString(StringResourceIds.branotia_try_again),
                                    dialogListener,
                                    true, 1);
                        }

                    } else if(index == 1){
                        // State 100 marks the local key or payload failure from the provider, and
                        // the alert passes 100 as its code.
                        if(listItem.state == 100){
                            TwoFaUtils.preserveSettingsAcrossReset(encryptedPrefs);
                            UiUtils.showAlert(
                                    getActivity(),
                                    getActivity().getString(StringResourceIds.branotia_alert_title),
                                    getActivity().getString(StringResourceIds.branotia_try_again),
                                    dialogListener,
                                    true, 100);

                        } else if (errorCode == 2524) {
                            UiUtils.showAlert(
                                    getActivity(),
                                    getString(StringResourceIds.branotia_alert_title),
                                    getString(StringResourceIds.branotia_err_2524),
                                    dialogListener,
                                    true,
                                    errorCode);

                        } else if (null != info) {
                            showError(errorCode);
                        }
                    }
                    break;
                }

                case 5:
                    if (index == 0) {
                        // A sent or resent OTP clears the field and refocuses it for the new code.
                        otpEditText.setText("");
                        otpEditText.requestFocus();
                        // The resend flag is cleared when the response arrives. While it is
                        // set, further taps on Resend are ignored and the request omits
                        // customer_user_info and carries operation resend_otp.
                        if (resendRequested) {
                            resendRequested = false;
                            UiUtils.showAlert(
                                    getActivity(),
                                    getString(StringResourceIds.branotia_alert_title),
                                    getString(StringResourceIds.branotia_resend_msg,
                                            TwoFaUtils.lastTwoChars(
                                                    transactionRequest.getUserAgent())),
                                    null, true, null);
                        }

                    } else if (index == 1) {
                       // These two codes get dedicated alerts with the listener and the code.
                       // Others go to showError.
                       if (errorCode == 2516) {
                            UiUtils.showAlert(
                                    getActivity(),
                                    getString(StringResourceIds.branotia_alert_title),
                                    getString(StringResourceIds.branotia_err_2516),
                                    VerifyOtpFragment.this.dialogListener,
                                    true,
                                    errorCode);

                        } else if (errorCode == 2524) {
                            UiUtils.showAlert(
                                    getActivity(),
                                    getString(StringResourceIds.branotia_alert_title),
                                    getString(StringResourceIds.branotia_err_2524),
                                    VerifyOtpFragment.this.dialogListener,
                                    true,
                                    errorCode);

                        } else {
                           showError(errorCode);
                       }

                    }
                    break;

                case 9:
                        if (index == 0) {
                            // Removing the change-phone flag means the next onCreateView takes the
                            // verification branch instead of loader 9.
                            encryptedPrefs.prefs.edit().remove("branotia_changePhone").apply();
                            if(isNetBanking) {
                                loaderManager.initLoader(11, null, loaderCallbacks).forceLoad();
                            }

                        } else if (index == 1){
                            showError(errorCode);
                        }
                    break;

            }
        }

        // No loader data is held here, so a reset needs no cleanup.
        @Override
        public void onLoaderReset(Loader<ListItem> loader) {
        }
    };
    /**
     * Runs PIN creation outside the loader callback. Only message 1 is acted on, and only while
     * the fragment is attached. Every message is reported as handled.
     */
    public final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1 && getActivity() != null) {
                String[] params = (String[]) message.obj;
                Fragment pinCreateFragment = new PinCreateFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("CONFIG", transactionRequest);
                arguments.putString("session_id", sessionId);
                // pin_uid is always passed, even when null. The server fragment and is_pin_setup
                // are added only together.
                arguments.putString("pin_uid", params[1]);
                if (params[0] != null) {
                    arguments.putString("private_key_server_fragment", params[0]);
                    arguments.putBoolean("is_pin_setup", true);
                }
                pinCreateFragment.setArguments(arguments);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                // The back stack is cleared first, so Back from PIN creation does not return to
                // this OTP screen.
                TwoFaUtils.clearBackStack(fragmentManager);
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.fragment_placeholder, pinCreateFragment, "createpin");
                fragmentTransaction.addToBackStack("createpin");
                fragmentTransaction.commit();
            }
            return true;
        }
    });
    /**
     * Acts only when its first argument is 1, the same value given as the watcher's first
     * constructor argument. The Verify button is enabled exactly when six digit slots are
     * non-null.
     */
    public final PinDigitWatcher.DigitsListener otpInputListener = new PinDigitWatcher.DigitsListener() {
        @Override
        public void onDigitsChanged(int length, char[] digits) {
            if (length == 1) {
                int filled = TwoFaUtils.countNonNullChars(digits);
                if (filled == 6) {
                    TwoFaUtils.hideKeyboard(getActivity(), otpEditText);
                    UiUtils.setViewsEnabled(true, verifyButton);
                } else {
                    UiUtils.setViewsEnabled(false, verifyButton);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are dropped with the view. The click handler and lifecycle methods
        // check otpEditText for null before using it.
        otpEditText = null;
        verifyButton = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The watcher is removed here and re-added in onResume, keeping exactly one registration
        // while the fragment is visible.
        if (otpEditText != null) {
            TwoFaUtils.hideKeyboard(getActivity(), otpEditText);
            otpEditText.removeTextChangedListener(otpTextWatcher);
        }
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (otpEditText == null) {
            return;
        }
        // The cursor moves to the end. A complete six-digit code drops focus and the keyboard,
        // while a shorter one asks for focus to continue typing.
        if (otpEditText.getText() != null) {
            int count = otpEditText.getText().length();
            otpEditText.setSelection(count);
            if (count == 6) {
                otpEditText.clearFocus();
                TwoFaUtils.hideKeyboard(getActivity(), otpEditText);

            } else {
                otpEditText.requestFocus();
            }
        }
        otpEditText.addTextChangedListener(otpTextWatcher);
    }
}
