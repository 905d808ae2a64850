/*
 * Builds and submits a signed payment consent. submitPayment formats a consent sentence from the
 * transaction, bank settings and merchant name. It signs that sentence with a key decoded from
 * srcKeyB64 or with the supplied Signature, then posts a JSON payload through the shared
 * ApiClient's authenticate. When the result index is 0, it removes the stored server key fragment
 * and the new-biometric-key flags from encryptedPrefs, so these are resent until the server first
 * accepts them. A null transaction returns null; failures inside the try return an error ListItem
 * instead of throwing.
 */
package branotia;

import android.util.Base64;

import android.app.Activity;

import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;


import branotia.core.data.MKCryptoException;

import org.json.JSONObject;

public class PaymentSubmitter {
    public static final String logTag = com.android.tools.r8.AppHelpers.appendSimpleClassName(PaymentSubmitter.class, new StringBuilder(), "-Drabedor");
    /**
     * Set to true just before the authenticate call and never reset here, so it stays true even
     * when that request fails.
     */
    public static boolean consentSubmitted = false;

    /**
     * authenticationType f, in any case, is written as Fingerprint in version 2 consent text, and
     * any other value as PIN. It must be non-null whenever the consent string version is 2 or
     * higher.
     */
    public static ListItem submitPayment(final Activity activity,
                                         final EncryptedPrefs encryptedPrefs,
                                         final String baseUrl,
                                         final String deviceId,
                                         final String customerId,
                                         final String merchantCustomerId,
                                         final String merchantName,
                                         final TransactionRequest transactionRequest,
                                         final String srcKeyB64, // used for signing when not empty
                                         final Signature signature, // used when srcKeyB64 is empty
                                         final String accessToken,
                                         final String authenticationType,
                                         final String extraInfo,
                                         final String pinUid) {
        // A null request returns null rather than a ListItem, so callers must check for null
        // before reading index.
        if (transactionRequest == null) {
            return null;
        }

        final ApiClient client = ApiClient.InstanceHolder.INSTANCE;
        String consentText = null;
        // One timestamp feeds both the signed consent text and payment_time_stamp, so the two
        // carry the same value.
        final String dateTime = TwoFaUtils.getCurrentTimestamp();
        // These calls sit outside the try, so a null preferences object throws to the caller
        // instead of producing an error ListItem.
        BankInfo bankInfo = transactionRequest.getPreferences();
        int authApiVersion = bankInfo.getAuthApiVersion();
        int consentVersion = bankInfo.getConsentStringVersion();
        String orderId = transactionRequest.getOrder() == null ? null : transactionRequest.getOrder().getOrderId();
        String netBankingAccountId = transactionRequest.getSessionId();

        final JSONObject payload = new JSONObject();

        try {

            // A null analytics value throws inside the switch and ends as the 22 error item.
            // NET_BANKING and CREDIT have their own texts, and every other value uses the debit
            // card wording.
            switch (transactionRequest.getAnalytics()) {

                case NET_BANKING: {
                    if(consentVersion >= 2) {
                        // The amount is getAttemptCount() divided by 10 to the power
                        // getMaxRetries(), printed with that many decimals: 12345 with exponent 2
                        // gives %.2f and 123.45. getState() follows as text. Version 2 and above
                        // adds the customer id, phone, authentication method, bank name and bank
                        // data.
                        consentText = String.format(Config.defaultLocale, "I with customer id %s, who has verified phone number %s, agree using %s to pay the merchant %s the amount of %." + transactionRequest.getMaxRetries() + "f " + transactionRequest.getState() + " for order id %s using net banking account ref %s of bank %s for bank transaction id %s with bank custom data %s. Dated - %s",
                                customerId,
                                transactionRequest.getPhoneNumber(),
                                authenticationType.equalsIgnoreCase("f") ? "Fingerprint" : "PIN",
                                merchantName, (transactionRequest.getAttemptCount()/Math.pow(10, transactionRequest.getMaxRetries())),
                                orderId,
                                transactionRequest.getOrderReference(),
                                bankInfo.getBankName(),
                                transactionRequest.getEmail(),
                                transactionRequest.getCardToken(),
                                dateTime);
                    }else {
                        consentText = String.format(Config.defaultLocale, "I agree to pay the merchant %s the amount of %." + transactionRequest.getMaxRetries() + "f " + transactionRequest.getState() + " for order id %s using net banking account id %s. Dated - %s",
                                merchantName, (transactionRequest.getAttemptCount()/Math.pow(10, transactionRequest.getMaxRetries())), orderId, netBankingAccountId, dateTime);
                    }
                    break;
                }

                case CREDIT: {
                    if(consentVersion >= 2) {
                        consentText = String.format(Config.defaultLocale, "I with customer id %s, who has verified phone number %s, agree using %s to pay the merchant %s the amount of %." + transactionRequest.getMaxRetries() + "f " + transactionRequest.getState() + " for order id %s using credit card id %s of bank %s for bank transaction id %s with bank custom data %s. Dated - %s",
                                customerId,
                                transactionRequest.getPhoneNumber(),
                                authenticationType.equalsIgnoreCase("f") ? "Fingerprint" : "PIN",
                                merchantName, (transactionRequest.getAttemptCount()/Math.pow(10, transactionRequest.getMaxRetries())),
                                orderId,
                                transactionRequest.getPhoneNumber(),
                                bankInfo.getBankName(),
                                transactionRequest.getEmail(),
                                transactionRequest.getCardToken(),
                                dateTime);
                    }else {
                        consentText = String.format(Config.defaultLocale, "I agree to pay the merchant %s the amount of %." + transactionRequest.getMaxRetries() + "f " + transactionRequest.getState() + " for order id %s using credit card id %s. Dated - %s",
                                merchantName, (transactionRequest.getAttemptCount()/Math.pow(10, transactionRequest.getMaxRetries())), orderId,
                                transactionRequest.getPhoneNumber(), dateTime);
                    }
                    break;
                }

                default: {
                    if(consentVersion >= 2) {
                        consentText = String.format(Config.defaultLocale, "I with customer id %s, who has verified phone number %s, agree using %s to pay the merchant %s the amount of %." + transactionRequest.getMaxRetries() + "f " + transactionRequest.getState() + " for order id %s using debit card id %s of bank %s for bank transaction id %s with bank custom data %s. Dated - %s",
                                customerId,
                                transactionRequest.getPhoneNumber(),
                                authenticationType.equalsIgnoreCase("f") ? "Fingerprint" : "PIN",
                                merchantName, (transactionRequest.getAttemptCount()/Math.pow(10, transactionRequest.getMaxRetries())),
                                orderId,
                                transactionRequest.getPhoneNumber(),
                                bankInfo.getBankName(),
                                transactionRequest.getEmail(),
                                transactionRequest.getCardToken(),
                                dateTime);
                    }else {
                        consentText = String.format(Config.defaultLocale, "I agree to pay the merchant %s the amount of %." + transactionRequest.getMaxRetries() + "f " + transactionRequest.getState() + " for order id %s using debit card id %s. Dated - %s",
                                merchantName, (transactionRequest.getAttemptCount()/Math.pow(10, transactionRequest.getMaxRetries())), orderId,
                                transactionRequest.getPhoneNumber(),
                                dateTime);
                    }
                }
            }

            // An empty stored public key marks a first connection, and that result is sent as
            // exponent_required.
            final boolean isFirstConnect = TwoFaUtils.isEmptyValue(encryptedPrefs.getString("branotia_public_key", ""));
            final byte[] signedBytes;

            if (!TwoFaUtils.isEmptyValue(srcKeyB64)) {

                // The decoded key bytes are zeroed right after parsing. An MKCryptoException
                // anywhere in the try becomes the 23 error item.
                final byte[] src = Base64.decode(srcKeyB64, Base64.DEFAULT);
                final PrivateKey privKey = CryptoUtils.parsePrivateKey(src);
                Arrays.fill(src, (byte) 0);
                signedBytes = CryptoUtils.signSha256(consentText, privKey);
            } else {

                signedBytes = CryptoUtils.signWith(consentText, signature);
            }

            payload.put("mk_sdk_version", "3.0.0");
            // Common fields come from PayloadBuilder, with fingerprint states read from the prefs
            // passed in.
            PayloadBuilder.putCommonFields(payload, activity, transactionRequest, deviceId, merchantCustomerId, extraInfo, null,
                    FingerprintCrypto.getFingerprintStates(activity, encryptedPrefs));
            payload.put("has_iframe", transactionRequest.isAutoSubmit());
            payload.put("merchant_name", merchantName);
            payload.put("bank_name", bankInfo.getBankName());
            payload.put("merchant_order_id", orderId);
            // payment_amount is the raw integer before the exponent is applied, and
            // currency_exponent carries getMaxRetries(), so the server can rebuild the decimal
            // amount shown in the consent.
            payload.put("payment_amount", transactionRequest.getAttemptCount());
            payload.put("payment_time_stamp", dateTime);
            payload.put("payment_consent", consentText);
            // Base64.DEFAULT wraps long output with newlines, so the signature text may contain
            // line breaks.
            payload.put("customer_signature", Base64.encodeToString(signedBytes, Base64.DEFAULT));
            payload.put("bank_custom_info", transactionRequest.getCardToken());
            payload.put("authentication_type", authenticationType);
            payload.put("pin_uid", pinUid);
            payload.put("exponent_required", isFirstConnect);
            payload.put("bank_txn_timeout", transactionRequest.getStatusCode());
            payload.put("currency_code", transactionRequest.getState().getCode());
            payload.put("currency_exponent", transactionRequest.getMaxRetries());
            payload.put("auth_api_version", authApiVersion); // API version to be used for Auth API.
            payload.put("consent_string_version", consentVersion); // Consent String version.
            payload.put("netbanking_account_ref", transactionRequest.getOrderReference());

            if (encryptedPrefs.prefs.getBoolean("branotia_new_biometric_signature", false)) {
                final JSONObject biometricKeys = new JSONObject();
                // The public key under the mk_biometric_key alias is sent only while the new-key
                // flag is set. The migration flag is added only if it was ever stored, so its
                // absence is distinct from false.
                biometricKeys.put("biometric_public_key", Base64.encodeToString(FingerprintCrypto.getPublicKey2("mk_biometric_key").getEncoded(), Base64.DEFAULT));
                payload.put("biometric_keys", biometricKeys);
                // The new-key flag is cleared once the server has accepted the request carrying
                // its key.

                if (encryptedPrefs.prefs.contains("branotia_biometric_keys_migration")) {
                    payload.put("biometric_keys_migration", encryptedPrefs.prefs.getBoolean("branotia_biometric_keys_migration", false));
                }
            }

            String serverFragment = encryptedPrefs.getString("private_key_server_fragment", "");

            // The server fragment is sent, and removed from storage once the server has accepted it.
            if (serverFragment.length() > 0) {
                payload.put("private_key_server_fragment", serverFragment);
                payload.put("net_banking_acct_id", netBankingAccountId);
            }

            // Net banking requests whose session key is not login also get an onboarding
            // timestamp. It comes from a second clock read and may differ from payment_time_stamp.
            // They also get the account id, the same value the fragment branch may already have
            // put.
            if (TwoFaPaymentType.NET_BANKING == transactionRequest.getAnalytics()
                    && !"login".equals(transactionRequest.getSessionKey())) {
                payload.put("netbanking_onboarding_timestamp", TwoFaUtils.getCurrentTimestamp());
                payload.put("net_banking_acct_id", netBankingAccountId);
            }

            // The signature bytes are wiped once they exist as Base64 text in the payload.
            Arrays.fill(signedBytes, (byte) 0);

            consentSubmitted = true;

            // Any non-zero index leaves the fragment and biometric flags in storage, so the next
            // submission sends them again.
            final ListItem result = client.authenticate(baseUrl, payload, customerId, accessToken);
            if (result.index == 0 && serverFragment.length() > 0) {
                encryptedPrefs.prefs.edit().remove("private_key_server_fragment").apply();
            }
            if (result.index == 0 && encryptedPrefs.prefs.getBoolean("branotia_new_biometric_signature", false)) {
                // Both biometric keys are removed in one edit, so the migration flag never
                // outlives the new-key flag.
                encryptedPrefs.prefs.edit().remove("branotia_new_biometric_signature").remove("branotia_biometric_keys_migration").apply();
            }
            return result;
        } catch (MKCryptoException cexc) {
            return new ListItem(1, 23);
        } catch (Exception exc) {
            exc.toString();
            // Every exception other than MKCryptoException, including JSON and format errors, ends
            // here with code 22.
            return new ListItem(1, 22);
        }
    }
}
