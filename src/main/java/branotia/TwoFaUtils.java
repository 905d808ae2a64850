package branotia;

import android.util.Base64;

import com.drabedor.android.twofa.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drabedor.android.twofa.StringResourceIds;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;


import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared utility class providing common operations across
 * different fragment and activity classes of the SDK.
 */
public class TwoFaUtils {
    /**
     * Log tag built from the class name.
     */
    public static final String logTag = com.android.tools.r8.AppHelpers.appendSimpleClassName(TwoFaUtils.class, new StringBuilder(), "-TwoFa");

    /**
     * Returns the current timestamp in a standard format.
     * Format: EEE MMM dd yyyy HH:mm:ss GMT+offset
     *
     * @return formatted timestamp string
     */
    public static String getCurrentTimestamp() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Checks if the Android version is Marshmallow (API 23) or higher.
     *
     * @return true if Android 6.0+
     */
    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Checks if a string is null, empty, or contains the literal "null" string.
     * Performs trim operation before checking.
     *
     * @param value string to check
     * @return true if string is empty, null, or contains "null"
     */
    public static boolean isEmptyValue(String value) {
        return value == null || value.trim().length() == 0 || value.trim().equals("null");
    }

    /**
     * Checks if a string is non-empty and does not contain "null".
     * Opposite of isEmptyValue().
     *
     * @param value string to check
     * @return true if string has actual content
     */
    public static boolean isNonEmptyString(String value) {
        return value != null && value.trim().length() > 0 && !value.trim().equals("null");
    }

    /**
     * Checks if all positions in a character array contain non-null characters.
     *
     * @param chars character array to check
     * @return true if all characters are non-null (not '\0')
     */
    public static boolean isAllCharsSet(char[] chars) {
        if (chars == null) {
            return false;
        }

        int count = 0;
        for (char c : chars) {
            if (c != '\0') {
                count++;
            }
        }
        return count == chars.length;
    }

    /**
     * Counts the number of non-null characters in a character array.
     *
     * @param chars character array to check
     * @return count of non-null characters
     */
    public static int countNonNullChars(char[] chars) {
        if (chars == null) {
            return 0;
        }

        int count = 0;
        for (char c : chars) {
            if (c != '\0') {
                count++;
            }
        }
        return count;
    }

    /**
     * Compares two character arrays for equality, ensuring both contain
     * all non-null characters.
     *
     * @param firstSecret first array to compare
     * @param secondSecret second array to compare
     * @return true if both arrays have all chars set and are identical
     */
    public static boolean isSameSecret(char[] firstSecret, char[] secondSecret) {
        return isAllCharsSet(firstSecret) && isAllCharsSet(secondSecret) && Arrays.equals(firstSecret, secondSecret);
    }

    /**
     * XORs the decoded bytes of two strings and returns the encoded result.
     *
     * @param keyStr     first string in XOR operation
     * @param channalStr second string in XOR operation
     * @return encoded XOR result
     */
    public static String xorEncode(String keyStr, String channalStr) {
        // Both strings are decoded by the same helper, so the result has exactly as many bytes as
        // the decoded second string; the first must decode to at least that many bytes or the loop
        // throws ArrayIndexOutOfBoundsException. Extra key bytes are ignored.
        byte[] keyBytes = Base64.decode(keyStr, Base64.DEFAULT);
        byte[] channalStrBytes = Base64.decode(channalStr, Base64.DEFAULT);
        byte[] bytes = new byte[channalStrBytes.length];
        // Byte-wise XOR: for example key byte 0x5A and input byte 0x3C give 0x66, and XOR-ing 0x66
        // with 0x5A again restores 0x3C, so the same call with the same key reverses itself.
        for (int i = 0; i < channalStrBytes.length; i++) {
            bytes[i] = (byte) (channalStrBytes[i] ^ keyBytes[i]);
        }
        return Base64.encodeToString(Arrays.copyOf(bytes, bytes.length), Base64.DEFAULT);
    }

    /**
     * Returns the trimmed string, or the default value if it is null.
     *
     * @param value        string to trim (may be null)
     * @param defaultValue value to use if value is null
     * @return trimmed value if not null, otherwise defaultValue
     */
    public static String trimOrDefault(String value, String defaultValue) {
        return (value != null ? value.trim() : defaultValue);
    }

    /**
     * Safely extracts a string from JSONObject, handling null and empty values.
     * Returns default value if key is missing, null, or empty.
     *
     * @param jsonObject   JSON object to read from
     * @param key          key to retrieve
     * @param defaultValue value to return if key is missing or empty
     * @return string value from JSON or default value
     * @throws JSONException if JSON reading fails
     */
    public static String getJsonStringOrDefault(JSONObject jsonObject, String key, String defaultValue) throws JSONException {
        return ((jsonObject.has(key) && !jsonObject.isNull(key)) && jsonObject.getString(key).trim().length() > 0) ? jsonObject.getString(key) : defaultValue;
    }

    /**
     * Returns the application's version name and version code.
     *
     * @param context context used to access the package manager
     * @return array of version name and version code (entries stay null if unavailable)
     */
    public static String[] getAppVersionInfo(Context context) {
        String[] versionInfo = new String[2];
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                versionInfo[0] = packageInfo.versionName;
                versionInfo[1] = String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.toString();
        }
        return versionInfo;
    }

    /**
     * Returns the last two characters of a string.
     */
    public static String lastTwoChars(String text) {
        return text.substring(text.length() - 2);
    }

    /**
     * Clears the session preferences and reports the result through the callback manager.
     *
     * @param status    result status
     * @param txnInfo   transaction information
     * @param error     error text
     * @param errorCode error code
     * @param errorMsg  error message
     */
    public static void launchTransaction(final Activity activity, final EncryptedPrefs preferenceHelper, String status, String txnInfo, String error, int errorCode, String errorMsg) {
        clearSessionPrefs(preferenceHelper);
        /*Send result through callback system*/
        CallbackManager.getInstance().finishWithSecondaryResult(activity, status, txnInfo, error, errorCode, errorMsg);
    }

    /**
     * Builds AuthSession for enabled authentication scenarios.
     *
     * @param primaryResult first condition
     * @param finalResult   second condition
     * @param errorCode     error code if applicable
     * @param errorMessage  error message
     * @return AuthSession with BANK_LOGIN_DRABEDOR_ENABLED if both conditions hold, else BANK_AUTH
     */
    public static AuthSession buildEnabledAuthResult(boolean primaryResult, boolean finalResult, ErrorCode errorCode, String errorMessage) {
        AuthAction authAction = AuthAction.BANK_AUTH;
        if (primaryResult && finalResult) {
            authAction = AuthAction.BANK_LOGIN_DRABEDOR_ENABLED;
        }

        return new AuthSession(authAction, errorCode, errorMessage);
    }

    /**
     * Builds AuthSession for disabled authentication scenarios.
     *
     * @param primaryResult first condition
     * @param finalResult   second condition
     * @param errorCode     error code if applicable
     * @param errorMessage  error message
     * @return AuthSession with BANK_LOGIN_DRABEDOR_DISABLED if both conditions hold, else BANK_AUTH
     */
    public static AuthSession buildDisabledAuthResult(boolean primaryResult, boolean finalResult, ErrorCode errorCode, String errorMessage) {
        AuthAction authAction = AuthAction.BANK_AUTH;
        if (primaryResult && finalResult) {
            authAction = AuthAction.BANK_LOGIN_DRABEDOR_DISABLED;
        }

        return new AuthSession(authAction, errorCode, errorMessage);
    }

    /**
     * Sets visibility for multiple views at once.
     *
     * @param visibility View.VISIBLE, View.INVISIBLE, or View.GONE
     * @param views      variable number of views to update
     */
    public static void setVisibilityAll(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Shows or hides the soft keyboard by toggling its state.
     *
     * @param activity activity context for accessing InputMethodManager
     */
    public static void toggleKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }

        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Hides the soft keyboard if it's visible.
     *
     * @param activity activity context for accessing InputMethodManager
     * @param view     the view that has focus (used to get window token)
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Finishes the current activity with optional callback result.
     *
     * @param activity      activity to finish
     * @param status        result status
     * @param notifyResult  whether the result is reported through the callback
     * @param txnInfo       transaction information
     * @param error         error text
     * @param errorCode     error code
     * @param errorMsg      error message
     */
    public static void finishActivity(Activity activity, String status, boolean notifyResult, String txnInfo, String error, int errorCode, String errorMsg) {
        if (notifyResult) {
            /*Report result through callback*/
            CallbackManager.getInstance().notifyPrimaryResult(status, txnInfo, error, errorCode, errorMsg);
        }
        if (activity != null) {
            /*Finish the activity*/
            activity.finish();
        }
    }

    /**
     * Stores a provider key entry for the request's bank in the net banking details.
     * Only saves for net banking payment type.
     *
     * @param redirectToSecurity request object containing transaction info
     * @param fragmentHelper     preferences holding the net banking details
     */
    public static void saveNetBankingDetails(TransactionRequest redirectToSecurity, EncryptedPrefs fragmentHelper) {
        /*Only process net banking transactions*/
        if (redirectToSecurity != null && TwoFaPaymentType.NET_BANKING == redirectToSecurity.getAnalytics()) {
            Map<BankCode, List<ProviderKey>> keys = null;
            // Nothing is stored unless both the session id and the device token are present;
            // otherwise keys stays null and the method does nothing.
            if (isNonEmptyString(redirectToSecurity.getSessionId()) && isNonEmptyString(redirectToSecurity.getDeviceToken())) {
                String jsonStr = fragmentHelper.getString("branotia_netbanking_details", "");
                if (isNonEmptyString(jsonStr)) {
                    keys = BankAccountJson.deserialize(jsonStr);
                } else {
                    keys = new HashMap<>();
                }
            }

            if (keys != null) {
                BankCode bankCode = redirectToSecurity.getConfig();
                if (bankCode != null) {
                    List<ProviderKey> providerKeys = null;
                    if (keys.containsKey(bankCode)) {
                        providerKeys = keys.get(bankCode);
                    }
                    if (providerKeys == null) {
                        providerKeys = new ArrayList<>();
                    }
                    final ProviderKey providerKeyNew = new ProviderKey();
                    providerKeyNew.provider = bankCode;
                    // The lowercase random UUID becomes both the entry label and the request's
                    // order reference. This happens before the duplicate check, so the request
                    // gets a new reference even when the entry is not saved.
                    final String orderId = UUID.randomUUID().toString().toLowerCase();
                    providerKeyNew.label = orderId;
                    redirectToSecurity.setOrderReference(orderId);
                    providerKeyNew.version = redirectToSecurity.getSessionId();
                    providerKeyNew.name = redirectToSecurity.getNonce();
                    providerKeyNew.scope = redirectToSecurity.getChallengeCode();
                    // The size check is redundant because contains on an empty list is false.
                    // Whether a duplicate is caught depends on ProviderKey's equals; a fresh UUID
                    // label makes every entry differ unless equals ignores it.
                    if (providerKeys.size() == 0 || !providerKeys.contains(providerKeyNew)) {
                        providerKeys.add(providerKeyNew);
                        keys.put(bankCode, providerKeys);
                        String jsonString = BankAccountJson.serialize(keys);
                        com.android.tools.r8.AppHelpers.putStringPreferenceApply(fragmentHelper.prefs, "branotia_netbanking_details", jsonString);
                    }
                }
            }
        }
    }

    /**
     * Starts a new API thread, interrupting any running one and dropping cached
     * entries of other transactions.
     *
     * @param activity           activity context
     * @param storageHelper      preferences helper
     * @param redirectToSecurity request object
     * @param txnId              transaction ID whose entries are kept
     */
    public static void restartTransactionThread(Activity activity, EncryptedPrefs storageHelper, TransactionRequest redirectToSecurity, String txnId) {
        ListenerRegistry registry = ListenerRegistry.InstanceHolder.INSTANCE;
        // Locking on the registry keeps interrupting the old thread, pruning the cache and
        // starting the new thread as one step, so two callers cannot each start a thread.
        synchronized (registry) {
            Thread apiThread = registry.thread;
            if (apiThread != null) {
                // Interrupting only asks the old thread to stop; it may still be running when the
                // new one starts.
                apiThread.interrupt();
                registry.thread = null;
            }
            if (registry.sessions == null) {
                registry.sessions = Collections.synchronizedMap(new HashMap<>());
            }
            if (registry.sessions.size() > 0) {
                Iterator<? extends Map.Entry<String, ?>> iterator = registry.sessions.entrySet().iterator();
                while (iterator.hasNext()) {
                    // Keys are compared without case, so the entry for txnId survives even if its
                    // case differs. A null txnId makes equalsIgnoreCase return false, so every
                    // entry is removed.
                    if (!iterator.next().getKey().equalsIgnoreCase(txnId)) {
                        iterator.remove();
                    }
                }
            }
            /*Create and start new transaction API thread*/
            (registry.thread = new InitApiThread(registry, storageHelper, redirectToSecurity, txnId, activity)).start();
        }
    }

    /**
     * Returns the target server URL from preferences or default.
     * URL is cached after first read.
     *
     * @param storageHelper helper for accessing encrypted preferences
     * @return target server URL to use for API calls
     */
    public static String getTargetServerUrl(EncryptedPrefs storageHelper) {
        /*Read target server URL from preferences*/
        String configServerUrl = storageHelper.getString("BRANOTIA_TARGET_SERVER_URL", "");

        /*Cache the value if not already cached*/
        if (isEmptyValue(Config.cachedValue)) {

            /*Use configured URL if available, otherwise use production URL*/
            Config.cachedValue = !isNonEmptyString(configServerUrl) ? "https://transactions.service.example" : configServerUrl;
        }

        return Config.cachedValue;
    }

    /**
     * Sets the target environment.
     * "SANDBOX" selects the sandbox server, anything else production.
     *
     * @param storageHelper          helper for accessing encrypted preferences
     * @param targetEnvironmentInput environment type
     */
    public static synchronized void setTargetEnvironment(EncryptedPrefs storageHelper, String targetEnvironmentInput) {
        /*Configure environment based on input*/
        if (targetEnvironmentInput.equalsIgnoreCase("SANDBOX")) {
            Config.enabled = false;
            Config.cachedValue = "https://sandbox.service.example";
        } else {
            Config.enabled = true;
            Config.cachedValue = "https://transactions.service.example";
        }

        /*Save target server URL only if it's different from current*/
        String customUrl = storageHelper.getString("BRANOTIA_TARGET_SERVER_URL", "");
        // The URL is compared without case, so a stored URL that differs only in case is left as
        // it is.
        if (!Config.cachedValue.equalsIgnoreCase(customUrl)) {
            /*Save the new URL to preferences*/
            final String value = Config.cachedValue;
            storageHelper.prefs.edit().putString("BRANOTIA_TARGET_SERVER_URL", value).apply();
        }
    }

    /**
     * Runs the pending migrations in order: key migration first, then biometric flags.
     *
     * @param storageHelper helper for encrypted preferences access
     * @param deviceID      encoded private key passed on to the key migration
     * @param redirect      request object containing configuration
     */
    public static void migrateBiometricFlags(EncryptedPrefs storageHelper, String deviceID, TransactionRequest redirect) {
        // The same flag is checked inside migrateLegacyKeys, and nothing shown here sets it, so
        // both steps run again on every call until it is set.
        if (!storageHelper.prefs.getBoolean("branotia_migration_for_rbi", false)) {
            // Key migration must run before the biometric flags. Its net banking step can replace
            // the request's session id with the decrypted value.
            migrateLegacyKeys(storageHelper, deviceID, redirect);

            /*Flag biometric keys for migration if fingerprint is in use*/
            if (storageHelper.prefs.getBoolean("branotia_use_fingerprint", false)) {
                // This sub-flag keeps the biometric flag changes to a single run, even though the
                // outer check repeats.
                boolean rbiMigrationFlag = storageHelper.prefs.getBoolean("branotia_migration_for_rbi_biometrics", false);
                if (!rbiMigrationFlag) {
                    /*Remove old biometric update flag for migration*/
                    storageHelper.prefs.edit().remove("branotia_AES_GCM_cipher_bm_update").apply();
                    /*Mark that keys need migration to new structure*/
                    com.android.tools.r8.AppHelpers.putBooleanPreference(storageHelper.prefs, "branotia_biometric_keys_migration", true);
                    /*Mark biometric migration as complete*/
                    com.android.tools.r8.AppHelpers.putBooleanPreference(storageHelper.prefs, "branotia_migration_for_rbi_biometrics", true);
                }

            }
        }
    }

    /**
     * Migrates net banking keys and splits the private key into two random XOR shares.
     *
     * @param storageHelper helper for encrypted preferences access
     * @param plainPinValue encoded private key
     * @param redirect      request object containing configuration
     */
    public static void migrateLegacyKeys(EncryptedPrefs storageHelper, String plainPinValue, TransactionRequest redirect) {
        if (!storageHelper.prefs.getBoolean("branotia_migration_for_rbi", false)) {
            if (isNonEmptyString(plainPinValue)) {
                try {
                    if (redirect.isVerified()) {
                        migrateNetBankingKeys(redirect, storageHelper, plainPinValue);
                    }

                    // Split the key into a random share and its XOR complement
                    if (!storageHelper.prefs.getBoolean("branotia_migration_for_rbi_pin", false)) {
                        // The second decode gives the same bytes as the first, because the outer
                        // check already requires a non-empty string.
                        byte[] originalBytes = Base64.decode(plainPinValue, Base64.DEFAULT);
                        if (!isEmptyValue(plainPinValue)) {
                            originalBytes = Base64.decode(plainPinValue, Base64.DEFAULT);
                        }
                        // Two shares as long as the key are kept. The first is random and the
                        // second is key XOR random, so neither share alone reveals a key byte, and
                        // XOR-ing them together gives the key back. For example, key byte 0x41
                        // with random byte 0xC3 gives a stored share of 0x82, and 0xC3 ^ 0x82 =
                        // 0x41.
                        final byte[] randomHalf = new byte[originalBytes.length];
                        final byte[] xorHalf = new byte[originalBytes.length];

                        for (int i = 0; i < originalBytes.length; i++) {
                            // Every byte value 0..255 is possible, so each share byte is uniformly
                            // spread whatever the key byte is.
                            randomHalf[i] = (byte) CryptoUtils.randomInt(256);
                            xorHalf[i] = (byte) (originalBytes[i] ^ randomHalf[i]);
                        }

                        // Encode the two halves
                        String encodedRandomHalf = Base64.encodeToString(randomHalf, Base64.DEFAULT);
                        String encodedXorHalf = Base64.encodeToString(xorHalf, Base64.DEFAULT);

                        // Clear arrays for security
                        Arrays.fill(originalBytes, (byte) 0);
                        Arrays.fill(randomHalf, (byte) 0);
                        Arrays.fill(xorHalf, (byte) 0);

                        // Store both halves
                        storageHelper.prefs.edit().putString("branotia_pk_local_fragment", encodedRandomHalf).apply();
                        storageHelper.prefs.edit().putString("private_key_server_fragment", encodedXorHalf).apply();
                        // Setting this flag last means a failure part way through leaves the split
                        // to run again on the next call instead of marking it done.
                        storageHelper.prefs.edit().putBoolean("branotia_migration_for_rbi_pin", true).apply();

                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }

    /**
     * Decrypts the stored versions of enabled provider keys with the given private key.
     */
    public static void migrateNetBankingKeys(TransactionRequest redirectToSecurity, EncryptedPrefs storageHelper, String pinValue) {
        if (TwoFaPaymentType.NET_BANKING == redirectToSecurity.getAnalytics()) {
            Map<BankCode, List<ProviderKey>> keys = null;
            if (isNonEmptyString(redirectToSecurity.getSessionId())) {
                String jsonStr = storageHelper.getString("branotia_netbanking_details", "");
                if (isNonEmptyString(jsonStr)) {
                    keys = BankAccountJson.deserialize(jsonStr);
                }
            }

            if (keys != null) {
                BankCode bankCode = redirectToSecurity.getConfig();
                if (bankCode != null) {
                    List<ProviderKey> providerKeys = null;
                    if (keys.containsKey(bankCode)) {
                        providerKeys = keys.get(bankCode);
                    }

                    for (int i = 0; providerKeys != null && i < providerKeys.size(); i++) {
                        ProviderKey providerKey = providerKeys.get(i);
                        if (providerKey.enabled) {

                            // The key is decoded again on each pass because the buffer is zeroed
                            // after parsing. Keeping one buffer would hand zeros to the next
                            // enabled entry.
                            byte[] privateKeyBytes = Base64.decode(pinValue, Base64.DEFAULT);
                            PrivateKey privateKey;
                            try {
                                privateKey = CryptoUtils.parsePrivateKey(privateKeyBytes);
                                // The buffer is zeroed only when parsing succeeds. If parsing
                                // throws, the decoded key bytes stay in memory until garbage
                                // collection.
                                Arrays.fill(privateKeyBytes, (byte) 0);

                                // The stored version is RSA-decrypted with the given private key.
                                // If decryption throws MKCryptoException, the entry stays enabled
                                // and keeps its encrypted version.
                                final String decryptedVersion = CryptoUtils.decryptRsa(providerKey.version, privateKey);
                                List<ProviderKey> finalProviderKeys = providerKeys;
                                int finalI = i;
                                // This index lookup returns the same object as providerKey, so
                                // this line and the enabled flag both change the entry that is
                                // serialized below.
                                finalProviderKeys.get(finalI).version = decryptedVersion;
                                // With several enabled entries, the request ends up with the
                                // session id of the last one that decrypts.
                                redirectToSecurity.setSessionId(decryptedVersion);
                                // Clearing the flag means an entry is decrypted only once.
                                // Decrypting it a second time would run RSA on plaintext.
                                providerKey.enabled = false;
                            } catch (MKCryptoException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
                // The map is written back even when no bank code is set or nothing changed, which
                // rewrites the stored JSON unchanged.
                String jsonString = BankAccountJson.serialize(keys);
                com.android.tools.r8.AppHelpers.putStringPreferenceApply(storageHelper.prefs, "branotia_netbanking_details", jsonString);
            }
        }
    }

    /**
     * Runs the response as script in the web view (inside an iframe if requested),
     * or loads it when it is a URL.
     */
    public static void loadPaymentPage(final String response, AuthSession authSession, boolean isWebViewSubFrames, int iframeIndex) {
        if (isNonEmptyString(response))
            if (isWebViewSubFrames) {
                // The response is added as a member access on the iframe's contentWindow, so it
                // must be a JavaScript expression such as a function call. The index counts
                // iframes in document order from 0.
                String iframeCall = "document.getElementsByTagName('iframe')[" + iframeIndex + "].contentWindow." + response;
                WebViewBridge.INSTANCE.sendResult(iframeCall, authSession);
            } else if (response.startsWith("http")) {
                WebView webView = WebViewBridge.INSTANCE.getWebView();
                if (webView != null) {
                    webView.loadUrl(response);
                }
            } else {
                WebViewBridge.INSTANCE.sendResult(response, authSession);
            }
    }

    /**
     * Runs a set of root checks on the device.
     *
     * @return true if any check indicates a rooted or modified device
     */
    public static boolean isDeviceCompromised(Context paramContext) {
        boolean appSig;
        /*Build tag and su binary checks*/
        boolean testKey = Build.TAGS != null && Build.TAGS.contains("test-keys");

        if (!testKey && !RootDetector.isBinaryPresent("su")) {
            /*System property checks*/
            final HashMap<String, String> map = com.android.tools.r8.AppHelpers.createHashMapTwo("ro.debuggable", "1", "ro.secure", "0");
            String[] lines = null;
            Process process = null;
            try {
                process = Runtime.getRuntime().exec("getprop");
                InputStream inputstream = process.getInputStream();
                if (inputstream == null) {
                    process.destroy();
                    process = null;
                } else {
                    // The "\\A" delimiter makes the Scanner return the whole stream as one token.
                    // Empty output throws NoSuchElementException, which is caught and leaves lines
                    // null.
                    String propval = (new Scanner(inputstream)).useDelimiter("\\A").next();
                    lines = propval.split("\n");
                }

            } catch (IOException | NoSuchElementException exception) {
                exception.toString();
            } finally {
                if (process != null) {
                    process.destroy();
                }

            }

            boolean dangerousProp = false;
            if (lines != null) {
                for (String line : lines) {
                    for (String key : map.keySet()) {
                        if (line.contains(key)) {
                            // getprop prints values in brackets, so "[1]" is matched rather than a
                            // bare "1", which would also match inside longer values.
                            final String value = com.android.tools.r8.AppHelpers.concatThree("[", map.get(key), "]");
                            if (line.contains(value)) {
                                new Exception(com.android.tools.r8.AppHelpers.concatFour(key, " = ", value, " detected!")).toString();
                                dangerousProp = true;
                            }
                        }
                    }
                }
            }

            if (!dangerousProp) {
                /*System partitions mounted read-write check*/
                boolean isMountedForRW = false;
                lines = null;
                process = null;
                try {
                    process = Runtime.getRuntime().exec("mount");
                    final InputStream inputstream = process.getInputStream();
                    if (inputstream == null) {
                        process.destroy();
                        process = null;
                    } else {
                        final String propval = (new Scanner(inputstream)).useDelimiter("\\A").next();
                        lines = propval.split("\n");
                    }

                } catch (IOException | NoSuchElementException exception) {
                    exception.toString();
                } finally {
                    if (process != null) {
                        process.destroy();
                    }

                }

                if (lines != null) {
                    final int sdk = Build.VERSION.SDK_INT;
                    for (final String line : lines) {
                        final String[] args = line.split(" ");
                        // On SDK 23 and older, a mount line has at least 4 fields, with the mount
                        // point at index 1 and the options at index 3. Newer releases print "dev
                        // on /path type fs (opts)", which needs 6 fields with the mount point at 2
                        // and the options at 5.
                        if (sdk <= 23 && args.length < 4 || sdk > 23 && args.length < 6) {
                            new Exception(com.android.tools.r8.AppHelpers.concatStrings("Error formatting mount line: ", line)).toString();
                        } else {
                            String mountPoint;
                            String mountOptions;
                            if (sdk > 23) {
                                mountPoint = args[2];
                                mountOptions = args[5];
                            } else {
                                mountPoint = args[1];
                                mountOptions = args[3];
                            }
                            final String[] systemPaths = RootDetector.SYSTEM_PATHS;
                            for (final String path : systemPaths) {
                                if (mountPoint.equalsIgnoreCase(path)) {
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                        // The parentheses around the option list are removed in
                                        // the newer format, so "(rw,relatime)" splits into "rw"
                                        // and "relatime".
                                        mountOptions = mountOptions.replace("(", "").replace(")", "");
                                    }
                                    String[] options = mountOptions.split(",");
                                    for (String opt : options) {
                                        if (opt.equalsIgnoreCase("rw")) {
                                            new Exception(com.android.tools.r8.AppHelpers.concatThree(path, " path is mounted with rw permissions! ", line)).toString();
                                            isMountedForRW = true;
                                            // The break only leaves the option loop; scanning of
                                            // other paths and lines continues.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (!isMountedForRW) {
                    /*su found on the PATH check*/
                    boolean superuser;
                    Process whichProcess = null;
                    try {
                        whichProcess = Runtime.getRuntime().exec(new String[]{"which", "su"});
                        BufferedReader in = new BufferedReader(new InputStreamReader(whichProcess.getInputStream()));
                        // Any output line from "which su" counts as found. Any failure counts as
                        // not found.
                        superuser = in.readLine() != null;
                    } catch (Exception exception) {
                        superuser = false;
                    } finally {
                        if (whichProcess != null) {
                            whichProcess.destroy();
                        }

                    }

                    if (!superuser && !RootDetector.isBinaryPresent("magisk")) {
                        /*Missing OTA certificates check*/
                        boolean ota = !new File("/etc/security/otacerts.zip").exists();
                        // The formatted string is thrown away; it has no effect.
                        String.format("[checkforOverTheAirCertificates] result: %s", Boolean.valueOf(ota));
                        appSig = ota;
                    } else {
                        appSig = true;
                    }
                } else {
                    appSig = true;
                }
            } else {
                appSig = true;
            }
        } else {
            appSig = true;
        }

        return appSig
                || RootDetector.isAnyPackageInstalled(paramContext, new ArrayList<>(Arrays.asList(RootDetector.ROOT_APP_PACKAGES)))
                || RootDetector.isAnyPackageInstalled(paramContext, new ArrayList<>(Arrays.asList(RootDetector.RISKY_APP_PACKAGES)))
                || RootDetector.isAnyPackageInstalled(paramContext, new ArrayList<>(Arrays.asList(RootDetector.HIDING_APP_PACKAGES)));
    }

    public static void deleteRecursively(File dir) {
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
            }
            dir.delete();
        }
    }

    public static void clearBackStack(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            // The entry count is read once before popping, because each pop lowers the live count.
            int backStackCount = fragmentManager.getBackStackEntryCount();
            for (int i = 0; i < backStackCount; i++) {
                fragmentManager.popBackStack();
            }
            // The return value is not used.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Shows the OTP verification screen for card payments.
     *
     * @return true if the screen is shown, false for other payment types
     */
    public static boolean showOtpVerification(final FragmentActivity activity, final TransactionRequest redirectToSecurity) {

        // Only credit and debit requests show the OTP screen; every other payment type returns
        // false, so the caller goes on.
        if (redirectToSecurity.getAnalytics() == TwoFaPaymentType.CREDIT || redirectToSecurity.getAnalytics() == TwoFaPaymentType.DEBIT) {
            (new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 1 && activity != null) {
                        String sessionId = UUID.randomUUID().toString();
                        ((EventSink) activity).send(1259, sessionId);
                        FragmentManager fm = activity.getSupportFragmentManager();
                        // The back stack is cleared before the OTP fragment is pushed, so going
                        // back does not return to the earlier screens.
                        clearBackStack(fm);
                        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                        Fragment fg = new VerifyOtpFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("CONFIG", redirectToSecurity);
                        args.putString("session_id", sessionId);
                        fg.setArguments(args);
                        ft.add(R.id.fragment_placeholder, fg, "verifyotp");
                        ft.addToBackStack("verifyotp");
                        ft.commit();
                    }
                    return true;
                }
            })).sendEmptyMessage(1);
            return true;
        }
        return false;
    }

    public static void handleBankResult(FragmentActivity activity, final EncryptedPrefs preferenceHelper, String status, TransactionRequest redirectToSecurity, AuthSession authSession, boolean verifyOtp, boolean loginRequired, String bankResult, String error, int errorCode, String errorMsg) {
        // The session keys are removed even when the request is null or no page gets loaded.
        clearSessionPrefs(preferenceHelper);
        if (redirectToSecurity != null) {
            if (verifyOtp) {
                if (showOtpVerification(activity, redirectToSecurity)) {
                    return;
                }
            }
            // The activity finishes only when a locale value is present; otherwise it stays open
            // and no result is reported.
            if (isNonEmptyString(redirectToSecurity.getLocale())) {
                TwoFaUtils.loadPaymentPage(redirectToSecurity.getLocale(), authSession, redirectToSecurity.isAutoSubmit(), redirectToSecurity.getRetryCount());
                if (loginRequired) {
                    CallbackManager.getInstance().notifyPrimaryResult(status, bankResult, error, errorCode, errorMsg);
                }

                activity.finish();
            }
        }
    }

    public static void handleBankAccountResult(FragmentActivity activity, final EncryptedPrefs preferenceHelper, String status, TransactionRequest redirectToSecurity, AuthSession authSession, boolean primaryResult, boolean finalResult, boolean verifyOtp, String txnInfo, String error, int errorCode, String errorMsg) {
        // Every preference except the three kept keys is wiped before anything else, even when the
        // request is null.
        preserveSettingsAcrossReset(preferenceHelper);
        if (redirectToSecurity != null) {
            if (verifyOtp) {
                if (showOtpVerification(activity, redirectToSecurity)) {
                    return;
                }
            }

            if (activity != null && isNonEmptyString(redirectToSecurity.getLocale())) {

                if (authSession == null) {

                    authSession = buildEnabledAuthResult(primaryResult, finalResult, ErrorCode.BANK_ACCOUNTID_NOT_FOUND, activity.getString(StringResourceIds.branotia_bank_account_id_not_found));
                }

                TwoFaUtils.loadPaymentPage(redirectToSecurity.getLocale(), authSession, redirectToSecurity.isAutoSubmit(), redirectToSecurity.getRetryCount());

                // The result is reported only when at least one of the two conditions failed; the
                // activity is finished in either case.
                finishActivity(activity, status, !primaryResult || !finalResult, txnInfo, error, errorCode, errorMsg);
            }
        }
    }

    /**
     * Clear all session preferences
     */
    public static void clearSessionPrefs(EncryptedPrefs storageHelper) {
        storageHelper.removeKeys(
                "branotia_isVerified",
                "branotia_use_fingerprint",
                "branotia_is_pin_setup",
                "branotia_netbanking_details"
        );
    }

    /**
     * Reset landing screen state if the user is not verified
     */
    public static void resetLandingScreenState(EncryptedPrefs storageHelper) {
        boolean isVerified = storageHelper.prefs.getBoolean("branotia_isVerified", false);

        // State 1 is reset to 0 only for a user who is not verified; every other state is left as
        // it is.
        if (storageHelper.prefs.getInt("branotia_pref_landing_screen_state", 0) == 1) {
            if (!isVerified) {
                storageHelper.prefs.edit().putInt("branotia_pref_landing_screen_state", 0).apply();
            }
        }
    }

    /**
     * Clears all preferences while keeping the landing screen state,
     * the target server URL and the encrypt file state.
     */
    public static void preserveSettingsAcrossReset(EncryptedPrefs storageHelper) {
        // The values are read before clearAll, because reading them afterwards would give only the
        // defaults.
        int landingState = storageHelper.prefs.getInt("branotia_pref_landing_screen_state", 0);
        String targetServerUrl = storageHelper.getString("BRANOTIA_TARGET_SERVER_URL", "");
        boolean mkEncryptState = storageHelper.prefs.getBoolean("branotia_pref_mk_encrypt_file_state", false);

        storageHelper.clearAll();

        storageHelper.prefs.edit().putInt("branotia_pref_landing_screen_state", landingState).apply();
        com.android.tools.r8.AppHelpers.putStringPreferenceApply(storageHelper.prefs, "BRANOTIA_TARGET_SERVER_URL", targetServerUrl);
        com.android.tools.r8.AppHelpers.putBooleanPreference(storageHelper.prefs, "branotia_pref_mk_encrypt_file_state", mkEncryptState);
    }

    /**
     * Encrypts data with an AES key decoded from keyStr.
     */
    public static String encryptAes(String data, String keyStr) throws MKCryptoException {
        SecureRandom random = CryptoUtils.SecureRandomHolder.RANDOM;
        byte[] keyBytes = Base64.decode(keyStr, Base64.DEFAULT);
        // The AES key size follows the decoded length: 16, 24 or 32 bytes select AES-128, 192 or
        // 256, and any other length fails.
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
        // The SecretKeySpec is built first, so zeroing the decoded array here does not affect the
        // key used below.
        Arrays.fill(keyBytes, (byte) 0);
        // Line breaks are removed so the encoded result is one line, which encoders that wrap
        // output would otherwise split.
        return Base64.encodeToString(CryptoUtils.encryptAesGcm(data, secretKey), Base64.DEFAULT).replaceAll("\n", "").replaceAll("\r", "");  // strip line separators
    }

    /**
     * Decrypts data with an AES key decoded from keyStr; returns null if either input is null.
     */
    public static String decryptAes(String encryptedData, String keyStr) throws MKCryptoException {
        if (encryptedData == null || keyStr == null) {
            return null;
        }
        byte[] encryptedDataBytes = Base64.decode(encryptedData, Base64.DEFAULT);
        SecureRandom random = CryptoUtils.SecureRandomHolder.RANDOM;
        byte[] keyBytes = Base64.decode(keyStr, Base64.DEFAULT);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
        Arrays.fill(keyBytes, (byte) 0);
        return CryptoUtils.decryptAesGcm(encryptedDataBytes, secretKey);

    }

    /**
     * Reads an encrypted value from preferences and decrypts it.
     * Values still stored with the old plain AES cipher are re-encrypted on first read.
     */
    public static synchronized String readEncryptedPref(EncryptedPrefs storageHelper, String key, String encStr) throws MKCryptoException {
        // First check if we have an encrypted value stored under this key
        String res = storageHelper.getString(key, "");
        if (isNonEmptyString(res)) {
            // Check if the cipher migration is still pending
            if (!storageHelper.prefs.getBoolean("branotia_AES_GCM_cipher_update", false)) {
                // Check if this key was already migrated
                ArraySet<String> migrateKeys = new ArraySet<String>(storageHelper.prefs.getStringSet("branotia_AES_GCM_migrate_keys", new ArraySet<String>(0)));
                if (migrateKeys != null && !migrateKeys.contains(key)) {
                    // Step 1: Decrypt using the old AES cipher
                    byte[] encBytes = Base64.decode(res, Base64.DEFAULT);

                    SecretKey secretKey = CryptoUtils.deriveKey(encStr, storageHelper.getString("branotia_base64StrLocal", ""));
                    SecureRandom random = CryptoUtils.SecureRandomHolder.RANDOM;

                    try {
                        // Initialize AES cipher for decryption
                        Cipher decCipher = Cipher.getInstance("AES");
                        decCipher.init(Cipher.DECRYPT_MODE, secretKey);

                        // Decrypt the data
                        final byte[] plainBytes = decCipher.doFinal(encBytes);
                        final String realEnc = new String(plainBytes, "UTF-8");
                        Arrays.fill(plainBytes, (byte) 0);

                        // Step 2: Re-encrypt using the new method
                        SecretKey newSecretKey = CryptoUtils.deriveKey(encStr, storageHelper.getString("branotia_base64StrLocal", ""));
                        byte[] aesGcmBytes = CryptoUtils.encryptAesGcm(realEnc, newSecretKey);
                        res = Base64.encodeToString(aesGcmBytes, Base64.DEFAULT);

                        // Store the newly encrypted data
                        storageHelper.prefs.edit().putString(key, res).apply();
                        Arrays.fill(aesGcmBytes, (byte) 0);

                        // Mark this key as migrated
                        migrateKeys.add(key);

                        // Check if all encryption migrations are complete
                        ArraySet<String> migrateKeys_final = new ArraySet<>(0);
                        migrateKeys_final.add("branotia_private_key");
                        migrateKeys_final.add("branotia_mk_accesstoken_sec");

                        // The migration counts as complete only when exactly these two keys have
                        // been migrated. Any other key added to the set keeps the set from ever
                        // matching.
                        if (migrateKeys_final.equals(migrateKeys)) {
                            // All migrations complete - mark as done
                            storageHelper.prefs.edit().putBoolean("branotia_AES_GCM_cipher_update", true).apply();
                            storageHelper.prefs.edit().remove("branotia_AES_GCM_migrate_keys").apply();
                        } else {
                            // Still more migrations to do - save progress
                            storageHelper.prefs.edit().putStringSet("branotia_AES_GCM_migrate_keys", migrateKeys).apply();
                        }

                        // Return the decrypted value from the migration process
                        return realEnc;

                    } catch (NoSuchAlgorithmException
                             | NoSuchPaddingException
                             | InvalidKeyException
                             | BadPaddingException
                             | IllegalBlockSizeException
                             | UnsupportedEncodingException e) {
                        // Decryption failed during migration
                        throw new MKCryptoException(CryptoUtils.TAG, e);
                    }
                }
            }

            // Migration already done or not needed: use the new method
            byte[] encBytes = Base64.decode(res, Base64.DEFAULT);
            SecretKey secretKey = CryptoUtils.deriveKey(encStr, storageHelper.getString("branotia_base64StrLocal", ""));
            return CryptoUtils.decryptAesGcm(encBytes, secretKey);
        }
        // No value stored under this key
        return null;
    }
}
