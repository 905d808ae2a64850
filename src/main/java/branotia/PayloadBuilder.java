/*
 * Assembles the JSON objects for event, merchant and basic payloads, and parses JSON responses
 * into a ListItem. The payload builders share helpers: putDeviceInfo adds build and device fields,
 * putTransactionFields copies TransactionRequest values under fixed keys, and the ToJson helpers
 * turn nested request objects into sub-objects. A null value, including a helper's null result,
 * leaves its key out, because JSONObject.put with a null value removes the mapping. The static
 * appVersion and appUniqueIdentifier are read at build time, so they need assigning first.
 * parseResponse records an outcome and extracted fields on its ListItem argument, and
 * decodeBase64Xor is a standalone byte helper.
 */
package branotia;

import android.app.Activity;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.drabedor.android.twofa.model.Address;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;
import com.drabedor.android.twofa.model.PartnerInfo;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class PayloadBuilder {
    /**
     * Read only by buildMerchantPayload, as merchant_info.merchant_app_version; while null that
     * key is left out.
     */
    public static String appVersion;
    /**
     * Put under app_unique_identifier by buildEventPayload, buildMerchantPayload and
     * putCommonFields; while null the key is left out.
     */
    public static String appUniqueIdentifier;

    /**
     * Keeps array order and skips JSON null entries. Each element goes through Class.cast, so a
     * value of another type throws ClassCastException, which is not a JSONException; with
     * Integer.class, for example, a number with a fraction is a Double and fails this way.
     */
    public static <T> ArrayList<T> toList(JSONArray jsonArray, Class<T> _cls) throws JSONException {
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object jsonItem = jsonArray.get(i);
            if (jsonItem == null || jsonItem.equals(JSONObject.NULL)) {
                continue;
            }
            list.add(_cls.cast(jsonItem));
        }
        return list;
    }

    /**
     * Turns an object of arrays into a map: each key with a non-empty array maps to toList of that
     * array, and the string key is converted with the key class's static valueOf(String), found by
     * reflection. For Integer keys, {"5":[1,2],"6":[]} becomes {5=[1, 2]}, the empty array being
     * skipped.
     */
    public static <T, V> Map<T, ArrayList<V>> toMap(JSONObject jsonObject, Class<T> _clsKey, Class<V> _clsValue) throws JSONException {

        Map<T, ArrayList<V>> map = new HashMap<>();

        Iterator<String> keys  = jsonObject.keys();
        while (keys.hasNext()) {
            String jsonKey = keys.next();
            // getJSONArray throws JSONException when the value is not an array, ending the whole
            // conversion.
            JSONArray jsonArray = jsonObject.getJSONArray(jsonKey);
            if (jsonArray.length() > 0) {
                ArrayList<V> list = toList(jsonArray, _clsValue);
                T key = null;
                // If the lookup or call fails, for example Integer.valueOf("x") throwing
                // NumberFormatException inside invoke, key stays null and the list is stored under
                // the null key, where a later failure overwrites it.
                try {
                    Method valueOfMethod = _clsKey.getDeclaredMethod("valueOf", String.class);
                    key = _clsKey.cast(valueOfMethod.invoke(null, jsonKey));
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    String tag = TwoFaUtils.logTag;
                    e.toString();
                }

                map.put(key, list);
            }
        }

        return map;
    }

    /**
     * Writes the session and screen fields, device_info, a timestamp, the transaction fields,
     * entity_info with entity_token, and the fingerprint flags, in that order. Unlike
     * putCommonFields, event is put without a non-empty check. A JSONException stops filling and
     * returns what was already put.
     */
    public static JSONObject buildEventPayload(Activity activity, TransactionRequest transactionRequest, String globalSessionId,
                                        String sessionId, String screenName, String screenEvent,
                                        PermissionState[] fingerPrintInfo) {
        JSONObject payload = new JSONObject();

        try {
            payload.put("global_session_id", TwoFaUtils.trimOrDefault(globalSessionId, null));
            payload.put("session_id", sessionId);
            payload.put("screen", screenName);
            payload.put("event", screenEvent);
            payload.put("app_unique_identifier", appUniqueIdentifier);

            JSONObject deviceInfo = new JSONObject();
            putDeviceInfo(deviceInfo, activity);
            payload.put("device_info", deviceInfo);
            payload.put("local_time_stamp", TwoFaUtils.getCurrentTimestamp());

            putTransactionFields(payload, transactionRequest);

            payload.put("entity_info", entityToJson(transactionRequest, true));

            putFingerprintInfo(payload, fingerPrintInfo);

        } catch (JSONException e) {
            String tag = TwoFaUtils.logTag;
            e.toString();
        }

        return payload;
    }

    /**
     * Returns an empty object when transactionRequest or activity is null; encPrefs is used
     * without a check. Unlike the other builders it makes its own session_id, adds resolution_type
     * to device_info, and nests merchant, image and customer details instead of calling
     * putTransactionFields or putFingerprintInfo.
     */
    public static JSONObject buildMerchantPayload(
            Activity activity, EncryptedPrefs encPrefs,
            TransactionRequest transactionRequest,
            String global_session_id, String static_version, String dynamic_version) {

        JSONObject payload = new JSONObject();

        if (transactionRequest == null || activity == null) return payload;

        String tag = TwoFaUtils.logTag;
        String resolutionType;
        // Maps densityDpi to a bucket name, and any value not listed falls to "hdpi", DENSITY_HIGH
        // itself included. For example 420 gives "xxhdpi", 260 gives "xhdpi", and 240 or 213 give
        // "hdpi".
        switch (activity.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                resolutionType = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_140:
                resolutionType = "mdpi";
                break;
            case DisplayMetrics.DENSITY_260:
            case DisplayMetrics.DENSITY_280:
            case DisplayMetrics.DENSITY_300:
            case DisplayMetrics.DENSITY_XHIGH:
                resolutionType = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_340:
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_440:
            case DisplayMetrics.DENSITY_450:
            case DisplayMetrics.DENSITY_XXHIGH:
                resolutionType = "xxhdpi";
                break;
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_600:
            case DisplayMetrics.DENSITY_XXXHIGH:
                resolutionType = "xxxhdpi";
                break;
            default:
                resolutionType = "hdpi";
        }

        try {
            payload.put("global_session_id", TwoFaUtils.trimOrDefault(global_session_id, null));
            // A fresh random UUID per call, so each merchant payload gets its own session_id
            // rather than a caller-supplied one.
            payload.put("session_id", UUID.randomUUID().toString());

            // orderToJson returns null for a missing order, which leaves the order key out.
            payload.put("order", orderToJson(transactionRequest.getOrder()));
            payload.put("local_time_stamp", TwoFaUtils.getCurrentTimestamp());

            payload.put("merchant_app_id", transactionRequest.getClientId());

            payload.put("app_unique_identifier", appUniqueIdentifier);

            JSONObject deviceInfo = new JSONObject();
            putDeviceInfo(deviceInfo, activity);
            deviceInfo.put("resolution_type", resolutionType);
            payload.put("device_info", deviceInfo);

            payload.put("entity_info", entityToJson(transactionRequest, true));

            payload.put("partner_merchant_info", partnerInfoToJson(transactionRequest.getPartnerInfo()));

            JSONObject merchantInfo = new JSONObject();
            merchantInfo.put("merchant_customer_id", transactionRequest.getMerchantName());
            // Its own catch lets merchant_info and every later key still be written if this put
            // fails.
            try {
                merchantInfo.put("merchant_app_version", appVersion);
            } catch (JSONException e) {
                String catchTag = TwoFaUtils.logTag;
                e.toString();
            }
            payload.put("merchant_info", merchantInfo);

            JSONObject imageInfo = new JSONObject();
            imageInfo.put("static_version", static_version);
            imageInfo.put("dynamic_version", dynamic_version);
            payload.put("image_info", imageInfo);

            // customerInfoToJson returns an empty object rather than null for a missing customer,
            // so customer_id can always be added to it.
            JSONObject customerInfo = customerInfoToJson(transactionRequest.getCustomer());
            customerInfo.put("customer_id", encPrefs.getStringOrNull("branotia_customer_id"));
            payload.put("global_customer_id", TwoFaUtils.trimOrDefault(encPrefs.getStringOrNull("branotia_global_customer_id"), null));

            payload.put("customer_info", customerInfo);
        } catch (JSONException e) {
            e.toString();
        }

        return payload;
    }

    /**
     * Passes withEntityInfo false, so entity_info stays the version putCommonFields writes,
     * without entity_token.
     */
    public static JSONObject buildBasicPayload(Activity activity, EncryptedPrefs encPrefs, TransactionRequest transactionRequest,
                                        String global_session_id, String session_id,
                                        String screenName, String screenEvent,
                                        PermissionState[] fingerPrintInfo) {

        return buildPayload(activity, encPrefs, transactionRequest,
                global_session_id, session_id, screenName, screenEvent, fingerPrintInfo, false);
    }

    /**
     * Starts from putCommonFields, then adds sdk_version, a timestamp and global_customer_id read
     * from encPrefs. A JSONException stops filling and returns what was already put.
     */
    public static JSONObject buildPayload(Activity activity, EncryptedPrefs encPrefs, TransactionRequest transactionRequest,
                                   String global_session_id, String session_id,
                                   String screenName, String screenEvent,
                                   PermissionState[] fingerPrintInfo, boolean withEntityInfo) {
        JSONObject payload = new JSONObject();

        try {
            putCommonFields(payload, activity, transactionRequest, global_session_id, session_id, screenName, screenEvent, fingerPrintInfo);

            // Same literal as mk_sdk_version in putDeviceInfo; the two need changing together.
            payload.put("sdk_version", "3.0.0");
            payload.put("local_time_stamp", TwoFaUtils.getCurrentTimestamp());

            // Overwrites the entity_info that putCommonFields put with one that also carries
            // entity_token.
            if (withEntityInfo) {
                payload.put("entity_info", entityToJson(transactionRequest, true));
            }

            payload.put("global_customer_id", TwoFaUtils.trimOrDefault(encPrefs.getStringOrNull("branotia_global_customer_id"), null));

        } catch (JSONException e) {
            String tag = TwoFaUtils.logTag;
            e.toString();
        }

        return payload;
    }

    /**
     * Unlike the sibling ToJson helpers, returns an empty object, not null, for a null customer.
     * The address sub-object is added only when an address exists, and null getter values drop
     * their keys.
     */
    public static JSONObject customerInfoToJson(CustomerInfo customerInfo) throws JSONException {
        JSONObject customerInfoJson = new JSONObject();
        if (customerInfo == null) return customerInfoJson;

        customerInfoJson.put("first_name", customerInfo.getFirstName());
        customerInfoJson.put("last_name", customerInfo.getLastName());
        customerInfoJson.put("email", customerInfo.getEmail());
        customerInfoJson.put("phone", customerInfo.getPhone());

        Address address = customerInfo.getAddress();
        if (address == null) return customerInfoJson;

        JSONObject addressJson = new JSONObject();
        addressJson.put("line1", address.getAddressLine1());
        addressJson.put("line2", address.getAddressLine2());
        addressJson.put("city", address.getCity());
        addressJson.put("state", address.getState());
        addressJson.put("country", address.getCountry());
        addressJson.put("zip", address.getZipCode());

        customerInfoJson.put("address", addressJson);

        return customerInfoJson;
    }

    /**
     * Returns null for a null order; callers put that null, which leaves their order key out.
     */
    public static JSONObject orderToJson(OrderInfo orderInfo) throws JSONException {
        JSONObject jsonObj = null;
        if (orderInfo != null) {
            jsonObj = new JSONObject();
            jsonObj.put("order_id", orderInfo.getOrderId());
            jsonObj.put("billing_category", orderInfo.getBillingCategory());
            jsonObj.put("custom_data", orderInfo.getCustomData());
        }

        return jsonObj;
    }

    public static JSONObject partnerInfoToJson(PartnerInfo partnerInfo) throws JSONException {
        JSONObject jsonObj = null;

        if (partnerInfo != null) {
            jsonObj = new JSONObject();
            jsonObj.put("id", partnerInfo.getMerchantId());
            jsonObj.put("name", partnerInfo.getMerchantName());
            jsonObj.put("transaction_id", partnerInfo.getTransactionId());
        }

        return jsonObj;
    }

    /**
     * Returns null for a null request. withToken decides whether entity_token is added:
     * buildEventPayload, buildMerchantPayload and buildPayload pass true, putCommonFields passes
     * false.
     */
    public static JSONObject entityToJson(TransactionRequest transactionRequest, boolean withToken) throws JSONException {
        JSONObject jsonObj = null;

        if (transactionRequest != null) {
            jsonObj = new JSONObject();
            jsonObj.put("entity_id", transactionRequest.getTransactionId());
            jsonObj.put("entity_type", transactionRequest.getEnvironmentCode());

            if (withToken) {
                jsonObj.put("entity_token", transactionRequest.getMerchantKey());
            }
        }

        return jsonObj;
    }

    /**
     * Records the outcome on puc: index 0 when status equals "Success" ignoring case, 1 for any
     * other or missing status, 4 when parsing or a JSON read throws JSONException. On success,
     * type picks which response keys are copied into a new map that replaces puc.payload;
     * otherwise error details go into a new ItemInfo at puc.info. Other exceptions, such as a
     * ClassCastException from toList, propagate to the caller.
     */
    public static void parseResponse(int type, String response, ListItem puc) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            if ("Success".equalsIgnoreCase(TwoFaUtils.getJsonStringOrDefault(jsonObject, "status", null))) {
                // Set before the switch, so a JSONException thrown while reading case 13 later
                // changes index to 4 and leaves payload untouched.
                puc.index = 0;

                Map<String, Object> infoDisplayParams = null;

                switch (type) {
                    case 1:
                        infoDisplayParams = new HashMap<>();
                        // The map keys match the response keys except this one, stored as
                        // mk_access_token_reg though read from mk_accesstoken_reg.
                        infoDisplayParams.put("mk_access_token_reg", TwoFaUtils.getJsonStringOrDefault(jsonObject, "mk_accesstoken_reg", ""));
                        infoDisplayParams.put("mk_accesstoken_sec", TwoFaUtils.getJsonStringOrDefault(jsonObject, "mk_accesstoken_sec", ""));

                        infoDisplayParams.put("customer_id", TwoFaUtils.getJsonStringOrDefault(jsonObject, "customer_id", ""));
                        infoDisplayParams.put("global_customer_id", TwoFaUtils.getJsonStringOrDefault(jsonObject, "global_customer_id", ""));
                        infoDisplayParams.put("phone_num", TwoFaUtils.getJsonStringOrDefault(jsonObject, "phone_num", ""));
                        infoDisplayParams.put("merchant_name", TwoFaUtils.getJsonStringOrDefault(jsonObject, "merchant_name", ""));
                        break;
                    case 2:
                        infoDisplayParams = new HashMap<>();
                        infoDisplayParams.put("private_key_server_fragment", TwoFaUtils.getJsonStringOrDefault(jsonObject, "private_key_server_fragment", ""));
                        infoDisplayParams.put("is_pin_setup", TwoFaUtils.getJsonStringOrDefault(jsonObject, "is_pin_setup", ""));

                        // isNull is true for a missing key as well as JSON null, so pin_uid is
                        // then left out of the map rather than defaulted to "".
                        if (!jsonObject.isNull("pin_uid")) {
                            infoDisplayParams.put("pin_uid", TwoFaUtils.getJsonStringOrDefault(jsonObject, "pin_uid", ""));
                        }
                        break;
                    case 6:
                        // All three keys here are optional, so the map can end up empty; it still
                        // replaces puc.payload.
                        infoDisplayParams = new HashMap<>();
                        if (!jsonObject.isNull("encryption_key")) {
                            infoDisplayParams.put("encryption_key", TwoFaUtils.getJsonStringOrDefault(jsonObject, "encryption_key", ""));
                        }

                        if (!jsonObject.isNull("private_key_server_fragment")) {
                            infoDisplayParams.put("private_key_server_fragment", TwoFaUtils.getJsonStringOrDefault(jsonObject, "private_key_server_fragment", ""));
                        }

                        if (!jsonObject.isNull("pin_uid")) {
                            infoDisplayParams.put("pin_uid", TwoFaUtils.getJsonStringOrDefault(jsonObject, "pin_uid", ""));
                        }

                        break;
                    case 8:
                        infoDisplayParams = new HashMap<>();
                        // Read from otp_phone but stored as phone_num.
                        infoDisplayParams.put("phone_num", TwoFaUtils.getJsonStringOrDefault(jsonObject, "otp_phone", ""));
                        break;
                    case 3:
                        infoDisplayParams = new HashMap<>();
                        infoDisplayParams.put("private_key_server_fragment", TwoFaUtils.getJsonStringOrDefault(jsonObject, "private_key_server_fragment", ""));

                        if (!jsonObject.isNull("pin_uid")) {
                            infoDisplayParams.put("pin_uid", TwoFaUtils.getJsonStringOrDefault(jsonObject, "pin_uid", ""));
                        }
                        break;
                    case 10: // Balance enquiry
                        infoDisplayParams = new HashMap<>();
                        infoDisplayParams.put("timestamp", TwoFaUtils.getJsonStringOrDefault(jsonObject, "timestamp", ""));
                        // Stored as amount though read from balance_amount; every value in this
                        // case stays a string.
                        infoDisplayParams.put("amount", TwoFaUtils.getJsonStringOrDefault(jsonObject, "balance_amount", ""));
                        infoDisplayParams.put("account_id", TwoFaUtils.getJsonStringOrDefault(jsonObject, "account_id", ""));
                        infoDisplayParams.put("currency_code", TwoFaUtils.getJsonStringOrDefault(jsonObject, "currency_code", ""));
                        infoDisplayParams.put("currency_exponent", TwoFaUtils.getJsonStringOrDefault(jsonObject, "currency_exponent", ""));
                        break;
                    case 13: // get config params
                        infoDisplayParams = new HashMap<>();
                        // optJSONObject returns null for a missing or non-object value, so each
                        // block below runs only when its key holds an object. The three sdk_action
                        // flags default to false when absent.
                        JSONObject syncOptions = jsonObject.optJSONObject("sdk_action");
                        if (syncOptions != null && !syncOptions.equals(JSONObject.NULL)) {
                            Map<String, Boolean> sdkAction = new HashMap<>();
                            sdkAction.put("reset_sdk", syncOptions.optBoolean("reset_sdk"));
                            sdkAction.put("reset_profile", syncOptions.optBoolean("reset_profile"));
                            sdkAction.put("change_phone_number", syncOptions.optBoolean("change_phone_number"));
                            infoDisplayParams.put("sdk_action", sdkAction);
                        }

                        JSONObject bankInfoJson = jsonObject.optJSONObject("bank_info");
                        if (bankInfoJson != null && !bankInfoJson.equals(JSONObject.NULL)) {
                            // Stored as the raw JSONObject, not converted to a map.
                            infoDisplayParams.put("bank_info", bankInfoJson);
                        }

                        JSONObject imageInfoJson = jsonObject.optJSONObject("image_info");
                        if (imageInfoJson != null && !imageInfoJson.equals(JSONObject.NULL)) {
                            Map<String, Object> imageInfoMap = new HashMap<>();
                            imageInfoMap.put("mk_img_static_url", TwoFaUtils.getJsonStringOrDefault(imageInfoJson, "img_static_url", ""));
                            imageInfoMap.put("mk_static_l_version", TwoFaUtils.getJsonStringOrDefault(imageInfoJson, "img_static_l_version", ""));

                            JSONArray imageUrlArr = imageInfoJson.optJSONArray("img_dyn_url_list");
                            if (imageUrlArr != null) {
                                Map<String, String> imageVersionMap = new HashMap<>();
                                // Each entry with both a non-empty version_no and dyn_url maps
                                // version to URL, and a repeated version keeps the last entry;
                                // [{"version_no":"2","dyn_url":"u"}] gives {2=u}.
                                for (int i = 0; i < imageUrlArr.length(); i++) {
                                    JSONObject imageJson = imageUrlArr.optJSONObject(i);
                                    if (imageJson != null && !JSONObject.NULL.equals(imageJson)) {
                                        String image_version_no = TwoFaUtils.getJsonStringOrDefault(imageJson, "version_no", "");
                                        String image_dyn_url = TwoFaUtils.getJsonStringOrDefault(imageJson, "dyn_url", "");

                                        if (TwoFaUtils.isNonEmptyString(image_dyn_url)
                                                && TwoFaUtils.isNonEmptyString(image_version_no)) {
                                            imageVersionMap.put(image_version_no, image_dyn_url);
                                        }
                                    }
                                }
                                imageInfoMap.put("mk_img_dyn_url_list", imageVersionMap);
                            }

                            imageInfoMap.put("mk_dyn_l_version", TwoFaUtils.getJsonStringOrDefault(imageInfoJson, "img_dyn_l_version", ""));

                            infoDisplayParams.put("image_info", imageInfoMap);
                        }

                        JSONArray fobArray = jsonObject.optJSONArray("fob_bank_list");
                        if (fobArray != null && !JSONObject.NULL.equals(fobArray)) {
                            // Only a non-empty list is stored, and every element must be an
                            // Integer or toList throws.
                            if (fobArray.length() > 0) {
                                List<Integer> fobList = toList(fobArray, Integer.class);
                                infoDisplayParams.put("fob_bank_list", fobList);
                            }
                        }

                        JSONObject accessInfoJson = jsonObject.optJSONObject("access_info");
                        if (accessInfoJson != null && !accessInfoJson.equals(JSONObject.NULL)) {
                            JSONObject accessInfoJsonEnabled = accessInfoJson.optJSONObject("enabled");
                            if (accessInfoJsonEnabled != null && !accessInfoJsonEnabled.equals(JSONObject.NULL)) {
                                // toMap converts both levels to Integer, so {"5":[1,2]} becomes
                                // {5=[1, 2]}; a value that isn't an array throws JSONException and
                                // the whole response gets index 4.
                                Map<Integer, ArrayList<Integer>> accessInfoMap = toMap(accessInfoJsonEnabled, Integer.class, Integer.class);
                                infoDisplayParams.put("enabled_banks", accessInfoMap);
                            }

                            JSONObject accessInfoJsonDisabled = accessInfoJson.optJSONObject("disabled");
                            if (accessInfoJsonDisabled != null && !accessInfoJsonDisabled.equals(JSONObject.NULL)) {
                                Map<Integer, ArrayList<Integer>> accessInfoMap = toMap(accessInfoJsonDisabled, Integer.class, Integer.class);
                                infoDisplayParams.put("disabled_banks", accessInfoMap);
                            }
                        }

                        JSONObject merchantInfoJson = jsonObject.optJSONObject("merchant_info");
                        if (merchantInfoJson != null && !merchantInfoJson.equals(JSONObject.NULL)) {
                            // optString yields "" when the key is missing.
                            infoDisplayParams.put("merchant_id", merchantInfoJson.optString("merchant_id"));
                            infoDisplayParams.put("merchant_app_id", merchantInfoJson.optString("merchant_app_id"));
                        }

                        break;
                    case 11: // Bank app checkout
                        infoDisplayParams = new HashMap<>();
                        infoDisplayParams.put("bank_app_checkout_enc_key", TwoFaUtils.getJsonStringOrDefault(jsonObject, "bank_app_checkout_enc_key", ""));
                        infoDisplayParams.put("bank_app_checkout_aggregator_id", TwoFaUtils.getJsonStringOrDefault(jsonObject, "bank_app_checkout_aggregator_id", ""));
                        break;
                    case 4:
                        infoDisplayParams = new HashMap<>();
                        infoDisplayParams.put("auth_id", TwoFaUtils.getJsonStringOrDefault(jsonObject, "auth_id", ""));
                        infoDisplayParams.put("bank_txn_id", TwoFaUtils.getJsonStringOrDefault(jsonObject, "bank_txn_id", ""));
                        // These three default to null, so unlike the "" defaults above the map can
                        // hold null values.
                        infoDisplayParams.put("public_key_exponent", TwoFaUtils.getJsonStringOrDefault(jsonObject, "public_key_exponent", null));
                        infoDisplayParams.put("redirect_url", TwoFaUtils.getJsonStringOrDefault(jsonObject, "redirect_url", null));
                        infoDisplayParams.put("custom_msg", TwoFaUtils.getJsonStringOrDefault(jsonObject, "custom_msg", null));

                        JSONObject redirectUrlInfoJSON = jsonObject.optJSONObject("redirect_url_info");
                        if (redirectUrlInfoJSON != null) {
                            // Stored as the string "true" or "false", true only when method_type
                            // is post in any letter case.
                            infoDisplayParams.put("is_post_redirect_url", String.valueOf("post".equalsIgnoreCase(TwoFaUtils.getJsonStringOrDefault(redirectUrlInfoJSON, "method_type", ""))));
                            infoDisplayParams.put("redirect_url_content_type", TwoFaUtils.getJsonStringOrDefault(redirectUrlInfoJSON, "content_type", ""));
                            infoDisplayParams.put("redirect_url_request_body", TwoFaUtils.getJsonStringOrDefault(redirectUrlInfoJSON, "request_body", ""));
                        }

                        infoDisplayParams.put("mk_dyn_l_version", TwoFaUtils.getJsonStringOrDefault(jsonObject,"img_dyn_l_version", ""));
                        infoDisplayParams.put("mk_static_l_version", TwoFaUtils.getJsonStringOrDefault(jsonObject, "img_static_l_version", ""));
                        if (!jsonObject.isNull("load_redirect_url")) {
                            infoDisplayParams.put("load_redirect_url", TwoFaUtils.getJsonStringOrDefault(jsonObject, "load_redirect_url", ""));
                        }

                        JSONObject pResultInfoJson = jsonObject.optJSONObject("result_info");
                        if (pResultInfoJson != null) {
                            String pResultCode = TwoFaUtils.getJsonStringOrDefault(pResultInfoJson, "code", "");
                            // A code of "0" adds nothing. Any other code, including "" for a
                            // missing one, is copied with its reason, which becomes "" when absent
                            // or null; {"code":"17"} adds code "17" and reason "".
                            if (!"0".equalsIgnoreCase(pResultCode)) {
                                infoDisplayParams.put("code", pResultCode);
                                infoDisplayParams.put("reason", !pResultInfoJson.isNull("reason") ? TwoFaUtils.getJsonStringOrDefault(pResultInfoJson, "reason", "") : "");
                            }
                        }
                        break;
                }

                // Type codes not handled above leave puc.payload unchanged.
                if (infoDisplayParams != null) {
                    puc.payload = infoDisplayParams;
                }
            } else {
                // A new ItemInfo replaces puc.info even when none of the error keys exist, and
                // puc.payload is left as it was.
                puc.index = 1;
                ItemInfo item = new ItemInfo();

                if (!jsonObject.isNull("error")) {
                    item.label = TwoFaUtils.getJsonStringOrDefault(jsonObject, "error", null);
                }

                if (!jsonObject.isNull("error_code")) {
                    // optInt gives 0 for a value that can't be read as a number.
                    item.startOffset = jsonObject.optInt("error_code");
                }

                if (!jsonObject.isNull("sub_error_code")) {
                    item.endOffset = jsonObject.optInt("sub_error_code");
                }

                if (!jsonObject.isNull("sub_error")) {
                    String subError = TwoFaUtils.getJsonStringOrDefault(jsonObject, "sub_error", null);
                }

                puc.info = item;
            }
        } catch (JSONException e) {
            // Only index changes here; payload and info keep their previous values.
            puc.index = 4;
            String tag = TwoFaUtils.logTag;
            e.toString();
        }
    }

    /**
     * Adds build-constant fields, the numeric API level and a fixed version literal. uuid, the
     * Settings.Secure ANDROID_ID, is added only when an activity is given, since reading it needs
     * the activity's content resolver.
     */
    public static void putDeviceInfo(JSONObject deviceInfo, Activity activity) throws JSONException {
        deviceInfo.put("name", android.os.Build.MODEL);
        deviceInfo.put("manufacturer", android.os.Build.MANUFACTURER);
        deviceInfo.put("brand", android.os.Build.BRAND);
        deviceInfo.put("device", android.os.Build.DEVICE);
        deviceInfo.put("platform", "Android");
        deviceInfo.put("os_version", android.os.Build.VERSION.SDK_INT);
        deviceInfo.put("mk_sdk_version", "3.0.0");

        if (activity != null) {
            String tag = TwoFaUtils.logTag;
            deviceInfo.put("uuid", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    /**
     * Called by buildPayload and, through it, by buildBasicPayload. Unlike buildEventPayload it
     * adds event only for a non-empty value and writes entity_info without entity_token.
     * JSONException propagates, so the caller stops filling at that point.
     */
    public static void putCommonFields(JSONObject payload, Activity activity, TransactionRequest transactionRequest,
                                        String global_session_id, String session_id, String screenName,
                                        String screenEvent, PermissionState[] fingerPrintInfo) throws JSONException {

        JSONObject deviceInfo = new JSONObject();
        putDeviceInfo(deviceInfo, activity);
        payload.put("device_info", deviceInfo);

        payload.put("global_session_id", TwoFaUtils.trimOrDefault(global_session_id, null));
        payload.put("session_id", session_id);
        payload.put("screen", screenName);
        payload.put("app_unique_identifier", appUniqueIdentifier);

        if (TwoFaUtils.isNonEmptyString(screenEvent)) {
            payload.put("event", screenEvent);
        }

        payload.put("entity_info", entityToJson(transactionRequest, false));

        putTransactionFields(payload, transactionRequest);

        putFingerprintInfo(payload, fingerPrintInfo);
    }

    /**
     * Called by buildEventPayload and putCommonFields, and adds nothing for a null request. Each
     * key takes the value of the getter beside it, so this pairing defines every field;
     * merchant_id, for example, comes from getCurrency() and bill_amount from getAttemptCount().
     * bank_id and payment_type fall back to 0 when their source object is null, while getState()
     * is dereferenced directly and so must not be null.
     */
    public static void putTransactionFields(JSONObject payload, TransactionRequest transactionRequest) throws JSONException {
        if (transactionRequest != null) {
            payload.put("merchant_id", transactionRequest.getCurrency());
            payload.put("bank_id", transactionRequest.getConfig() != null ? transactionRequest.getConfig().getBank() : 0);

            payload.put("customer_user_info", customerInfoToJson(transactionRequest.getCustomer()));
            payload.put("order", orderToJson(transactionRequest.getOrder()));

            payload.put("bank_txn_id", transactionRequest.getEmail());
            TwoFaPaymentType paymentType = transactionRequest.getAnalytics();
            String tag = TwoFaUtils.logTag;
            payload.put("payment_type", paymentType != null ? paymentType.getType() : 0);
            payload.put("card_id", transactionRequest.getPhoneNumber());

            payload.put("merchant_customer_id", TwoFaUtils.trimOrDefault(transactionRequest.getMerchantName(), null));
            payload.put("bank_txn_timeout", transactionRequest.getStatusCode());
            payload.put("currency_code", transactionRequest.getState().getCode());
            payload.put("currency_exponent", transactionRequest.getMaxRetries());
            payload.put("bill_amount", transactionRequest.getAttemptCount());

            payload.put("merchant_app_id", transactionRequest.getClientId());
            payload.put("partner_merchant_info", partnerInfoToJson(transactionRequest.getPartnerInfo()));

            payload.put("netbanking_account_ref", transactionRequest.getOrderReference());
        }
    }

    /**
     * Writes the flags only for an array of exactly three entries, read in the order sensor,
     * registered, enabled; a null array or any other length adds nothing.
     */
    public static void putFingerprintInfo(JSONObject payload, PermissionState[] fingerPrintInfo) throws JSONException {
        if (fingerPrintInfo != null && fingerPrintInfo.length == 3) {
            payload.put("fp_sensor", fingerPrintInfo[0]);
            payload.put("fp_registered", fingerPrintInfo[1]);
            payload.put("fp_enabled", fingerPrintInfo[2]);
        }
    }

    // The first and last quarters form one half, the middle half the other; the result is their XOR.
    public static byte[] decodeBase64Xor(String encoded) {
        // Base64.decode throws IllegalArgumentException for text that isn't valid Base64.
        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);

        int len  = decoded.length;

        // For 8 decoded bytes, part1_len is 4 and part2_len is 2, so part1 is bytes 0–1 plus 6–7,
        // part2 is bytes 2–5, and the result has 4 bytes. The decoded length must be even: with an
        // odd length the tail copy is one byte longer than part1's buffer and ByteBuffer.put
        // throws BufferOverflowException.
        int part1_len = len / 2;
        int part2_len = len / 4;

        byte[] part1 = ByteBuffer.allocate(part1_len).put(Arrays.copyOfRange(decoded, 0, part2_len))
                .put(Arrays.copyOfRange(decoded, part2_len + part1_len, len)).array();
        byte[] part2 = ByteBuffer.allocate(part1_len).put(Arrays.copyOfRange(decoded, part2_len, part2_len + part1_len)).array();

        // Overwrites the decoded bytes once both halves hold their copies.
        Arrays.fill(decoded, (byte) 0);

        byte[] result = new byte[part1_len];

        for(int i = 0; i < part1_len; i++){
            result[i]= (byte) (part1[i] ^ part2[i]);
        }

        // Zeroes both halves after the XOR; result is the only array returned.
        Arrays.fill(part1, (byte) 0);
        Arrays.fill(part2, (byte) 0);

        return result;
    }
}
