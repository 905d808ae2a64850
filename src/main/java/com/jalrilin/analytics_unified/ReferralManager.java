/*
 * Client-side entry point for a referral SDK, built as a singleton from the application context
 * after it checks the INTERNET permission and reads the app and secret ids from manifest
 * meta-data. Each operation builds a JSON payload from caller input and values kept in
 * PreferenceHelper (profile id, device id, mobile number, referral code, user type, pincode). It
 * hands that payload to RequestSender with a numeric request code and the caller's callback.
 * Status, details and profile checks fall back to registerUser (request 21) when ids are missing;
 * the status and details calls then resend their request from its success callback. createProfile
 * and saveProfileInputs write the values registerUser reads, so they should run before
 * registration, and static helpers gather device details for install tracking and registration.
 */
package com.jalrilin.analytics_unified;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.AnalyticsResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds one Context and everything else is static, so the cached app id and the
 * preference store are shared by all callers.
 */
public class ReferralManager {
    public final Context context;
    /**
     * Set by getInstance and stays null until a construction succeeds.
     */
    public static ReferralManager instance;
    // Cached metadata values, also read by MetadataReader
    static public String referralSecretId = null, referralAppId = null;
    private final static Handler HANDLER = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newFixedThreadPool(1);

    // Constructor
    public ReferralManager(Context context) throws AnalyticsMetadataNotFoundException, AnalyticsPermissionsNotSatisfied
    {
        this.context = context;

        // The INTERNET permission is required
        boolean hasInternetPermission = false;
        try {
            // A Throwable from the permission check leaves the flag false, so it is handled the
            // same as a denied permission.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
                hasInternetPermission = true;
            }
        } catch (Throwable t) {
        }
        if (!hasInternetPermission) {
            throw new AnalyticsPermissionsNotSatisfied("Permission required: " + Manifest.permission.INTERNET);
        }

        // Reads both keys now so a missing manifest entry fails at construction with the declared
        // AnalyticsMetadataNotFoundException.
        MetadataReader.getMetadata(context, "REFERRAL_APP_ID");
        MetadataReader.getMetadata(context, "REFERRAL_SECRET_ID");
    }

    /**
     * Collects the device fields sent with install tracking and registration: android id, IMEI,
     * locality, app id, manufacturer, OS release, platform and an empty network. Optional fields
     * fall back to an empty string when a permission is missing or a lookup throws, but getAppId
     * can throw a RuntimeException out of this method when the app id meta-data is absent.
     */
    public static HashMap<String, String> buildDeviceParams(Context context, HashMap<String, String> sourceParams) {
        HashMap<String, String> deviceParams = new HashMap<String, String>();
        PackageManager packageManager = context.getPackageManager();
        // String concatenation turns a null ANDROID_ID into the literal text null, so the map
        // never holds a null udid.
        deviceParams.put("udid", "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        try {
            String imei_number = "";
            // IMEI is read only when READ_PHONE_STATE is granted; otherwise, or if the telephony
            // call throws, the entry is an empty string.
            if (packageManager.checkPermission
                    (Manifest.permission.READ_PHONE_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager mTelephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                imei_number = mTelephonyManager.getDeviceId();
            }
            deviceParams.put("imei", imei_number);
        } catch (Exception ex) {
            deviceParams.put("imei", "");
            ex.printStackTrace();
        }

        // Device location
        String location = "";
        // Both fine and coarse location must be granted; if either is missing, location stays an
        // empty string.
        if ((packageManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED) &&
                (packageManager.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        context.getPackageName()) == PackageManager.PERMISSION_GRANTED)) {
            try {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                // Takes the last fix of the best enabled provider for default criteria; a missing
                // provider or fix makes a later call throw, and the catches then leave location
                // empty.
                String bestProvider = lm.getBestProvider(criteria, true);
                Location loc = lm.getLastKnownLocation(lm.getBestProvider(criteria, true));
                Geocoder gcd = new Geocoder(context, Locale.getDefault());
                try {
                    // Asks the Geocoder for at most one address and keeps its locality; an empty
                    // result list leaves location empty.
                    List<Address> lstAddresses = gcd.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                    if (lstAddresses.size() > 0) {
                        location = lstAddresses.get(0).getLocality().toString();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        deviceParams.put("location", location);

        // getAppId rethrows a missing meta-data entry as an unchecked RuntimeException, which
        // escapes to every caller of this method.
        deviceParams.put("app_id", getAppId(context));
        deviceParams.put("device_name", android.os.Build.MANUFACTURER);
        deviceParams.put("os_version", android.os.Build.VERSION.RELEASE);
        String platform = "android";
        deviceParams.put("platform", platform);
        deviceParams.put("network", "");

        return deviceParams;
    }

    /**
     * Starts an install-referrer connection on every call and sends the install request (code 4)
     * with the device fields plus screen resolution, ignoring the raw response.
     */
    public static void trackInstall(Context mContext) {
        Context context = mContext;
        HashMap<String, String> deviceParams = ReferralManager.buildDeviceParams(context, null);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics); //The display size in pixels
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Width and height in pixels joined by an upper-case X, for example 1080X2340.
        deviceParams.put("resolution", width + "X" + height);

        InstallReferrerClient referrerClient;
        referrerClient = InstallReferrerClient.newBuilder(mContext).build();
        // The connection starts whether or not the install request below is sent.
        referrerClient.startConnection(new ReferrerStateListener(referrerClient, mContext));

        String installationId = PreferenceHelper.getString(mContext, "deviceId", "");
        String profileIdToUse = PreferenceHelper.getString(mContext, "profile_id", "");
        // The request is skipped only when both deviceId and profile_id are stored; for example,
        // deviceId set with profile_id empty still sends it again.
        if (!installationId.isEmpty() && !profileIdToUse.isEmpty()) {
            //We've done this before so don't bother re-doing it.
        } else {
            JSONObject jsonObject = new JSONObject(deviceParams);

            RequestSender.send(mContext, jsonObject.toString(), 4, null, null, null, null,
                    null, new StringResponseCallback() {
                        @Override
                        public void onResponse(String result) {
                        }
                    });
        }
    }

    /**
     * Loads REFERRAL_APP_ID once into the static field shared with MetadataReader, and later calls
     * return that value without reading meta-data. A checked metadata failure is rethrown
     * unchecked, so callers declare nothing but can still fail at runtime.
     */
    public static String getAppId(final Context context) {
        if (referralAppId == null) {
            try {
                referralAppId = MetadataReader.getMetadata(context, "REFERRAL_APP_ID");
            }catch ( final Exception error) {
                throw new RuntimeException("Error reading REFERRAL_APP_ID: " + error);
            }
        }
        return referralAppId;
    }

    /**
     * Synchronized so concurrent first calls build only one instance. A null context with no
     * instance returns null, and a constructor exception propagates and leaves instance null, so
     * the next call tries again. Once set, later contexts are ignored.
     */
    public static synchronized ReferralManager getInstance(final Context context) throws AnalyticsMetadataNotFoundException, AnalyticsPermissionsNotSatisfied
    {
        // The singleton always holds the application context.
        if (instance == null && context != null) {
            instance = new ReferralManager(context.getApplicationContext());
        }
        return instance;
    }

    // Request 19: create event
    public void trackEvent(Context mContext, HashMap<String, Object> createEventMap, JsonResultCallback analyticResponse)
    {
        // Without an event_name nothing is sent and the callback is never called.
        if(createEventMap.get("event_name")==null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {

            // Values are read through mContext, while the payload is stored and sent through the
            // instance's application context.
            jsonObject.put("app_id", getAppId(context));
            jsonObject.put("profile_id", PreferenceHelper.getString(mContext, "profile_id", ""));
            jsonObject.put("mobile_number", PreferenceHelper.getString(mContext, "mobile_number", ""));
            // A missing referrer_code is sent as an empty string rather than left out.
            if(createEventMap.get("referrer_code")== null) {
                jsonObject.put("referrer_code", "");
            }else {
                jsonObject.put("referrer_code", createEventMap.get("referrer_code").toString());
            }
            jsonObject.put("user_type", PreferenceHelper.getString(mContext, "user_type", ""));
            jsonObject.put("platform", "android");
            jsonObject.put("sdk_version", "1.0.0");
            jsonObject.put("event_name", createEventMap.get("event_name").toString());
            // event_value and custom_data must be present, with a toString that is JSON object
            // text. Otherwise the exception is caught and the request is still sent, keeping only
            // the fields put before the failure: a missing custom_data gives every field but
            // custom_data, and a missing event_value drops both.
            jsonObject.put("event_value", new JSONObject(createEventMap.get("event_value").toString()));
            jsonObject.put("custom_data", new JSONObject(createEventMap.get("custom_data").toString()));

        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }

        // The latest event payload replaces the previous one under createEventData before the
        // request goes out.
        PreferenceHelper.putString(context, "createEventData", jsonObject.toString());
        jsonObject.toString();
        // Request 19 carries the caller's JsonResultCallback; the trailing StringResponseCallback
        // discards the raw response.
        RequestSender.send(context, jsonObject.toString(), 19, null, null, null, null,
                analyticResponse, new StringResponseCallback() {
                    @Override
                    public void onResponse(String result) {

                    }
                });
    }

    // Request 18: referral details
    public void fetchReferralDetails(final Context context, final ReferralDataCallback<JSONObject> callback) {

        // profile_id and referral_id must both be stored for request 18 to go out at once;
        // otherwise a registration runs first with the stored mobile number.
        String profileId = PreferenceHelper.getString(context, "profile_id", "");
        String referralCode = PreferenceHelper.getString(context, "referral_id", "");
        final String mobileNumber = PreferenceHelper.getString(context, "mobile_number", "");


        if (!profileId.isEmpty() && !referralCode.isEmpty()) {
            JSONObject deviceAdditionalParams = null;
            Map<String, String> adMap = new HashMap<>();
            adMap.put("profile_id", PreferenceHelper.getString(context, "profile_id", ""));
            adMap.put("mobile_number", PreferenceHelper.getString(context, "mobile_number", ""));
            adMap.put("referral_code", PreferenceHelper.getString(context, "referral_id", ""));
            deviceAdditionalParams = new JSONObject(adMap);

            // Sent through the instance's application context with the caller's
            // ReferralDataCallback and code 18.
            RequestSender.send(this.context, deviceAdditionalParams.toString(), 18,
                    null, null, callback,
                    null, null, new StringResponseCallback() {
                        @Override
                        public void onResponse(String result) {

                        }
                    });

        } else { //Obtain a profile first

            // Runs only after registration succeeds and reads the preferences again instead of
            // reusing the values read above, so values stored in between are used in the payload.
            AnalyticsRequestCallback callbackz = new AnalyticsRequestCallback<AnalyticsResult>() {
                @Override
                public void onSuccess(AnalyticsResult result) {

                    JSONObject deviceAdditionalParams = null;
                    Map<String, String> adMap = new HashMap<>();
                    adMap.put("profile_id", PreferenceHelper.getString(context, "profile_id", ""));
                    adMap.put("mobile_number", PreferenceHelper.getString(context, "mobile_number", ""));
                    adMap.put("referral_code", PreferenceHelper.getString(context, "referral_id", ""));
                    deviceAdditionalParams = new JSONObject(adMap);
                    RequestSender.send(ReferralManager.this.context, deviceAdditionalParams.toString(), 18,
                            null, null, callback,
                            null, null, new SilentListenerTwo());

                }

                @Override
                public void onError(AnalyticsError error) {

                    //TODO: Tell the integrator - we didn't work - this error will have the detail
                }
            };
            // The stored mobile number may be empty when none was saved, and it is still sent.
            registerUser(context, callbackz, mobileNumber);
        }
    }

    // Request 17: referral status
    public void fetchReferralStatus(final Context context, final ReferralDataListener<JSONObject> callback) {

        String profileId = PreferenceHelper.getString(context, "profile_id", "");
        String referralCode = PreferenceHelper.getString(context, "referral_id", "");
        String deviceId = PreferenceHelper.getString(context, "deviceId", "");
        final String mobileNumber = PreferenceHelper.getString(context, "mobile_number", "");


        // Unlike fetchReferralDetails, deviceId must also be stored before request 17 is sent
        // directly.
        if (!profileId.isEmpty() && !referralCode.isEmpty() && !deviceId.isEmpty()) {
            JSONObject deviceAdditionalParams = null;
            Map<String, String> adMap = new HashMap<>();
            adMap.put("profile_id", PreferenceHelper.getString(context, "profile_id", ""));
            adMap.put("mobile_number", PreferenceHelper.getString(context, "mobile_number", ""));
            adMap.put("referral_code", PreferenceHelper.getString(context, "referral_id", ""));
            deviceAdditionalParams = new JSONObject(adMap);

            // The caller's ReferralDataListener goes to RequestSender with code 17.
            RequestSender.send(this.context, deviceAdditionalParams.toString(), 17, null, null,
                    null, callback,
                    null, new StringResponseCallback() {
                        @Override
                        public void onResponse(String result) {

                        }
                    });

        } else { //Obtain a profile first

            // Same pattern as the details request: after registration succeeds, the payload is
            // rebuilt from the preferences and request 17 is sent with the caller's listener.
            AnalyticsRequestCallback callbackz = new AnalyticsRequestCallback<AnalyticsResult>() {
                @Override
                public void onSuccess(AnalyticsResult result) {

                    JSONObject deviceAdditionalParams = null;
                    Map<String, String> adMap = new HashMap<>();
                    adMap.put("profile_id", PreferenceHelper.getString(context, "profile_id", ""));
                    adMap.put("mobile_number", PreferenceHelper.getString(context, "mobile_number", ""));
                    adMap.put("referral_code", PreferenceHelper.getString(context, "referral_id", ""));
                    deviceAdditionalParams = new JSONObject(adMap);
                    RequestSender.send(ReferralManager.this.context, deviceAdditionalParams.toString(), 17, null, null,
                            null, callback,
                            null, new SilentListenerOne());

                }

                @Override
                public void onError(AnalyticsError error) {

                    //TODO: Tell the integrator - we didn't work - this error will have the detail
                }
            };

            //Handle the case in which there's no profile created yet.
            registerUser(context, callbackz, mobileNumber);
        }
    }

    // Request 20: service referral
    public void sendServiceReferral(Context mContext, HashMap<String, String> serviceCreateMap, JsonResultCallback<JSONObject> analyticResponse)
    {
        // HashMap.get returns null for an absent key, so leaving out either required entry returns
        // without sending or calling the callback.
        if(serviceCreateMap.get("referredName")==null || serviceCreateMap.get("referredMobileNumber")==null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {


            // app_id comes from the caller's map, not from meta-data. org.json drops a key whose
            // value is null, so a missing app_id, service_type or sr_id is left out of the
            // payload.
            jsonObject.put("app_id", serviceCreateMap.get("app_id"));
            jsonObject.put("profile_id", PreferenceHelper.getString(mContext, "profile_id", ""));
            jsonObject.put("referrer_mobile_number", PreferenceHelper.getString(mContext, "mobile_number", ""));
            // The referrer fields describe the current user from stored preferences: the stored
            // referral_id as the code and user_type as the type.
            jsonObject.put("referrer_code", PreferenceHelper.getString(mContext,"referral_id",""));
            jsonObject.put("referrer_type", PreferenceHelper.getString(mContext,"user_type",""));
            jsonObject.put("referred_name", serviceCreateMap.get("referredName"));
            jsonObject.put("referred_mobile_number", serviceCreateMap.get("referredMobileNumber"));
            jsonObject.put("service_type", serviceCreateMap.get("service_type"));
            jsonObject.put("sr_id", serviceCreateMap.get("sr_id"));
            jsonObject.put("version", "2");
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }

        // Replaces the previous payload under serviceReferalData, then sends it as request 20 with
        // the caller's JsonResultCallback.
        PreferenceHelper.putString(context, "serviceReferalData", jsonObject.toString());
        jsonObject.toString();
        RequestSender.send(context, jsonObject.toString(), 20, null, null, null,
                null, analyticResponse,
                new StringResponseCallback() {
                    @Override
                    public void onResponse(String result) {

                    }
                });
    }
    /**
     * Empties the reflib-data preferences file, ignoring any failure, then runs install tracking
     * again with the instance's application context.
     */
    public void clearReferralData(Context mContext)
    {
        SharedPreferences pref = mContext.getSharedPreferences("reflib-data", Context.MODE_PRIVATE);
        SharedPreferences.Editor str = pref.edit();

        try{
            str.clear().apply();

        }catch (Throwable t){
        }
        trackInstall(context);
    }

    /**
     * Saves the inputs and records the referral code, then either registers an existing user
     * (request 21) or creates a profile (request 1). isExistingUser is unboxed, so a null value
     * throws NullPointerException after the inputs are saved and before any request.
     */
    public void createProfile(final Context mContext, final ProfileInputs createProfileInputs, Boolean isExistingUser, final AnalyticsRequestCallback<AnalyticsResult> analyticsDataCallback) {

        // Source map for the sanitizing loop below; it holds only the mobile number.
        HashMap<String, Object> profileData = new HashMap<String, Object>();
        profileData.put("mobile_number", createProfileInputs.mobileNumber);

        String installationId = PreferenceHelper.getString(context, "deviceId", "");
        String profileIdToUse = PreferenceHelper.getString(context, "profile_id", "");

        // Stored before branching so that registerUser can read pincode, user_type and
        // createprofileData.
        saveProfileInputs(mContext, createProfileInputs);

        String referralId = createProfileInputs.referralCode;
        // Only an exact empty string skips this; any other value, null included, is passed on to
        // be written under referrer, which registerUser and the request 1 payload read.
        if(!"".equals(referralId)){
            PreferenceHelper.putString(context, "referrer", referralId);
        }
        if (isExistingUser) {
            registerUser(mContext, analyticsDataCallback, createProfileInputs.mobileNumber);
        } else {
            String mobileNumber = createProfileInputs.mobileNumber;

            // The mobile number is stored under both mobile_number and uniqueProfileId.
            PreferenceHelper.putString(mContext, "mobile_number", mobileNumber);
            PreferenceHelper.putString(context, "uniqueProfileId", mobileNumber);

            saveProfileInputs(context, createProfileInputs);

            JSONObject profileWithFlatStructure = new JSONObject();
            HashMap<String, Object> profileWithStrictStructure = new HashMap<String, Object>();
            try {
                JSONObject profileDataForUpdate = new JSONObject();

                // Each key is trimmed, stripped of ProfileFieldUtils.STRIP_TOKENS, shortened and
                // trimmed again, and keys that end up empty are skipped.
                Iterator<String> iterator = profileData.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();

                    Object objectValue = profileData.get(key);
                    String stringKey = "" + key;

                    stringKey = stringKey.trim();
                    for (String cleanToken : ProfileFieldUtils.STRIP_TOKENS) {
                        stringKey = stringKey.replace(cleanToken, "");
                    }

                    // Keys are limited in length
                    if (stringKey.length() > 32) {
                        // A key over 32 characters keeps only its first 31 before trimming, so a
                        // 40-character key becomes at most 31; a key of exactly 32 is left
                        // unchanged.
                        stringKey = stringKey.substring(0, 31).trim();
                    }

                    stringKey = stringKey.trim().toString();

                    if (stringKey == null || stringKey.isEmpty()) {
                        continue;
                    }

                    ProfileValue cleanProfileValue = null;
                    try {
                        // A value that toProfileValue rejects by throwing drops only that entry.
                        cleanProfileValue = ProfileFieldUtils.toProfileValue(objectValue, true, true);
                    } catch (final Throwable errorSentenced) {
                        continue;
                    }

                    Object value = cleanProfileValue.value;

                    //Phone numbers shorter than 8 characters are skipped
                    if (stringKey.equalsIgnoreCase("Phone")) {
                        try {
                            String assumedPhone = value.toString();
                            value = assumedPhone;
                            if (assumedPhone.length() < 8) {
                                throw new IllegalArgumentException("Invalid phone number");
                            }
                            //if this test passed the value is good
                        } catch (final Exception phoneFilterError) {
                            continue;
                        }

                    }

                    //The Age must be between 0 and 120
                    if (stringKey.equalsIgnoreCase("Age")) {
                        // An Age entry is kept only when it is an Integer strictly between 0 and
                        // 120, so 1 to 119 pass, while 0, 120 and non-Integer values are dropped.
                        if (value instanceof Integer) {
                            final Integer age = (Integer) value;
                            if (age > 0 && age < 120) {
                                profileDataForUpdate.put(stringKey, value);
                                profileWithFlatStructure.put(stringKey, value);
                            }
                        }
                    } else {
                        profileDataForUpdate.put(stringKey, value);
                        profileWithFlatStructure.put(stringKey, value);
                    }
                }
                // installation_id and device_id come from two different preference keys, app_id
                // comes from meta-data, and the rest comes from stored preferences or the inputs.
                profileWithStrictStructure.put("installation_id", PreferenceHelper.getString(mContext, "installation_id", ""));

                profileWithStrictStructure.put("device_id", PreferenceHelper.getString(context, "deviceId", ""));
                // If getAppId throws, the catch below leaves out app_id and every field after it,
                // and the shorter payload is still stored and sent.
                profileWithStrictStructure.put("app_id", getAppId(context));
                profileWithStrictStructure.put("referrer", PreferenceHelper.getString(context, "referrer", ""));
                String tempreferrer = PreferenceHelper.getString(context, "referrer", "");
                profileWithStrictStructure.put("profile_data", createProfileInputs.profileData);
                profileWithStrictStructure.put("profile_id", PreferenceHelper.getString(mContext, "profile_id", ""));
                profileWithStrictStructure.put("mobile_number", mobileNumber);
                profileWithStrictStructure.put("pincode", PreferenceHelper.getString(mContext, "pincode", ""));
                profileWithStrictStructure.put("user_type", PreferenceHelper.getString(mContext, "user_type", ""));


            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The same payload is saved under profileData and then sent as request 1 with the
            // caller's AnalyticsRequestCallback.
            PreferenceHelper.putString(context, "profileData", new JSONObject(profileWithStrictStructure).toString());
            JSONObject jsonObject = new JSONObject(profileWithStrictStructure);


            RequestSender.send(context, jsonObject.toString(), 1, null,
                    analyticsDataCallback, null, null, null,
                    new SilentListenerThree());




        }
      }
    // Request 7: check profile
    public void checkProfile(Context mContext, AnalyticsRequestCallback<AnalyticsResult> analyticsDataCallback) {

        String profileId = PreferenceHelper.getString(mContext, "profile_id", "");
        String deviceId = PreferenceHelper.getString(mContext, "deviceId", "");
        final String mobileNumber = PreferenceHelper.getString(mContext, "mobile_number", "");

        // Request 7 needs both profile_id and deviceId stored; otherwise the user is registered
        // with the stored mobile number, and the caller's callback gets the registration result.
        if (!profileId.isEmpty() && !deviceId.isEmpty()) {
            JSONObject deviceAdditionalParams = null;
            Map<String, String> adMap = new HashMap<>();
            adMap.put("profile_id", PreferenceHelper.getString(mContext, "profile_id", ""));
            adMap.put("mobile_number", PreferenceHelper.getString(mContext, "mobile_number", ""));
            adMap.put("referral_code", PreferenceHelper.getString(mContext, "referral_id", ""));
            deviceAdditionalParams = new JSONObject(adMap);

            // The payload carries the stored referral_id as referral_code.
            RequestSender.send(context, deviceAdditionalParams.toString(), 7, null,
                    analyticsDataCallback, null, null, null,
                    new StringResponseCallback() {
                        @Override
                        public void onResponse(String result) {

                        }
                    });
        } else { //No user? Register!
            registerUser(mContext, analyticsDataCallback, mobileNumber);
        }
    }

    /**
     * Returns the code stored under referrer, for example by createProfile, or an empty string
     * when none is stored.
     */
    public String getReferrer() {
        String referrer = PreferenceHelper.getString(context, "referrer", "");
        referrer = PreferenceHelper.getString(context, "referrer", "");
        return referrer;
    }
    //REGISTER USER (request 21)
    public final void registerUser(Context mContext, AnalyticsRequestCallback<AnalyticsResult> analyticsDataCallback, final String uniqueMobileId) {

        // Starts from the device fields, so a missing app id in the meta-data makes this throw
        // before anything is sent.
        HashMap deviceParams = ReferralManager.buildDeviceParams(mContext, null);
        // Adds the given mobile number, then the pincode and user_type saved by saveProfileInputs.
        deviceParams.put("mobile_number", uniqueMobileId);
        deviceParams.put("pincode", PreferenceHelper.getString(context, "pincode", ""));
        deviceParams.put("user_type", PreferenceHelper.getString(context, "user_type", ""));
        JSONObject profile = null;
        try {
            // createprofileData holds the profile JSON text saved by saveProfileInputs; when it is
            // empty or not an object, the JSONException is caught and profile_data is left out.
            profile = new JSONObject(PreferenceHelper.getString(context, "createprofileData", ""));
            deviceParams.put("profile_data", profile);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        deviceParams.put("referrer", PreferenceHelper.getString(context, "referrer", ""));

        // Request 21 reports to the caller's AnalyticsRequestCallback, and fetchReferralDetails
        // and fetchReferralStatus send their main request from its success callback.
        RequestSender.send(context, new JSONObject(deviceParams).toString(), 21,
                null,
                analyticsDataCallback,
                null,
                null,
                null,
                new StringResponseCallback() {
                    @Override
                    public void onResponse(String result) {
                    }
                });

    }
    // Stores the profile inputs locally
    public final void saveProfileInputs(Context mContext, ProfileInputs profileInputs) {
        // Null userType, pincode and profileData are stored as empty strings and mobileNumber is
        // stored unchanged; mobile_number goes through the passed context, the other keys through
        // the instance's application context.
        PreferenceHelper.putString(mContext, "mobile_number", profileInputs.mobileNumber);
        PreferenceHelper.putString(context, "user_type", profileInputs.userType == null ? "" : profileInputs.userType);
        PreferenceHelper.putString(context, "pincode", profileInputs.pincode == null ? "" : profileInputs.pincode);
        PreferenceHelper.putString(context, "createprofileData", profileInputs.profileData == null ? "" : profileInputs.profileData.toString());
    }
}
